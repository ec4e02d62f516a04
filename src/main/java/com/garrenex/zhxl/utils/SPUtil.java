/*
 * Static getters and setters over one private preferences file, which is looked up on every call
 * through the application context. MyApplication.applicationContext must be set before any call.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrenex.zhxl.MyApplication;

/** The app's settings (SharedPreferences "zhxl"): a missing string reads as "", a missing int as 0, a missing boolean as false. */
public class SPUtil {

    private static SharedPreferences sp() {
        return MyApplication.applicationContext.getSharedPreferences("zhxl", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void setString(String key, String value) {
        // apply() updates memory at once and writes to disk asynchronously. A read right
        // afterwards sees the new value, but a process death just after can lose it.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void setInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
