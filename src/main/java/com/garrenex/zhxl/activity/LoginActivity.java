/*
 * Checks the two fields when the confirm button is tapped, then posts mobileNo and password, and
 * the answer decides everything that follows. A login counts only when the response has its flag
 * set and carries data: the stored user is cleared and replaced, a LoginSuccessfulEvent goes out
 * on the default EventBus, and the screen closes. The other taps go back, or open the
 * forgot-password or reading screens without closing this one.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.LoginResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Log in with mobile number and password. On success the profile is stored (UserUtil.save), the
 * screens reload on LoginSuccessfulEvent and the user is back where the login was asked for; after
 * a logout (opened with CLEAR_TASK, nothing below) the main screen opens.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_ok, R.id.tv_forget, R.id.tv_read})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPasswordActivity.class).putExtra("isEditPwd", false));
                break;
            case R.id.tv_read:
                startActivity(new Intent(this, ReadMsgActivity.class));
                break;
            case R.id.tv_ok:
                // The mobile number is trimmed but the password is not, so spaces in the password
                // are sent as typed. The checks run in order, so with both fields empty only the
                // mobile message appears.
                String mobile = mEtPhone.getText().toString().trim(), password = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    SnackBarUtils.showSnackBar(mToolBar, "手机号不能为空");
                } else if (TextUtils.isEmpty(password)) {
                    SnackBarUtils.showSnackBar(mToolBar, "密码不能为空");
                } else {
                    login(mobile, password);
                }
                break;
        }
    }

    private void login(String mobile, String password) {
        // The keyboard is hidden before the dialog opens.
        hideKeyboard();
        showDialog("正在登录...");
        Map<String, String> params = new HashMap<>();
        params.put("mobileNo", mobile);
        params.put("password", password);
        HttpUtil.post(this, ServerAddress.LOGIN, params, new ResultCallback<LoginResponse>() {
            @Override
            public void onDataReceived(LoginResponse response) {
                hideDialog();
                // A false flag or missing data both show the server's msg, and nothing is stored
                // or posted in that case.
                if (!response.isFlag() || response.getData() == null) {
                    SnackBarUtils.showSnackBar(mToolBar, response.getMsg());
                    return;
                }
                // The old profile is dropped and the new one saved before the event below is
                // posted, so handlers that run on the event can already read the new profile.
                UserUtil.remove();
                UserUtil.save(response.getData());
                EventBus.getDefault().post(new LoginSuccessfulEvent());
                // The bit test is on the intent this activity was started with. It matches
                // whenever CLEAR_TASK was among its flags, e.g. NEW_TASK | CLEAR_TASK also
                // matches, and in that case MainActivity is started before finish.
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                }
                finish();
            }

            @Override
            public void onError(int errorCode) {
                // The dialog is closed on failure too, and the fields keep their text so the user
                // can try again.
                hideDialog();
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
            }
        });
    }
}
