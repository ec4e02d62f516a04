/*
 * A single shared instance forwards an alias to JPushInterface.setAlias when the bean describes an
 * alias set with a non-empty alias; any other bean is logged and dropped.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名设置。调用方只做“设置别名”（action = ACTION_SET 且 isAliasAction）。
 */
public class TagAliasOperatorHelper {
    private static final int ACTION_SET = 2;
    /** 每次请求自增的序号，推送服务回调时据此对应请求 */
    public static int sequence = 1;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The sequence parameter shadows the static field. The number the caller passes is used as is,
     * and the static counter is neither read nor advanced here.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null || !bean.isAliasAction || bean.action != ACTION_SET || TextUtils.isEmpty(bean.alias)) {
            Log.w("TagAliasOperatorHelper", "unsupported or empty alias action, sequence " + sequence);
            return;
        }
        // The application context is passed so the push SDK keeps no reference to an activity.
        JPushInterface.setAlias(context.getApplicationContext(), sequence, bean.alias);
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
