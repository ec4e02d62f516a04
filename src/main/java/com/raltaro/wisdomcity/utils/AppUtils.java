/*
 * Returns the running app's package name from the given context.
 */
package com.raltaro.wisdomcity.utils;

import android.content.Context;

public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
