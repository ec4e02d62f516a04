// Stand-in for small-video-record2's StringUtils (com.mabeijianxi.smallvideorecord2, not served).
package com.mabeijianxi.smallvideorecord2;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
