package com.cyvilio.utils;

import android.content.Context;
import android.os.Handler;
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
     * 显示Toast，复用同一个Toast实例；当前线程没有Looper而失败时交给主线程显示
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
            // This branch exists for threads that have no Looper: the toast is shown from the main
            // thread, so the calling thread goes on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

}
