/*
 * Connects SuperviseNoticeActivity's tabLayout and viewPager fields to their views and routes taps
 * on iv_back through a debouncing listener to target.onClick. The back view is kept in a field so
 * unbind can clear its listener after nulling the target and its fields.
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

public class SuperviseNoticeActivity_ViewBinding implements Unbinder {
  private SuperviseNoticeActivity target;

  private View ivBackView;

  @UiThread
  public SuperviseNoticeActivity_ViewBinding(SuperviseNoticeActivity target) {
    // Resolves the ids against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseNoticeActivity_ViewBinding(final SuperviseNoticeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.notice_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.notice_viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SuperviseNoticeActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Clearing the listener stops taps from reaching a finished activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
