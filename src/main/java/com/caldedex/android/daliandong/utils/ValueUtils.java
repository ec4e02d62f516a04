package com.caldedex.android.daliandong.utils;

public class ValueUtils {
    /** done of total as a whole percentage, e.g. 3 of 4 gives "75%"; a total of 0 gives "0%". */
    public static String getPercent(int done, int total) {
        return (total <= 0 ? 0 : Math.round(done * 100f / total)) + "%";
    }
}
