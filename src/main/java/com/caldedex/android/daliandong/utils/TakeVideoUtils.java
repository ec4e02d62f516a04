/*
 * Helpers for attaching a video. A dialog starts recording or gallery picking, and the result
 * Intent is turned into a file path. Files over 10 MB are compressed into outputDir, and a JPEG
 * thumbnail of the video can be saved.
 */
package com.caldedex.android.daliandong.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.garrenex.zhxl.MyApplication;
import com.vincent.videocompressor.VideoCompress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picking or recording a video, its thumbnail, and shrinking a large one before upload. */
public class TakeVideoUtils {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes. A file must be larger than this to be compressed.
     */
    private static final long MAX_UNCOMPRESSED = 10 * 1024 * 1024;
    /** Where compressed videos go (the app's own movies folder). */
    public static String outputDir = MyApplication.applicationContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/";

    public static void showVideoDialog(Activity activity, int requestCode) {
        // Item 0 records a new video and item 1 picks one from the gallery. Both report to the
        // same requestCode.
        new AlertDialog.Builder(activity).setItems(new String[]{"拍摄视频", "从相册选择"}, (dialog, which) -> {
            Intent intent = which == 0 ? new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    : new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, requestCode);
        }).show();
    }

    /** The file path of the picked or recorded video. */
    public static String getVideoPath(Activity activity, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // Content Uris are looked up in the media store's data column. If that yields nothing, or
        // the Uri is a file Uri, the Uri's path part is returned.
        if ("content".equals(uri.getScheme())) {
            try (Cursor c = activity.getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) {
                    return c.getString(0);
                }
            }
        }
        return uri.getPath();
    }

    public static boolean isNeedCompress(String videoPath) {
        // A missing file has length 0, so it is never marked for compression.
        return new File(videoPath).length() > MAX_UNCOMPRESSED;
    }

    public static void compressVideo(String videoPath, String destPath, VideoCompress.CompressListener listener) {
        // Creates the destination folder first so the compressor can write its output file.
        new File(destPath).getParentFile().mkdirs();
        VideoCompress.compressVideoMedium(videoPath, destPath, listener);
    }

    /** The video's first frame, also written to thumbFile as JPEG; null when it cannot be read. */
    public static Bitmap getVideoThumbnail(Context context, String videoPath, File thumbFile) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            try (FileOutputStream out = new FileOutputStream(thumbFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                // A failed write removes the partial file, but the bitmap is still returned.
                thumbFile.delete();
            }
        }
        return bitmap;
    }
}
