/*
 * Looks up the swipe-refresh layout, RecyclerView and empty-data layout in WaitApprovalFragment's
 * inflated view and assigns them to its fields. It fails if any id is missing or of the wrong
 * type, and unbind clears those fields.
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

public class WaitApprovalFragment_ViewBinding implements Unbinder {
    private WaitApprovalFragment target;

    @UiThread
    public WaitApprovalFragment_ViewBinding(WaitApprovalFragment target, View source) {
        this.target = target;

        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitApprovalFragment target = this.target;
        // unbind is one-shot: target is nulled first, so a second call throws instead of touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSrl = null;
        target.mRv = null;
        target.mLLNoData = null;
    }
}
