/*
 * Renders the activity's decor view into an ARGB_8888 bitmap and writes it as PNG to the given
 * file, all on the calling thread.
 */
package com.garrenex.zhxl.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShot {
    /** 把当前窗口内容存成 PNG 文件（目录不存在时创建）；失败只记日志 */
    public static void shoot(Activity activity, File file) {
        View view = activity.getWindow().getDecorView();
        // A zero size means layout has not happened yet (for example, a call from onCreate), and
        // createBitmap throws on a zero dimension.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            Log.e("ScreenShot", "window not laid out");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ScreenShot", "save failed: " + file, e);
        } finally {
            // The bitmap is recycled whether the save succeeds or fails. The quality value 100 is
            // ignored, since PNG is lossless.
            bitmap.recycle();
        }
    }
}
