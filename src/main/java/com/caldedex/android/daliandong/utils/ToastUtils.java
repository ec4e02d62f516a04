/*
 * Shows toasts from the application context, so no activity is needed. A null message shows an
 * empty toast.
 */
package com.caldedex.android.daliandong.utils;

import android.widget.Toast;

import com.garrenex.zhxl.MyApplication;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(MyApplication.applicationContext, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(MyApplication.applicationContext, msg == null ? "" : msg, Toast.LENGTH_LONG).show();
    }
}
