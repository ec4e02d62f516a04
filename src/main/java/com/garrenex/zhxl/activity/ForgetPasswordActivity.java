/*
 * Lets a user reset a password by phone number in two steps. Tapping the send-code row posts the
 * phone number to request a verification code, and on success starts a 60-second countdown that
 * keeps the row disabled. Tapping OK validates all four fields locally, then posts the phone, code
 * and password to the reset endpoint. Both requests show a progress dialog first, and both the
 * response and error callbacks hide it. The countdown timer is shared: getCode starts it and
 * onDestroy cancels it.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.LoginResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.VerificationUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_yanzheng)
    EditText mEtYanZheng;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_newpassword)
    EditText mEtNewPassword;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.ll_duan)
    LinearLayout mLlDuan;
    @BindView(R.id.tv_duan)
    TextView mTvDuan;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are null until this runs, so the title change below and every click
        // handler depend on it.
        ButterKnife.bind(this);
        // The extra defaults to true, so the title is replaced unless the caller explicitly passes
        // false.
        if (getIntent().getBooleanExtra("isEditPwd", true)) {
            titleTv.setText("修改密码");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer cannot update views after the activity is gone;
        // cancelling a timer that was never started does nothing.
        mTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.ll_duan})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_duan:
                // Only emptiness is checked before asking for a code; the phone format is checked
                // only on submit.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "请输入手机号码");
                } else {
                    showDialog("正在发送");
                    Map<String, String> params = new HashMap<>();
                    params.put("mobileNo", mEtPhone.getText().toString());
                    getCode(params);
                }
                break;
            case R.id.tv_ok:
                // Checks run in order and return at the first failure, so only one message shows;
                // for example, a filled phone with an empty code stops at the code check.
                if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEtYanZheng.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mEtNewPassword.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "确认密码不能为空");
                    return;
                }

                // The format check runs after the emptiness checks, so an empty phone never
                // reaches it.
                if (!VerificationUtil.isValidTelNumber(mEtPhone.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "手机号格式错误");
                    return;
                }
                // The new-password field serves only as confirmation and must match exactly,
                // including case and spaces.
                if (!mEtPassword.getText().toString().equals(mEtNewPassword.getText().toString())) {
                    SnackBarUtils.showSnackBar(mToolBar, "输入的密码和输入的确认密码不一致");
                    return;
                }

                showDialog("正在提交...");
                // The confirmation value is not sent; the request carries only the phone, the code
                // and the first password.
                Map<String, String> params = new HashMap<>();
                params.put("mobileNo", mEtPhone.getText().toString());
                params.put("pinCode", mEtYanZheng.getText().toString());
                params.put("password", mEtPassword.getText().toString());
                reset(params);

                break;
        }
    }

    // 60-second countdown that keeps the "send code" button disabled until it may be resent
    CountDownTimer mTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds; the first tick fires right after start with
            // about 60000 ms left, showing 60, and 45300 ms shows 45.
            mTvDuan.setText("重新发送" + millisUntilFinished / 1000);
            // The row is disabled again on every tick, so it stays disabled for the whole
            // countdown.
            mLlDuan.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The row is re-enabled and its label restored only here, once the full 60 seconds
            // have run out.
            mLlDuan.setEnabled(true);
            mTvDuan.setText("发送验证码");
        }
    };


    private void reset(Map<String, String> params) {
        HttpUtil.post(this, ServerAddress.RESET_PASSWORD, params, new ResultCallback<LoginResponse>() {
            @Override
            public void onDataReceived(LoginResponse response) {
                // A false flag means the server refused the request, and its own message is shown
                // instead.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mToolBar, "密码重置成功,请重新登录");
                    // On success the activity closes, and hideDialog below still runs after
                    // finish.
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
                hideDialog();
            }

            @Override
            public void onError(int statusCode) {
                // The status code is ignored, so every transport failure shows the same message.
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();
            }
        });
    }

    /**
     * Requests a verification code for the phone in params; the countdown starts only on a
     * successful response, so a failed request leaves the row enabled for a retry.
     */
    private void getCode(Map<String, String> params) {

        HttpUtil.post(this, ServerAddress.PIN_CODE, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    mTimer.start();
                    SnackBarUtils.showSnackBar(mToolBar, "发送成功");
                } else {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                }
                hideDialog();
            }

            @Override
            public void onError(int statusCode) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();
            }
        });
    }
}
