/*
 * Shows a bundled HTML notice page in a WebView and, when the next-step image is tapped, opens
 * WantActivity carrying the className and id the fragment was created with. newInstance stores
 * both strings in the arguments. onCreateView reads them back before binding views, and onClick
 * forwards them as intent extras.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.WantActivity;

public class UserFragment extends Fragment {
    @BindView(R.id.web_view)
    WebView mWebView;
    private String mClassName;
    private String mId;

    public static Fragment newInstance(String className,String id) {
        UserFragment fragment = new UserFragment();
        Bundle args = new Bundle();
        args.putString("className",className);
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is assumed non-null here, so the fragment must be built through
        // newInstance. The values are kept for the click handler.
        mClassName = getArguments().getString("className");
        mId = getArguments().getString("id");
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        mWebView.loadUrl("file:///android_asset/网上预约用户须知.html");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocus();
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Only the iv_xiayibu view is wired to this handler, so the switch has a single case. The
     * extras are null if the arguments lacked those keys.
     */
    @OnClick(R.id.iv_xiayibu)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_xiayibu:
                Intent intent = new Intent(getActivity(), WantActivity.class);
                intent.putExtra("className",mClassName);
                intent.putExtra("id",mId);
                startActivity(intent);
                break;
        }
    }

}
