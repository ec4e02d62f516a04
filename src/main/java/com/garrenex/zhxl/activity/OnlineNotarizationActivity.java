/*
 * Loads a bundled HTML guide into a WebView. A click router closes the screen on "back" and opens
 * JusticeItemActivity with modCode "WSGZ" on "tv_online".
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;

/**
 * 公证在线: how to apply for a notarization online (bundled page); "tv_online" opens the online
 * notarization news list.
 */
public class OnlineNotarizationActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_online_notarization;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl("file:///android_asset/公证在线.html");
    }

    /**
     * The switch is on the view id; clicks from any id other than these two are ignored.
     */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_online:
                Intent intent = new Intent(this, JusticeItemActivity.class);
                intent.putExtra("modCode", "WSGZ");
                startActivity(intent);
                break;
        }
    }
}
