/*
 * Shows one bundled HTML document in a WebView, chosen by an exact match of the "title" extra
 * against four fixed titles, and sets the header to that document's category. Links inside the
 * page load in the same WebView, and the back button closes the screen.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;

public class GuideItemActivity extends BaseActivity {

    String title;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guide_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void initView() {
        title = getIntent().getStringExtra("title");
        // A title that matches none of the four loads nothing and leaves the header as the layout
        // sets it.
        if(title.equals("关于贷款购房的委托书公证指南")){
            mWebView.loadUrl("file:///android_asset/贷款购房委托书公证指南.html");
            mTvTitle.setText("公证指南");
        }else if(title.equals("关于法人授权委托公证指南")){
            mWebView.loadUrl("file:///android_asset/法人授权委托公证指南.html");
            mTvTitle.setText("公证指南");
        }else if(title.equals("中华人民共和国继承法")){
            mWebView.loadUrl("file:///android_asset/中华人民共和国继承法.html");
            mTvTitle.setText("法律法规");
        }else if(title.equals("贷款购房委托书的参考格式")){
            mWebView.loadUrl("file:///android_asset/贷款购房委托书参考格式.html");
            mTvTitle.setText("公证指南");
        }
        //支持javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Scrollbars are drawn over the content at the view's edge instead of taking up layout
        // space.
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {
            //覆盖shouldOverrideUrlLoading 方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every followed link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        });
        //改进点，这里还可以获取网页加载进度
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress goes only to the default handler; nothing is shown on screen.
                super.onProgressChanged(view, progress);
            }

        });
    }
}
