/*
 * Downloads a file from the URL in the "path" extra into a download folder in the app's storage,
 * then shows the saved copy in a WebView. actionStart packs the path and the file name into the
 * intent. onCreate checks the path, derives a usable file name and starts an OkHttpUtils download
 * tagged with this activity. The tip text reports progress, failure and completion, and onDestroy
 * cancels the download by that tag.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Shows a file of the server (a monthly report): downloads it to the app's storage under its file
 * name, then displays the saved copy.
 */
public class FileDisplayActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.web_view)
    WebView mWebView;

    public static void actionStart(Context context, String path, String fileName) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("fileName", fileName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_display;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("path");
        String name = getIntent().getStringExtra("fileName");
        // Without a path nothing is downloaded; only the tip text is shown.
        if (TextUtils.isEmpty(path)) {
            mTvTip.setText("文件地址为空");
            return;
        }
        // Falls back to the URL's last path segment. For example, .../files/report.pdf gives
        // report.pdf.
        if (TextUtils.isEmpty(name)) name = Uri.parse(path).getLastPathSegment();
        // String.valueOf turns a still-null name into the text "null". Each of \ / : * ? " < > |
        // then becomes an underscore, so a:b/c.pdf becomes a_b_c.pdf, a single valid file name.
        name = String.valueOf(name).replaceAll("[\\\\/:*?\"<>|]", "_");
        mTvTitle.setText(name);
        mTvTip.setText("正在下载…");
        // External app storage is preferred. When getExternalFilesDir returns null, the internal
        // files directory is used.
        File dir = new File(getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir(), "download");
        // The tag ties the request to this activity so onDestroy can cancel it.
        OkHttpUtils.get().url(path).tag(this).build().execute(new FileCallBack(dir.getPath(), name) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction from 0 to 1 and the cast truncates, so 0.375 shows 37%.
                mTvTip.setText("正在下载 " + (int) (progress * 100) + "%");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mTvTip.setText("文件下载失败");
            }

            @Override
            public void onResponse(File file, int id) {
                mTvTip.setVisibility(View.GONE);
                mWebView.loadUrl(Uri.fromFile(file).toString());
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the tagged download so its callbacks do not update views of a destroyed
        // activity.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
