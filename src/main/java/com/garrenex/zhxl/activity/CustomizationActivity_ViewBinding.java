/*
 * Connects CustomizationActivity to its layout. Each view is looked up by id in the given root
 * view, which is the window's decor view when the one-argument constructor is used. Required
 * fields are cast and stored on the activity, and tv_ok and iv_back both send clicks to onClick
 * through debouncing listeners. unbind reverses all of this and may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CustomizationActivity_ViewBinding implements Unbinder {
  private CustomizationActivity target;

  /**
   * Holds the tv_ok view so unbind can remove its listener.
   */
  private View view7f090b1c;

  /**
   * Holds the iv_back view so unbind can remove its listener.
   */
  private View view7f09041e;

  @UiThread
  public CustomizationActivity_ViewBinding(CustomizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizationActivity_ViewBinding(final CustomizationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view7f090b1c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecycleSelected = Utils.findRequiredViewAsType(source, R.id.recycle_selected, "field 'mRecycleSelected'", RecyclerView.class);
    target.mRecycleUnSelected = Utils.findRequiredViewAsType(source, R.id.recycle_unselected, "field 'mRecycleUnSelected'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.mTvTips = null;
    target.mRecycleSelected = null;
    target.mRecycleUnSelected = null;

    view7f090b1c.setOnClickListener(null);
    view7f090b1c = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
