/*
 * Binds NewsCategoryFragment's refresh layout, list and empty-state view by id from the inflated
 * root, throwing if any is absent or of another type. unbind nulls them again.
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

public class NewsCategoryFragment_ViewBinding implements Unbinder {
    private com.garrenex.zhxl.fragment.NewsCategoryFragment target;

    @UiThread
    public NewsCategoryFragment_ViewBinding(com.garrenex.zhxl.fragment.NewsCategoryFragment target, View source) {
        this.target = target;

        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.garrenex.zhxl.fragment.NewsCategoryFragment target = this.target;
        // Clearing works only once, and a repeat unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.mLLNoData = null;
    }
}
