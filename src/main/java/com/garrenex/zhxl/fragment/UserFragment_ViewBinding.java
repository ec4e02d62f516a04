/*
 * Connects UserFragment's layout to the fragment. The constructor stores the WebView in mWebView
 * and routes clicks on the iv_xiayibu view to the fragment's onClick, and unbind undoes both.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View ivXiayibuView;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_xiayibu, "method 'onClick'");
        ivXiayibuView = view;
        // Rapid repeated taps are filtered by DebouncingOnClickListener before the fragment's
        // onClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        // Removing the listener drops its reference to the fragment, and then the view reference
        // itself is released.
        ivXiayibuView.setOnClickListener(null);
        ivXiayibuView = null;
    }
}
