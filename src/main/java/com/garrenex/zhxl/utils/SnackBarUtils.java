/*
 * Shows a short Snackbar from any view in the target layout and turns a null msg into empty text.
 */
package com.garrenex.zhxl.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackBarUtils {
    /** 在 view 所在界面底部短暂提示 msg */
    public static void showSnackBar(View view, String msg) {
        Snackbar.make(view, msg == null ? "" : msg, Snackbar.LENGTH_SHORT).show();
    }
}
