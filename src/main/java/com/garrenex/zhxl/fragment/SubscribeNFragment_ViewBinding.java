/*
 * ButterKnife-generated binder that fills SubscribeNFragment's three view fields from the inflated
 * layout and later clears them. The constructor looks up each id as a required view of the
 * expected class. unbind drops its target reference before nulling the fields.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SubscribeNFragment_ViewBinding implements Unbinder {
    private SubscribeNFragment target;

    @UiThread
    public SubscribeNFragment_ViewBinding(SubscribeNFragment target, View source) {
        this.target = target;

        target.mRvSubscribe = Utils.findRequiredViewAsType(source, R.id.rv_subscribe, "field 'mRvSubscribe'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeNFragment target = this.target;
        // The target is set to null below, so a second unbind call lands here and throws instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSubscribe = null;
        target.mLLNoData = null;
        target.mSrl = null;
    }
}
