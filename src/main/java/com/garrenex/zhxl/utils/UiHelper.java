/*
 * Static UI helpers for toasts, density conversion and hiding the soft keyboard.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.garrenex.zhxl.MyApplication;

public class UiHelper {
    public static void ToastMessage(String msg) {
        // Uses the application context, so a toast can be shown without an activity; it must still
        // be called on a thread with a Looper.
        Toast.makeText(MyApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(float dp) {
        // Uses the system display metrics, and + 0.5f rounds to the nearest pixel. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font-size setting, so results grow with larger system
        // text.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** 收起 view 所在窗口的软键盘 */
    public static void hideInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
