package com.caldedex.android.daliandong.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {
    /** Leaves full screen and shows the status and navigation bars again. */
    public static void showNavigationBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
