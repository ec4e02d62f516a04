// Stand-in for small-video-record2's Log (com.mabeijianxi.smallvideorecord2, not served): android.util.Log.
package com.mabeijianxi.smallvideorecord2;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
