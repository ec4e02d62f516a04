/*
 * Plays a local video file named by the "path" extra in a VideoView with a MediaController for
 * play, pause and seek. onCreate checks the file before anything else and starts playback straight
 * after setting the URI. onDestroy stops playback.
 */
package com.garrenex.zhxl.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.io.File;

/** Plays an alarm's recorded video, a local file ("path"), with the standard controls. */
public class VideoPlayerActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView mVideoView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        // A null path, or one that is not an existing regular file, shows the snackbar and returns
        // before a controller or URI is set, so the screen stays empty but the back button still
        // works.
        if (path == null || !new File(path).isFile()) {
            SnackBarUtils.showSnackBar(mVideoView, "视频文件不存在");
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setVideoURI(Uri.fromFile(new File(path)));
        mVideoView.start();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // This runs on every destroy, including after the early return in onCreate.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
