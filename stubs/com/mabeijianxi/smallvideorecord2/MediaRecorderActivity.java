// Stand-in for small-video-record2's MediaRecorderActivity (com.mabeijianxi.smallvideorecord2, not served). The
// FFmpeg recorder (a device engine) is not rebuilt: the device's camera app records (ACTION_VIDEO_CAPTURE, limited
// to recordTimeMax); the video's path ("video_uri") and a JPEG thumbnail's path ("video_screenshot") are then
// delivered to the activity named by "over_activity_name" (as a new intent to the running one).
package com.mabeijianxi.smallvideorecord2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.mabeijianxi.smallvideorecord2.model.MediaRecorderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaRecorderActivity extends Activity {
    private static final int REQUEST_VIDEO = 1;
    private MediaRecorderConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (MediaRecorderConfig) getIntent().getSerializableExtra("media_recorder_config_key");
        if (config == null) config = new MediaRecorderConfig.Buidler().build();
        if (savedInstanceState != null) return;
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, Math.max(1, config.getRecordTimeMax() / 1000));
        if (capture.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path = resultCode == RESULT_OK && data != null ? pathOf(data.getData()) : null;
        String over = getIntent().getStringExtra("over_activity_name");
        if (path != null && over != null) {
            startActivity(new Intent().setClassName(this, over)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("video_uri", path)
                    .putExtra("video_screenshot", thumbnail(path)));
        }
        finish();
    }

    private String pathOf(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            return c != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** A JPEG of the frame at captureThumbnailsTime, next to the videos; null when none can be taken. */
    private String thumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(config.getCaptureThumbnailsTime() * 1000000L);
            if (frame == null) return null;
            String dir = JianXiCamera.getVideoCachePath() != null ? JianXiCamera.getVideoCachePath() : getCacheDir().getPath();
            new File(dir).mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getPath();
        } catch (RuntimeException | IOException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release only frees native resources
            }
        }
    }
}
