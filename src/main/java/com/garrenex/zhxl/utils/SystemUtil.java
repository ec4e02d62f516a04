/*
 * Provides two independent device queries: a manifest meta-data lookup by key, and whether a
 * location provider is switched on.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;

public class SystemUtil {
    /** 清单 application 下 meta-data 的值，没有时 null */
    public static String getMetaInfo(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Meta-data may be stored as Integer, Boolean or Float, so String.valueOf turns, for
            // example, Integer 10 into "10".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 定位服务是否开启（GPS 或网络定位任一可用） */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A null LocationManager counts as off. Only the GPS and network providers are checked;
        // the passive provider is ignored.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
