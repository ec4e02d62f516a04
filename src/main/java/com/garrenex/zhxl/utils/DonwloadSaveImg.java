/*
 * Downloads an image over HTTP on a new thread into a file named from the URL's hash, and returns
 * that path before any bytes arrive. The bytes go to a sibling .part file, and that file takes the
 * target name only after the whole stream has been copied.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DonwloadSaveImg {
    /**
     * 在后台线程把网络图片下载到本应用的图片目录，立即返回保存路径（下载完成前文件可能还不完整）。
     * 同一地址总是存到同一文件。url 为空返回 null。
     */
    public static String donwloadImg(Context context, final String url) {
        if (TextUtils.isEmpty(url)) return null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the image then
        // lands in the internal cache dir.
        if (dir == null) dir = context.getCacheDir();
        // The name is the hex of String.hashCode; for example, a hash of -1 gives "ffffffff.jpg".
        final File target = new File(dir, Integer.toHexString(url.hashCode()) + ".jpg");
        new Thread(() -> {
            File part = new File(target.getPath() + ".part");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                } finally {
                    conn.disconnect();
                }
                // If the rename fails, the finished bytes stay in the .part file and only a log
                // line is written.
                if (!part.renameTo(target)) Log.e("DonwloadSaveImg", "rename failed: " + target);
            } catch (Exception e) {
                // Any failure (connect, an HTTP error status thrown by getInputStream, or a write
                // error) deletes the partial file and leaves the target untouched.
                part.delete();
                Log.e("DonwloadSaveImg", "download failed: " + url, e);
            }
        }).start();
        return target.getAbsolutePath();
    }
}
