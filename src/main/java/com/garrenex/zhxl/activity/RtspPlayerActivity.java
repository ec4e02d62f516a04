/*
 * Takes a stream link from the intent and swaps its host for ServerAddress.HST_SERVER, keeping the
 * scheme, the link's port, the path and the query. It then plays the stream in a VideoView, shows
 * a message on playback errors, and stops playback when the screen is destroyed.
 */
package com.garrenex.zhxl.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.SnackBarUtils;

/**
 * Plays a road camera's live RTSP stream ("extra_url"). The stream is asked of the app's server host (the one
 * setting, ServerAddress.HOST), whatever host the link names.
 */
public class RtspPlayerActivity extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView mVideoView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rtsp_player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("extra_url");
        // With no link, a message is shown and nothing is played.
        if (TextUtils.isEmpty(url)) {
            SnackBarUtils.showSnackBar(mVideoView, "该路段暂无视频");
            return;
        }
        Uri uri = Uri.parse(url);
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            SnackBarUtils.showSnackBar(mVideoView, "视频无法播放");
            // Returning true marks the error as handled, so VideoView does not show its own error
            // dialog.
            return true;
        });
        // getPort returns -1 when the link names no port. A link with port 554 keeps ":554" after
        // the new host, while a link without a port gets the host alone.
        mVideoView.setVideoURI(uri.buildUpon().encodedAuthority(ServerAddress.HST_SERVER + (uri.getPort() < 0 ? "" : ":" + uri.getPort())).build());
        mVideoView.start();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy so the player is released while the view
        // still exists.
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
