// Stand-in for small-video-record2's DeviceUtils (com.mabeijianxi.smallvideorecord2, not served).
package com.mabeijianxi.smallvideorecord2;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isZte() {
        return String.valueOf(Build.MANUFACTURER).toLowerCase().contains("zte")
                || String.valueOf(Build.MODEL).toLowerCase().contains("zte");
    }
}
