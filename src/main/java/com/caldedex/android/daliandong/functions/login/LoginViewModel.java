package com.caldedex.android.daliandong.functions.login;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.caldedex.android.daliandong.network.PatrolApi;
import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.caldedex.android.daliandong.network.vo.PatrolResponse;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.google.gson.reflect.TypeToken;

/**
 * Sign-in to the patrol server and the check that the kept session is still valid.
 */
public class LoginViewModel extends ViewModel {
    private final MutableLiveData<Boolean> checkCookieLiveData = new MutableLiveData<>();
    private final MutableLiveData<PatrolResponse<LoginBean>> loginLiveData = new MutableLiveData<>();

    /** true when a user is signed in and the server still knows the session. */
    public void checkCookie() {
        LoginBean user = UserCenter.get().getUserInfo();
        if (user == null || user.getCookie() == null) {
            checkCookieLiveData.setValue(false);
            return;
        }
        PatrolApi.<Object>post(this, PatrolApi.CHECK_COOKIE, new TypeToken<PatrolResponse<Object>>() {
        }.getType(), r -> checkCookieLiveData.setValue(r.isFlag()));
    }

    public MutableLiveData<Boolean> getCheckCookieLiveData() {
        return checkCookieLiveData;
    }

    /** Signs in; the user is kept (UserCenter) when the server agrees. */
    public void login(String account, String password) {
        PatrolApi.<LoginBean>post(this, PatrolApi.LOGIN, new TypeToken<PatrolResponse<LoginBean>>() {
        }.getType(), r -> {
            if (r.isFlag()) {
                UserCenter.get().login(r.getData());
            }
            loginLiveData.setValue(r);
        }, "account", account, "password", password);
    }

    public MutableLiveData<PatrolResponse<LoginBean>> getLoginLiveData() {
        return loginLiveData;
    }
}
