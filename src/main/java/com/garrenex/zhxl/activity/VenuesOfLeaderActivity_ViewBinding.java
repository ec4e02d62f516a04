/*
 * Connects VenuesOfLeaderActivity's annotated fields to views by id, sends back-arrow clicks to
 * its onClick, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view. Each lookup is required, so a missing id or a wrong view type fails while the binding is
 * being built, not later when the field is used.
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

public class VenuesOfLeaderActivity_ViewBinding implements Unbinder {
  private VenuesOfLeaderActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131297310;

  @UiThread
  public VenuesOfLeaderActivity_ViewBinding(VenuesOfLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesOfLeaderActivity_ViewBinding(final VenuesOfLeaderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // finishes the activity once.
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
    VenuesOfLeaderActivity target = this.target;
    // A second unbind throws, because the first call clears target.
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
