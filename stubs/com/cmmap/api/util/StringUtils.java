// Stand-in for the CMCC map SDK's StringUtils (com.cmmap.api.util, not served).
package com.cmmap.api.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
