/*
 * Date helpers: the weekday name of a date and whether a clock time falls in a time range.
 */
package com.garrenex.zhxl.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 日期是星期几，如 "星期五" */
    public static String getWeekOfDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // WEEK_DAYS; the default time zone decides the day.
        return WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * time（"HH:mm"）是否在 range（"HH:mm-HH:mm"）内，两端都算在内；结束早于开始时视为跨零点。
     */
    public static boolean isInTime(String range, String time) {
        // A range with a missing end such as "08:00-" splits into one part and throws.
        String[] parts = range.split("-");
        if (parts.length != 2) {
            throw new IllegalArgumentException("time range must be HH:mm-HH:mm: " + range);
        }
        int start = minutes(parts[0]);
        int end = minutes(parts[1]);
        int now = minutes(time);
        // For "22:00-06:00", start 1320 is after end 360: "23:30" (1410) is inside, "12:00" (720)
        // is not.
        return start <= end ? now >= start && now <= end : now >= start || now <= end;
    }

    private static int minutes(String hhmm) {
        // Trimmed and split on ':', so "9:5" gives 545 minutes; non-numeric parts throw
        // NumberFormatException.
        String[] hm = hhmm.trim().split(":");
        if (hm.length != 2) {
            throw new IllegalArgumentException("time must be HH:mm: " + hhmm);
        }
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }
}
