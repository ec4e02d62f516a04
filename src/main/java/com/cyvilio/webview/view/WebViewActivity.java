package com.cyvilio.webview.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvilio.oauth.JdAutho;
import com.cyvilio.utils.SpUtils;

/**
 * The JD H5 pages ("url"): the JD login page when the JD app cannot sign in, then the service page. The JD login's
 * answer links go back to the JdAutho that opened the page; the JD session key (cookie pt_key) is kept, so later
 * visits skip the login.
 */
public class WebViewActivity extends Activity {
    private static JdAutho sAutho;
    private WebView mWebView;

    public static void start(String url, Context context, JdAutho autho) {
        sAutho = autho;
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final JdAutho autho = sAutho;
        sAutho = null;
        mWebView = new WebView(this);
        setContentView(mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return autho != null && autho.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                String cookies = CookieManager.getInstance().getCookie(url);
                if (TextUtils.isEmpty(cookies)) return;
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals("pt_key") && !kv[1].isEmpty()) SpUtils.putPreferences("pt_key", kv[1]);
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }
}
