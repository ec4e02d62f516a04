/*
 * Points the fragment's list, refresh layout and empty-state panel fields at their views when
 * ButterKnife.bind runs in onCreateView, and nulls them in unbind. Each lookup throws if its id is
 * missing or the view is of another type, so the layout must contain all three. A second unbind
 * throws because target is cleared first.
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

public class AttendWaitDetalWithFragment_ViewBinding implements Unbinder {
  private AttendWaitDetalWithFragment target;

  @UiThread
  public AttendWaitDetalWithFragment_ViewBinding(AttendWaitDetalWithFragment target, View source) {
    this.target = target;

    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_gudie, "field 'mRvGuide'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalWithFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGuide = null;
    target.mSrl = null;
    target.mLlNoData = null;
  }
}
