/*
 * Shows a web page in a WebView and offers a next-step button that opens WantActivity. newInstance
 * packs a class name, an id and the page URL into the fragment arguments. onCreateView reads them
 * back, inflates the layout, binds views with ButterKnife and then sets up the WebView in
 * initView. The URL is loaded here, while the class name and id are only passed on as extras to
 * the next activity.
 */
package com.garrenex.zhxl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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

public class WorkFragment extends Fragment {

    @BindView(R.id.web_view)
    WebView mWebView;

    private String mClassName;
    private String mId;
    private String mWork;

    /**
     * Arguments survive fragment re-creation, which plain constructor parameters would not; a null
     * value is stored and read back as null.
     */
    public static Fragment newInstance(String className, String id, String work) {
        WorkFragment fragment = new WorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        bundle.putString("id", id);
        bundle.putString("work", work);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must return non-null here, which holds when the fragment was built through
        // newInstance.
        mClassName = getArguments().getString("className");
        mId = getArguments().getString("id");
        mWork = getArguments().getString("work");
        View rootView = inflater.inflate(R.layout.fragment_work, container, false);
        // Binding must come before initView, because mWebView stays null until ButterKnife assigns
        // it.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        Log.i("guideUrl", "" + mWork);
        mWebView.loadUrl(mWork);
        //设置web视图
        mWebView.getSettings().setJavaScriptEnabled(true);
        //去掉右边白边
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocus();
        mWebView.setWebViewClient(new WebViewClient() {

            //网页跳转时在当前WebView中继续加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                //返回值是true的时候控制去WebView打开，为false调用系统浏览器或第三方浏览器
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

    @OnClick(R.id.iv_xiayibu)
    void onClick(View v) {
        // Only the next-step view is handled; any other view passed in does nothing.
        if (v.getId() == R.id.iv_xiayibu) {
            Intent intent = new Intent(getActivity(), WantActivity.class);
            // Only the class name and id are passed on; the page URL is not forwarded.
            intent.putExtra("className", mClassName);
            intent.putExtra("id", mId);
            startActivity(intent);
        }
    }
}
