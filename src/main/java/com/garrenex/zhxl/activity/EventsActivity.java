/*
 * Shows a web page from the intent extras in a WebView, with a title, a progress bar and an
 * optional share button. onCreate reads the extras once, configures the WebView and starts the
 * load. The back icon and the hardware back key share one rule: step back in the WebView history
 * unless useRedirectedCount is set or there is no history, otherwise close. The share click reads
 * shareTitle and shareUrl from the intent at click time.
 */
package com.garrenex.zhxl.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.garrenex.zhxl.R;

/**
 * The in-app web page: extras title and url; canShare shows the share button, which shares
 * shareTitle / shareUrl. useRedirectedCount: the page was reached through login redirects, so back
 * closes the page instead of stepping back into them.
 */
public class EventsActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.pb)
    ProgressBar mPb;
    /**
     * Read once in onCreate. When true, both back paths skip the WebView history and close the
     * activity.
     */
    private boolean mUseRedirectedCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_events;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mTvTitle.setText(intent.getStringExtra("title"));
        // The share button appears only when canShare is true. A missing extra counts as false and
        // removes the button from the layout.
        mIvShare.setVisibility(intent.getBooleanExtra("canShare", false) ? View.VISIBLE : View.GONE);
        mUseRedirectedCount = intent.getBooleanExtra("useRedirectedCount", false);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                mPb.setProgress(progress);
                // The bar stays visible while loading and hides at 100. For example, 40 shows it
                // and 100 hides it.
                mPb.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        // Downloads are not handled in the WebView. Their URL goes to whatever app handles
        // ACTION_VIEW for it.
        mWebView.setDownloadListener((url, userAgent, disposition, mimeType, length) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        mWebView.loadUrl(intent.getStringExtra("url"));
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    void onClick(View v) {
        if (v.getId() == R.id.iv_share) {
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setTitle(getIntent().getStringExtra("shareTitle"));
            oks.setTitleUrl(getIntent().getStringExtra("shareUrl"));
            oks.setText(getIntent().getStringExtra("shareTitle"));
            oks.setUrl(getIntent().getStringExtra("shareUrl"));
            oks.show(this);
        } else if (!mUseRedirectedCount && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !mUseRedirectedCount && mWebView.canGoBack()) {
            mWebView.goBack();
            // Returning true consumes the key, so the activity is not closed for this press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the WebView releases its state while the activity
        // still exists.
        mWebView.destroy();
        super.onDestroy();
    }
}
