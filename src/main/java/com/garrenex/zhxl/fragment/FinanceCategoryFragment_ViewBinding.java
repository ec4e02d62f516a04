/*
 * Looks up the swipe-refresh layout, the grid and the no-data panel of FinanceCategoryFragment in
 * its inflated layout and stores them in the fragment's fields. unbind nulls them and works once,
 * throwing IllegalStateException on a second call.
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

public class FinanceCategoryFragment_ViewBinding implements Unbinder {

    @UiThread
    public FinanceCategoryFragment_ViewBinding(FinanceCategoryFragment target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these ids fails at bind time.
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceCategoryFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSrl = null;
        target.mRv = null;
        target.mLLNoData = null;
    }

    private FinanceCategoryFragment target;
}
