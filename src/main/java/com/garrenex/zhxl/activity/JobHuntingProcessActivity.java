/*
 * Shows a bundled HTML page about the job-hunting process in a WebView. onCreate binds the views,
 * then sets up the WebView and loads the page. The back view closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class JobHuntingProcessActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView uses mWebView, which stays null until
        // the binding fills it.
        initView();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_job_hunting;
    }


    public void initView() {
        // Loads a page packaged in the app's assets folder, not from the network.
        mWebView.loadUrl("file:///android_asset/求职流程.html");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条
        mWebView.requestFocus();//获取焦点
        // Keep link navigation inside this WebView
       mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here means the WebView handles the link
                // itself, not the system.
                view.loadUrl(url);
                return true;
            }
        });


       mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only calls the default behaviour; progress is not shown anywhere.
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @OnClick(R.id.back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
