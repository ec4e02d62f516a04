/*
 * Wires ReaderActivity's ViewPager and TabLayout fields and sends clicks from its back, search and
 * shelf icons to the single target.onClick, which tells them apart by view id. The one-argument
 * constructor looks views up under the window's decor view. Each lookup is required, so a missing
 * id or a wrong view type fails during construction. Each icon is kept in its own field so unbind
 * can clear the bound fields and detach all three listeners.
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

public class ReaderActivity_ViewBinding implements Unbinder {
  private ReaderActivity target;

  /**
   * Each of these three fields holds one clickable icon, kept so that unbind can detach its
   * listener.
   */
  private View view2131297310;

  private View view2131297453;

  private View view2131297464;

  @UiThread
  public ReaderActivity_ViewBinding(ReaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReaderActivity_ViewBinding(final ReaderActivity target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    // The icons are found only as plain views, since the activity keeps no field for them; only
    // their clicks are bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // A debouncing listener filters repeated taps before calling onClick, which helps avoid
    // starting the search or shelf screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131297453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shelf, "method 'onClick'");
    view2131297464 = view;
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
    ReaderActivity target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTablayout = null;

    // Clearing each listener stops the icons from calling into the released activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
  }
}
