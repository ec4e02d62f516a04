/*
 * Wires VenuesOfStreetActivity's list, title, refresh layout and no-data layout to their ids and
 * routes back-arrow clicks to its onClick; unbind clears these again. The one-argument constructor
 * looks views up in the window's decor view, and each lookup is required, so a layout without one
 * of these ids fails as soon as the binding is created.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfStreetActivity_ViewBinding implements Unbinder {
  private VenuesOfStreetActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131297310;

  @UiThread
  public VenuesOfStreetActivity_ViewBinding(VenuesOfStreetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesOfStreetActivity_ViewBinding(final VenuesOfStreetActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // Clicks arriving in quick succession are dropped by the debouncing listener, so repeated taps
    // do not call onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfStreetActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;

    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
