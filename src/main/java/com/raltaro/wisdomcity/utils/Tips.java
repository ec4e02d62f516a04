/*
 * Shows a message as a short toast through the application's static context.
 */
package com.raltaro.wisdomcity.utils;

import android.widget.Toast;

import com.garrenex.zhxl.MyApplication;

public class Tips {
    public static void show(String msg) {
        Toast.makeText(MyApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
