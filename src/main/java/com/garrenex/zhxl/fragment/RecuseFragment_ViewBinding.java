/*
 * Connects a RecuseFragment's three view fields to the views of its inflated layout and clears
 * them again. The constructor looks up srl, rv and ll_no_data by id and type. unbind nulls those
 * fields and the stored target, so a second unbind throws IllegalStateException.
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

public class RecuseFragment_ViewBinding implements Unbinder {
  private RecuseFragment target;

  @UiThread
  public RecuseFragment_ViewBinding(RecuseFragment target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this lookup fail with the quoted field
    // name in the message.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecuseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
  }
}
