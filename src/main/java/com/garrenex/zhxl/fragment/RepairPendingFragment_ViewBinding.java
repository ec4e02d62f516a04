/*
 * Wires RepairPendingFragment's three view fields to the inflated layout and clears them again.
 * The constructor looks up each view by id inside source and casts it to the field's type. unbind
 * releases them and may only run once.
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

public class RepairPendingFragment_ViewBinding implements Unbinder {
  private RepairPendingFragment target;

  @UiThread
  public RepairPendingFragment_ViewBinding(RepairPendingFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is absent or its view type
    // differs.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairPendingFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLLNoData = null;
    target.mSrl = null;
  }
}
