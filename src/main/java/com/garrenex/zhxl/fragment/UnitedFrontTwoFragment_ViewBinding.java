/*
 * Binds the three views of UnitedFrontTwoFragment's layout onto its fields and clears them again.
 * The constructor looks each view up by id in the given root and fails if one is absent or of the
 * wrong type. unbind nulls the same fields and may run only once.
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

public class UnitedFrontTwoFragment_ViewBinding implements Unbinder {
    private UnitedFrontTwoFragment target;

    @UiThread
    public UnitedFrontTwoFragment_ViewBinding(UnitedFrontTwoFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnitedFrontTwoFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mLlNoData = null;
        target.mSrl = null;
    }
}
