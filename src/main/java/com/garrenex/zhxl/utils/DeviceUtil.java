/*
 * Reads device facts through static calls: the ROM kind from a hidden system property via
 * reflection, the Wi-Fi MAC from the wlan0 interface with WifiManager as fallback, hardware step
 * sensor support, and whether the screen is interactive. getWifiMac, isKitkatWithStepSensor and
 * isScreenOn read MyApplication.applicationContext, so it must be set before they run.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import com.garrenex.zhxl.MyApplication;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;

public class DeviceUtil {
    public enum ROM_TYPE {MIUI, OTHER}

    /** 小米 MIUI 带系统属性 ro.miui.ui.version.name */
    public static ROM_TYPE getRomType() {
        // A null or empty value, including a failed lookup, counts as OTHER.
        return TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name")) ? ROM_TYPE.OTHER : ROM_TYPE.MIUI;
    }

    private static String getSystemProperty(String key) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection; any
            // failure returns null.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 当前 WLAN 网卡 MAC，形如 "aa:bb:cc:dd:ee:ff"；取不到时返回 null。
     * Android 6 起 WifiInfo 只给 02:00:00:00:00:00，所以先读 wlan0 网卡。
     */
    public static String getWifiMac() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if ("wlan0".equalsIgnoreCase(nif.getName()) && nif.getHardwareAddress() != null) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : nif.getHardwareAddress()) {
                        if (sb.length() > 0) sb.append(':');
                        // %02x formats a negative byte as unsigned, so -1 becomes "ff".
                        sb.append(String.format("%02x", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception ignored) {
        }
        WifiManager wifi = (WifiManager) MyApplication.applicationContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // No Wi-Fi service or no connection info gives null.
        if (wifi == null || wifi.getConnectionInfo() == null) return null;
        String mac = wifi.getConnectionInfo().getMacAddress();
        // The fixed placeholder address is treated as unknown.
        return "02:00:00:00:00:00".equals(mac) ? null : mac;
    }

    /** Android 4.4 及以上且有计步传感器（计步器与步行检测器）时用硬件计步 */
    public static boolean isKitkatWithStepSensor() {
        PackageManager pm = MyApplication.applicationContext.getPackageManager();
        // Both step sensor features are required, not just one.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
    }

    public static boolean isScreenOn() {
        PowerManager pm = (PowerManager) MyApplication.applicationContext.getSystemService(Context.POWER_SERVICE);
        // isInteractive needs API 20 (KITKAT_WATCH); older versions use isScreenOn, and a missing
        // service counts as screen off.
        return pm != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? pm.isInteractive() : pm.isScreenOn());
    }
}
