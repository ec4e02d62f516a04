/*
 * Downsamples image files to roughly 480x800 bounds and re-encodes them as JPEG, lowering quality
 * until the output is about 100 KB or less. getFile writes the result into the app's cache
 * directory and returns that file. getImage keeps the result in memory by passing it through
 * compressImage. Both share the same sample-size rule and the same size loop.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageCompressUtil {
    /**
     * 将bitmap根据大小压缩大小和质量,压缩到不大于100K
     *
     * @param bitmap     要压缩的bitmap
     * @param targetFile 压缩后存储的目标文件
     */
    public static void compressBmpToFile(Bitmap bitmap, File targetFile) {
        // Starts at quality 90 and drops by 10 per pass. The check uses integer KB, so the loop
        // stops once the output is at most 103423 bytes: 103424 bytes gives 101 and compresses
        // again, while 103423 gives 100 and stops.
        int quality = 90;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
                quality -= 10;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            try {
                // Overwrites any existing target file with the final JPEG bytes.
                FileOutputStream fos = new FileOutputStream(targetFile);
                fos.write(baos.toByteArray());
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    //处理图片大小
    public static File getFile(Context context, String filePath) {

        File file;
        //屏幕宽度
        int wm = 480;
        //屏幕高度
        int hm = 800;
        // The first decode sets only inJustDecodeBounds, so it fills outWidth and outHeight
        // without loading pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //压缩图片大小
        options.inSampleSize = 1;
        //获取图片格式等属性
        options.inJustDecodeBounds = true;
        // 解析图片
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;

        //如果宽度大于手机组件或大于高度   按宽度比例压缩
        if (width >= height && width > wm) {
            // The ratio is truncated, e.g. 1000 / 480 = 2.08 gives 2 and 1920 / 480 gives 4.
            // Square images take this branch and are sampled by their width.
            options.inSampleSize = (int) (options.outWidth / (float) wm);
        }
        //如果高度大于宽度或大于高度  按高度比例压缩
        else if (width < height && height > hm) {
            // Portrait images are sampled by their height, truncated. For example, 1080x2400 gives
            // 2400 / 800 = 3, and 1080x1900 gives 2.
            options.inSampleSize = (int) (options.outHeight / (float) hm);
        }

        // Keeps the sample size at least 1 before the real decode.
        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }

        options.inJustDecodeBounds = false;
        // Second decode: this one loads pixels at the chosen sample size.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        File cachePath = context.getCacheDir();
        // The substring keeps the leading separator, so "/sdcard/pics/a.jpg" becomes the child
        // "/a.jpg", which resolves to a.jpg inside the cache directory. Files with the same name
        // overwrite each other. filePath must contain a separator, because lastIndexOf returns -1
        // otherwise and substring(-1) throws.
        file = new File(cachePath, filePath.substring(filePath.lastIndexOf(File.separator)));
        compressBmpToFile(bitmap, file);
        return file;
    }

    //压缩图片
    public static Bitmap compressImage(Bitmap image) {

        // Begins at quality 100 rather than 90 and uses the same 100 KB loop; the final JPEG bytes
        // are decoded back into a new Bitmap, and the input bitmap is left as it was.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 100;
        while (baos.toByteArray().length / 1024 > 100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            quality -= 10;//每次都减少10
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    /**
     * Uses the same sampling rules as getFile, then compresses in memory instead of writing a
     * file.
     */
    public static Bitmap getImage(String filePath) {

        //屏幕宽度
        int wm = 480;
        //屏幕高度
        int hm = 800;
        BitmapFactory.Options options = new BitmapFactory.Options();
        //压缩图片大小
        options.inSampleSize = 1;
        //获取图片格式等属性
        options.inJustDecodeBounds = true;
        // 解析图片
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;

        //如果宽度大于手机组件或大于高度   按宽度比例压缩
        if (width >= height && width > wm) {
            options.inSampleSize = (int) (options.outWidth / (float) wm);
        }
        //如果高度大于宽度或大于高度  按高度比例压缩
        else if (width < height && height > hm) {
            options.inSampleSize = (int) (options.outHeight / (float) hm);
        }

        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }
        options.inPurgeable = true;
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // The sampled bitmap is replaced by the re-decoded JPEG from compressImage.
        bitmap = compressImage(bitmap);
        return bitmap;
    }
}
