/*
 * Two requests made in onCreate fill the choices: the user's companies from GET_ENTERPRISE_NEWLIST
 * and the appeal types from ITEM_LIST with pcode QYSQLX. Each list is kept as parallel id and name
 * lists, and pickCompany and pickType copy one index into the chosen id and the label shown on
 * screen. Submit checks the two chosen ids and the text, then posts INSERT_ENTERPRISE_SQ.
 * tv_my_appeal opens the user's earlier appeals.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Enterprise appeal (企业诉求) for one of the user's registered companies: company and appeal type
 * are preselected (the first of each) and can be picked again; the text is required.
 */
public class AppealSubmitActivity extends BaseActivity {
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Parallel lists: the id at index i belongs to the name at index i, and the picker's index is
     * used for both.
     */
    private final List<String> mCompanyIds = new ArrayList<>(), mCompanyNames = new ArrayList<>();
    private final List<String> mTypeCodes = new ArrayList<>(), mTypeNames = new ArrayList<>();
    /**
     * Both stay empty until a first choice is made, and the submit checks treat an empty value as
     * "nothing chosen".
     */
    private String mCompanyId = "", mTypeCode = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appeal_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Map<String, String> map = new HashMap<>();
        map.put("XLY_ID", SPUtil.getString("userId"));
        // The company and type requests run side by side, and neither callback depends on the
        // other having finished.
        HttpUtil.post(this, ServerAddress.GET_ENTERPRISE_NEWLIST, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                // Any status other than 200 leaves the company lists empty, so the picker will not
                // open and submit keeps asking for a company.
                if (data.getStatus() != 200) return;
                for (Object o : data.getBody().getEnterpriseList()) {
                    // Each entry is read as a plain map; String.valueOf turns a missing ID or NAME
                    // into the text "null" rather than throwing.
                    Map<?, ?> company = (Map<?, ?>) o;
                    mCompanyIds.add(String.valueOf(company.get("ID")));
                    mCompanyNames.add(String.valueOf(company.get("NAME")));
                }
                // When at least one company came back, the first is chosen so the form opens
                // already filled.
                if (!mCompanyIds.isEmpty()) pickCompany(0);
            }
        });
        Map<String, String> types = new HashMap<>();
        types.put("pcode", "QYSQLX");
        types.put("is_show_all", "N");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, types, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                if (data.getStatus() != 200) return;
                for (NewModuleBean.BodyBean.ItemListBean item : data.getBody().getItemList()) {
                    mTypeCodes.add(item.getBIANMA());
                    mTypeNames.add(item.getNAME());
                }
                // The first appeal type is chosen by default in the same way.
                if (!mTypeCodes.isEmpty()) pickType(0);
            }
        });
    }

    /**
     * Sets the id and the label together, so what is shown always matches what is sent.
     */
    private void pickCompany(int i) {
        mCompanyId = mCompanyIds.get(i);
        mTvCompany.setText(mCompanyNames.get(i));
    }

    private void pickType(int i) {
        mTypeCode = mTypeCodes.get(i);
        mTvType.setText(mTypeNames.get(i));
    }

    @OnClick({R.id.back, R.id.rl_company, R.id.rl_type, R.id.tv_submit, R.id.tv_my_appeal})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_company:
                showPicker(view, "企业", mCompanyNames, true);
                break;
            case R.id.rl_type:
                showPicker(view, "诉求类型", mTypeNames, false);
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(mCompanyId)) {
                    Toast.makeText(this, "请选择企业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mTypeCode)) {
                    Toast.makeText(this, "诉求类型不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
                    Toast.makeText(this, "详细诉求信息不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    save();
                }
                break;
            case R.id.tv_my_appeal:
                startActivity(new Intent(this, MyAppealActivity.class).putExtra("appeal", "company"));
                break;
        }
    }

    /**
     * An empty name list returns before any picker is built, so the picker never opens with
     * nothing to choose; the company flag decides which pick method gets the chosen index.
     */
    private void showPicker(View view, String title, List<String> names, final boolean company) {
        if (names.isEmpty()) return;
        OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the same list that was passed to setPicker, so it can
                // be used directly with the matching id list.
                if (company) pickCompany(options1);
                else pickType(options1);
            }
        }).setTitleText(title).build();
        picker.setPicker(names);
        picker.show(view);
    }

    private void save() {
        showDialog("正在提交");
        Map<String, String> map = new HashMap<>();
        map.put("XLY_ID", SPUtil.getString("userId"));
        map.put("ENTERPRISE_ID", mCompanyId);
        map.put("SQLX", mTypeCode);
        map.put("CONTENT", mEtContent.getText().toString().trim());
        HttpUtil.post(this, ServerAddress.INSERT_ENTERPRISE_SQ, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean data) {
                hideDialog();
                // Adding "" to the message prints "null" instead of throwing when the body has no
                // message.
                if (data.getStatus() == 200) {
                    Toast.makeText(AppealSubmitActivity.this, data.getBody().getMessage() + "", Toast.LENGTH_SHORT).show();
                    // Finishing a second later leaves the server's message visible for a moment
                    // first.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else {
                    Toast.makeText(AppealSubmitActivity.this, data.getException() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                // Only failure is shown here; the form keeps its contents, so the user can submit
                // again.
                Toast.makeText(AppealSubmitActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
