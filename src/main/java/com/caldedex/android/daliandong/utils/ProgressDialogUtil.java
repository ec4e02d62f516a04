/*
 * Keeps one non-cancellable progress dialog in a static field. Showing a new one first dismisses
 * the old one, and hiding clears the field, so repeated hides do nothing.
 */
package com.caldedex.android.daliandong.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One progress dialog at a time, which the user cannot cancel. */
public class ProgressDialogUtil {
    private static ProgressDialog dialog;

    public static void showProgress(Context context, String msg) {
        hideProgress();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideProgress() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
