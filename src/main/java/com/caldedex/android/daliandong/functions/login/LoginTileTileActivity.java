/*
 * Sign-in screen. The login button checks both fields, shows a dialog and asks the view model to
 * sign in. The observer set in onCreate closes the dialog on every reply, then either opens the
 * home in place of this screen or toasts the server's message.
 */
package com.caldedex.android.daliandong.functions.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.main.MainTileActivity;
import com.caldedex.android.daliandong.utils.ToastUtils;
import com.garrenex.zhxl.activity.BaseActivity;

/**
 * Sign-in to 网格通 with account and password; on success the module's home opens in its place.
 */
public class LoginTileTileActivity extends BaseActivity {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;

    /**
     * Made with new rather than through a ViewModelProvider, so each instance of this screen has
     * its own.
     */
    private final LoginViewModel viewModel = new LoginViewModel();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tile_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The observer is registered before any login can be sent, so no reply is missed.
        viewModel.getLoginLiveData().observe(this, r -> {
            hideDialog();
            if (r.isFlag()) {
                startActivity(new Intent(this, MainTileActivity.class));
                // Finishing here removes sign-in from the back stack, so going back from the home
                // does not return to it.
                finish();
            } else {
                ToastUtils.showShort(r.getMsg());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                String account = etAccount.getText().toString().trim();
                // Only the account is trimmed; spaces in the password are sent as typed.
                String password = etPassword.getText().toString();
                // The account is checked first, so with both fields empty only the account prompt
                // shows.
                if (account.isEmpty()) {
                    ToastUtils.showShort("请输入账号");
                } else if (password.isEmpty()) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    showDialog("正在登录");
                    viewModel.login(account, password);
                }
                break;
        }
    }
}
