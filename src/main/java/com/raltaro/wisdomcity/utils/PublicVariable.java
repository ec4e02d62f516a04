package com.raltaro.wisdomcity.utils;

import com.raltaro.wisdomcity.entity.menu.MoreMenuBean;
import com.raltaro.wisdomcity.entity.user.LoginUserBean;
import com.raltaro.wisdomcity.entity.user.NewLoginUserBean;

import java.util.List;

/** The older version's session state, shared by its screens. */
public class PublicVariable {
    /** Sent as the Authorization header of every APIHelper request when not empty ("Bearer …"). */
    public static String TOKEN = "";
    public static String REFRESH_TOKEN = "";
    public static LoginUserBean USER_INFO;
    public static NewLoginUserBean NEW_USER_INFO;
    public static String JPUSH_REGISTRATION_ID = "";
    public static List<MoreMenuBean.AddListBean> myMenuList;
    public static String latitude = "";
    public static String longitude = "";
    /** Set false with a message by a WeChat bind attempt; the bind screen then shows the message once. */
    public static boolean isBindWechatSuccess = true;
    public static String bindeWechatMessage = "";
}
