/*
 * Fills the fragment's list, swipe-refresh and empty-state fields from the inflated layout when
 * ButterKnife.bind(this, view) runs in onCreateView, and nulls them on unbind. A missing id or a
 * view of the wrong type makes the constructor throw, so all three fields are set before initView
 * reads them.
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

public class AttendWaitDetalFragment_ViewBinding implements Unbinder {
  private AttendWaitDetalFragment target;

  @UiThread
  public AttendWaitDetalFragment_ViewBinding(AttendWaitDetalFragment target, View source) {
    this.target = target;

    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_gudie, "field 'mRvGuide'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGuide = null;
    target.mSrl = null;
    target.mLlNoData = null;
  }
}
