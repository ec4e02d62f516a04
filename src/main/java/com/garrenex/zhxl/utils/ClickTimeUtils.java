/*
 * Keeps one process-wide timestamp of the last allowed click, shared by all callers, so an allowed
 * click anywhere blocks the next second of clicks everywhere.
 */
package com.garrenex.zhxl.utils;

import android.os.SystemClock;

/**
 * 防重复点击：距上次被放行的点击不足 MIN_DELAY_TIME 时返回 false，调用方只在返回 true 时提交。
 */
public class ClickTimeUtils {
    private static final long MIN_DELAY_TIME = 1000;
    /**
     * 0 means no click has been allowed yet, so the first call always passes.
     */
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        // elapsedRealtime counts from boot and does not move when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
