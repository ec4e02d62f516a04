/*
 * Integer codes for the app's state (kick-out, normal, force-killed) and for the home action
 * carried under KEY_HOME_ACTION; all six codes are distinct values.
 */
package com.garrenex.zhxl.constants;

/**
 * 应用程序状态
 *
 */

public class AppStatus {

    /**
     * 被踢下线
     */
    public static final int STATUS_KICK_OUT=1;

    /**
     * 正常
     */
    public static final int STATUS_NORMAL=2;

    /**
     * 被强制kill
     */
    public static final int STATUS_FORCE_KILLED=-1;

    public static final String KEY_HOME_ACTION="key_home_action";
    /**
     * 退回桌面
     */
    public static final int ACTION_BACK_TO_HOME=6;

    /**
     * 重新唤起应用
     */
    public static final int ACTION_RESTART_APP=9;

    /**
     * 强制下线,ReLogin
     */
    public static final int ACTION_KICK_OUT=10;


}
