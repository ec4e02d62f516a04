package com.cyvilio.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

/**
 * 提示类
 *
 * @ClassName ToastUtils
 * @Description 用于显示Toast
 */
public class ToastUtils {

    public final static String LOG_TAG = "ToastUtils";

    private Context context;
    /**
     * A single Toast is reused so that repeated calls replace its text instead of queueing new
     * toasts.
     */
    private static Toast toast;

    public ToastUtils(Context context) {
        this.context = context;
    }

    /**
     * 显示Toast，复用同一个Toast实例；失败时在当前线程准备Looper后再显示
     */

    public static void showToast(Context context, String text) {
        try {
            if (toast != null) {
                // 修改toast的内容
                toast.setText(text);
            } else {
                // 第一次创建，不存在
                toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // This branch exists for threads that have no Looper. loop() does not return until
            // that looper quits, so the calling thread blocks here.
            Looper.prepare();
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            Looper.loop();
        }

    }

}
