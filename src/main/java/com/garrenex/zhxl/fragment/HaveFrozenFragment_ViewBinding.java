/*
 * The constructor, run on the UI thread, assigns mRv, mLLNoData and mSrl from the inflated view by
 * id, and unbind sets them back to null.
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

public class HaveFrozenFragment_ViewBinding implements Unbinder {
  private HaveFrozenFragment target;

  @UiThread
  public HaveFrozenFragment_ViewBinding(HaveFrozenFragment target, View source) {
    this.target = target;

    // Lookup fails with an exception naming the field if the id is absent or the view has another
    // type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveFrozenFragment target = this.target;
    // A repeated unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding cannot be unbound twice.
    this.target = null;

    target.mRv = null;
    target.mLLNoData = null;
    target.mSrl = null;
  }
}
