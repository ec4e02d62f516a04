// Stand-in for the HST FastMeeting SDK's LogUtil (com.inpor, private SDK): android.util.Log.
package com.inpor.manager.util;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
