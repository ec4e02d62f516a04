/*
 * Builds the two text lines of a bus route option from the search SDK's BusPath: which lines are
 * ridden, and a summary of time, distance and walking.
 */
package com.garrenex.zhxl.overlay;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

/**
 * 公交换乘方案的列表文字。
 */
public class AMapUtil {
    /** 依次乘坐的线路名（去掉括号里的起止站），如 "1路 > 22路"；全程步行时为 "步行" */
    public static String getBusPathTitle(BusPath busPath) {
        StringBuilder sb = new StringBuilder();
        // A path with null steps gets no line names and falls through to "步行".
        if (busPath.getSteps() != null) {
            for (BusStep step : busPath.getSteps()) {
                RouteBusLineItem line = step.getBusLine();
                // Steps without a bus line, such as walking legs, add nothing to the title.
                if (line == null || line.getBusLineName() == null) continue;
                String name = line.getBusLineName();
                int bracket = name.indexOf('(');
                if (sb.length() > 0) sb.append(" > ");
                // The bracket test is > 0 and not >= 0, so "1路(A--B)" becomes "1路", while a name
                // starting with '(' is kept whole.
                sb.append(bracket > 0 ? name.substring(0, bracket) : name);
            }
        }
        return sb.length() == 0 ? "步行" : sb.toString();
    }

    /** 方案概要：用时 | 总距离 | 步行距离，如 "1小时5分钟 | 12.3公里 | 步行800米" */
    public static String getBusPathDestion(BusPath busPath) {
        return friendlyTime(busPath.getDuration()) + " | " + friendlyLength(busPath.getDistance())
                + " | 步行" + friendlyLength(busPath.getWalkDistance());
    }

    private static String friendlyTime(long seconds) {
        // Rounds up to whole minutes: 61 seconds give 2 minutes, 0 seconds give "0分钟".
        long minutes = (seconds + 59) / 60;
        // 125 minutes give "2小时5分钟"; exactly 120 give "2小时" with no minutes part.
        return minutes >= 60 ? minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "") : minutes + "分钟";
    }

    private static String friendlyLength(float meters) {
        // At 1000 m and above one decimal is kept (12345 gives "12.3公里"); below that it rounds, so
        // 999.6 gives "1000米".
        return meters >= 1000 ? String.format("%.1f公里", meters / 1000) : Math.round(meters) + "米";
    }
}
