package com.caldedex.android.daliandong.utils;

import com.caldedex.android.daliandong.network.vo.LoginBean;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.Gson;

/**
 * The patrol module's signed-in user, kept in the app's settings (key "patrolUser").
 */
public class UserCenter {
    private static final String KEY = "patrolUser";
    private static final UserCenter INSTANCE = new UserCenter();

    public static UserCenter get() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public LoginBean getUserInfo() {
        return new Gson().fromJson(SPUtil.getString(KEY), LoginBean.class);
    }

    public void login(LoginBean user) {
        SPUtil.setString(KEY, new Gson().toJson(user));
    }

    public void logout() {
        SPUtil.setString(KEY, "");
    }
}
