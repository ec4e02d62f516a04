/*
 * Wraps one SharedPreferences file, named after the app's package, behind static getters and
 * setters. getPreferences(Context) opens and caches the file and must be called before any other
 * method, since all of them use the cached field. Writers use commit, which writes synchronously,
 * while setPrintLog uses apply instead. Typed getters catch exceptions and return the caller's
 * default.
 */
package com.cyvilio.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SpUtils {
    /**
     * Null until getPreferences(Context) first runs; after that, the same instance is returned and
     * later contexts are ignored.
     */
    private static SharedPreferences sharedPreferences;

    //获取 默认 xml文件
    public static SharedPreferences getPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS);
        }
        return sharedPreferences;
    }

    //清除指定的数据
    public static void removePreferences(String key) {
        // A null key is ignored and nothing is written.
        if (key == null) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(key);
        edit.commit();
    }

    public synchronized static void putPreferences(String key, String value) {
        // A null key or null value writes nothing, so any stored value is kept, while an empty
        // string is stored as is.
        if (key == null) {
            return;
        }
        if (value == null) {
            return;
        }
        if ("".equals(value)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString(key, value);
            edit.commit();
            return;
        }

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
    }

    public synchronized static void putPreferences(String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public synchronized static void putPreferences(String key, int value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public synchronized static void putPreferences(String key, long value) {

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public synchronized static void putPreferences(String key, float value) {

        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    public static boolean getPreferences(String key, boolean value) {
        // Any exception, such as the stored value having another type or the file not yet being
        // opened, returns the given default.
        try {
            return sharedPreferences.getBoolean(key, value);
        } catch (Exception e) {
            return value;
        }
    }

    public static int getPreferences(String key, int value) {
        try {
            return sharedPreferences.getInt(key, value);
        } catch (Exception e) {
            return value;
        }
    }

    public static String getPreferences(String key, String value) {
        try {
            // A stored empty string is treated like a missing key, so after putPreferences(key,
            // "") this reads back as value.
            String result = sharedPreferences.getString(key, "");
            if (TextUtils.isEmpty(result)) {
                return value;
            }
            return result;
        } catch (Exception e) {
            return value;
        }
    }

    public static long getPreferences(String key, long value) {
        try {
            return sharedPreferences.getLong(key, value);
        } catch (Exception e) {
            return value;
        }
    }

    public static float getPreferences(String key, float value) {
        try {
            return sharedPreferences.getFloat(key, value);
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * clear SharedPreferences data
     */
    public static void clearPreferences() {

        // Removes every key in the file, including isPrintLog.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }
    public static void setPrintLog(Boolean isPrintLog) {
        // Written asynchronously with apply, and LogUtil reads this flag only once, when its class
        // loads.
        sharedPreferences.edit().putBoolean("isPrintLog", isPrintLog).apply();
    }

    public static boolean isPrintLog() {
        // False when the flag was never stored.
        return sharedPreferences.getBoolean("isPrintLog", false);
    }
}
