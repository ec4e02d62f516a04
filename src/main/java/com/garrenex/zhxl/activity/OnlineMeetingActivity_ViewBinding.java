/*
 * Connects an OnlineMeetingActivity to its layout. The constructor finds the required tab layout
 * and view pager, stores them in the activity, and sends clicks on the back view to the activity's
 * onClick. unbind clears those fields and the click listener, and it may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class OnlineMeetingActivity_ViewBinding implements Unbinder {
  private OnlineMeetingActivity target;

  private View view7f090181;

  @UiThread
  public OnlineMeetingActivity_ViewBinding(OnlineMeetingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineMeetingActivity_ViewBinding(final OnlineMeetingActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // The back view is bound only for its click; the binder keeps the one reference to it that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090181 = view;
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
    OnlineMeetingActivity target = this.target;
    // A second unbind call fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
