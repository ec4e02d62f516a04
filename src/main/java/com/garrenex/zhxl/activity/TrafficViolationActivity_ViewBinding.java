/*
 * Connects TrafficViolationActivity's bound fields and click handlers to views inside a root view,
 * and detaches them again. The one-argument constructor passes the window's decor view as that
 * root. The two-argument constructor looks up each view by id, fills ten fields and puts a
 * DebouncingOnClickListener on three views that forwards to onCLick. unbind nulls the fields and
 * listeners, and it may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TrafficViolationActivity_ViewBinding implements Unbinder {
  private TrafficViolationActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View view7f0907c7;

  private View view7f090418;

  private View view7f090051;

  @UiThread
  public TrafficViolationActivity_ViewBinding(TrafficViolationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficViolationActivity_ViewBinding(final TrafficViolationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // layout changes surface when binding runs.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", TextView.class);
    target.mTvViolationNumber = Utils.findRequiredViewAsType(source, R.id.tv_violation_number, "field 'mTvViolationNumber'", TextView.class);
    target.mTvFine = Utils.findRequiredViewAsType(source, R.id.tv_fine, "field 'mTvFine'", TextView.class);
    target.mTvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'mTvPoints'", TextView.class);
    // The car panel serves as both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_car_info, "field 'mRlCarInfo' and method 'onCLick'");
    target.mRlCarInfo = Utils.castView(view, R.id.rl_car_info, "field 'mRlCarInfo'", RelativeLayout.class);
    view7f0907c7 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    target.mRlCarInfoNone = Utils.findRequiredViewAsType(source, R.id.rl_car_info_none, "field 'mRlCarInfoNone'", RelativeLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_car, "method 'onCLick'");
    view7f090418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onCLick'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficViolationActivity target = this.target;
    // target doubles as the bound flag; once it is nulled, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mSrl = null;
    target.mRv = null;
    target.mTvCarNumber = null;
    target.mTvViolationNumber = null;
    target.mTvFine = null;
    target.mTvPoints = null;
    target.mRlCarInfo = null;
    target.mRlCarInfoNone = null;
    target.mLlNoData = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f0907c7.setOnClickListener(null);
    view7f0907c7 = null;
    view7f090418.setOnClickListener(null);
    view7f090418 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
