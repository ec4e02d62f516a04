/*
 * Subclasses supply the title and the asset file name, and onCreate shows the title in the header
 * and loads the asset into the WebView.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

/**
 * A titled page of the labour portal shown from an HTML file of the app's assets.
 */
public abstract class AssetPageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Read once in onCreate and used as the header text.
     */
    protected abstract String pageTitle();

    protected abstract String assetName();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_asset_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(pageTitle());
        mWebView.loadUrl("file:///android_asset/" + assetName());
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        finish();
    }
}
