/*
 * Shows a web page in a WebView under a title. actionStart puts both into the intent extras
 * "title" and "url", and onPageCreate reads them back once ButterKnife has bound the views.
 */
package com.caldedex.android.daliandong.functions.cases;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.caldedex.android.daliandong.functions.base.BaseTileActivity;

/** A web page of the patrol server under a title (e.g. a case's handling progress). */
public class ProgressWebTileActivity extends BaseTileActivity<ViewModel> {
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.web_view)
    WebView webView;

    public static void actionStart(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, ProgressWebTileActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_progress_web;
    }

    @Override
    protected Class<ViewModel> getViewModelClazz() {
        // Null tells the base screen to create no view model, so mViewModel stays null on this
        // page.
        return null;
    }

    @Override
    protected void onPageCreate(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.backImg)
    void onClick(View view) {
        // The back image only closes this page.
        finish();
    }
}
