/*
 * Welcome screen that greets the user by the nickname stored in SPUtil, adds a salutation derived
 * from the stored idNo, and lists their region, street, community and neighborhoods. ll_go opens
 * GridMessageActivity and iv_back closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.SPUtil;

/**
 * 欢迎界面
 */
public class GridWelcomeActivity extends BaseActivity {

    private final String TAG = GridWelcomeActivity.class.getSimpleName();

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which writes to tvName and tvDetail.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // For example, nickname "A" and an 18-character idNo whose 17th character is odd produce
        // "尊敬的A先生"; an idNo of any other length leaves the salutation off.
        tvName.setText("尊敬的" + SPUtil.getString("nickname") + salutationFromIdCard(SPUtil.getString("idNo")));
        tvDetail.setText("        您是" + SPUtil.getString("region") + SPUtil.getString("street")
                + SPUtil.getString("community") + SPUtil.getString("neighborhoods") + "小区居民，欢迎浏览网格信息板块。");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_grid_welcome;
    }

    @OnClick({R.id.iv_back, R.id.ll_go})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://退出
                finish();
                break;
            case R.id.ll_go://进入网格信息
                // The welcome screen is not finished here, so it stays on the back stack behind
                // GridMessageActivity.
                startActivity(new Intent(this, GridMessageActivity.class));
                break;
        }
    }

    /**
     * 根据身份证还原性别
     *
     * @param idCard 身份证号
     * @return 称呼（"女士"或"先生"），号码长度不是15或18位时为空串
     */
    public String salutationFromIdCard(String idCard) {
        String sex = "";
        // Surrounding whitespace is removed before the length check, so an 18-character number
        // stored with a trailing space still counts as 18.
        idCard = idCard.trim();

        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            // For example, a 16-character number returns "" and the greeting has no salutation.
            return sex;
        }

        // Reads the sex digit (second-to-last for 18 characters, last for 15): odd gives "先生",
        // even gives "女士". For an 18-character number ending "...1234", the digit is 3, so "先生".
        String id17 = idCard.length() == 15 ? idCard.substring(14, 15) : idCard.substring(16, 17);
        if (Integer.parseInt(id17) % 2 == 0) {
            sex = "女士";
        } else {
            sex = "先生";
        }
        return sex;
    }
}
