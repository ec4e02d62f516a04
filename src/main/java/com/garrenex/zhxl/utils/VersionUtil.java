/*
 * Compares dotted version strings segment by segment as integers, and reads the app's own version
 * name and version code from PackageManager.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtil {
    /**
     * 比较版本号的大小
     *
     * @param version1 旧版本
     * @param version2 新版本
     * @return 返回0则版本相同
     * 返回1则表示旧版本version1 > 新版本version2
     * 返回-1则表示旧版本version1 < 新版本version2
     */
    public static int compareVersion(String version1, String version2) {
        //先判断是否完全相同
        if (version1.equals(version2)) {
            return 0;
        }
        // Segments are split on dots and parsed with Integer.parseInt, so a non-numeric segment
        // such as "1b" throws NumberFormatException. Example: "1.2.10" against "1.2.9" stops at
        // the third segment with diff 1 and returns 1.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minLength = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        int j = 0;
        for (; j < minLength; j++) {
            diff = Integer.parseInt(version1Array[j]) - Integer.parseInt(version2Array[j]);
            if (diff != 0) {
                break;
            }
        }
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        } else {//如果字符串前n项相同，则长度较长的字符串较大；若长度也相同，则version1 = version2
            // When the shared segments are equal, the extra segments decide only if one of them is
            // above zero: "1.0" against "1" returns 0, and "1.0.1" against "1" returns 1.
            int version1Length = version1Array.length;
            for (int i = j; i < version1Length; ++i) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }

            int version2Length = version2Array.length;
            for (int i = j; i < version2Length; ++i) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        }
    }

    /*获取版本名*/
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /*获  取版本号(内部识别号)*/
    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    /*获取包信息*/
    private static PackageInfo getPackageInfo(Context context) {
        // If the lookup throws, the stack trace is printed and null is returned.
        PackageInfo pi = null;
        int flags = PackageManager.GET_CONFIGURATIONS;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                throw e2;
            }
        }
        return pi;
    }
}
