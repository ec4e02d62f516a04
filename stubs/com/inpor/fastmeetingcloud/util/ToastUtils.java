// Stand-in for the HST FastMeeting SDK's ToastUtils (com.inpor, private SDK): a toast on the main thread, shown
// with the running application's context.
package com.inpor.fastmeetingcloud.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    private static void show(final String text, final int duration) {
        final Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
        if (app != null) new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, duration).show());
    }

    public static void longToast(String text) { show(text, Toast.LENGTH_LONG); }

    public static void shortToast(String text) { show(text, Toast.LENGTH_SHORT); }
}
