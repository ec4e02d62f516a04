/*
 * Reads all request details from the launching intent and adds only the user's written
 * explanation. On a flagged reply it returns "bkdate" as "date" and closes; otherwise it stays
 * open and shows the server's message or a network error.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 补卡申请: asks for a make-up of punch "ydkcs" (of "daytimes" a day, plan "pblx") on "bkdate" with an
 * explanation. On success the result carries the date as "date", so the clock screen reloads that day.
 */
public class AttendSqbkActivity extends BaseActivity {
    /**
     * The endpoint is built from ServerAddress.HOST plus a fixed path.
     */
    private static final String SAVEBKINFO = ServerAddress.HOST + "zhxl/SAVEBKINFO";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.et_reason)
    EditText mEtReason;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_attend_sqbk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText("补卡申请");
        // For bkdate "X" and ydkcs "2" the header reads "X 第2次打卡"; a missing extra shows as
        // "null".
        mTvDate.setText(getIntent().getStringExtra("bkdate") + " 第" + getIntent().getStringExtra("ydkcs") + "次打卡");
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // The keyboard is closed before the check, whatever its outcome.
        UiHelper.hideInputMethod(mEtReason);
        String reason = mEtReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            SnackBarUtils.showSnackBar(mEtReason, "请输入补卡说明");
            return;
        }
        // Kept in a final local so the callback can return the same date that was submitted.
        final String date = getIntent().getStringExtra("bkdate");
        Map<String, String> map = new HashMap<>();
        // Apart from bksm, every value is taken unchanged from the intent extras or from the
        // stored user id.
        map.put("userId", SPUtil.getString("userId"));
        map.put("bkdate", date);
        map.put("ydkcs", getIntent().getStringExtra("ydkcs"));
        map.put("daytimes", getIntent().getStringExtra("daytimes"));
        map.put("pblx", getIntent().getStringExtra("pblx"));
        map.put("bksm", reason);
        showDialog("正在提交");
        HttpUtil.post(this, SAVEBKINFO, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    // Returning the date lets the caller reload just that day.
                    setResult(RESULT_OK, new Intent().putExtra("date", date));
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mEtReason, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                // The typed explanation is kept, so the user can submit again after a failure.
                SnackBarUtils.showSnackBar(mEtReason, "网络连接失败");
            }
        });
    }
}
