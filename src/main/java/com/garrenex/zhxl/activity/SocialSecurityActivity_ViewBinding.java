/*
 * Connects SocialSecurityActivity to its layout. The constructor looks up the back icon and three
 * text entries in the given root and stores the back icon in ivBack. It routes clicks on all four
 * views to target.onClick, and unbind reverses both steps.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SocialSecurityActivity_ViewBinding implements Unbinder {
  private SocialSecurityActivity target;

  /**
   * One field per clicked view is kept so that unbind can detach that view's listener.
   */
  private View view2131296337;

  private View view2131298809;

  private View view2131298810;

  private View view2131298811;

  @UiThread
  public SocialSecurityActivity_ViewBinding(SocialSecurityActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialSecurityActivity_ViewBinding(final SocialSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view2131296337 = view;
    // The debouncing listener drops clicks on any bound view until its posted reset runs, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check1, "method 'onClick'");
    view2131298809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check2, "method 'onClick'");
    view2131298810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check3, "method 'onClick'");
    view2131298811 = view;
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
    SocialSecurityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131298809.setOnClickListener(null);
    view2131298809 = null;
    view2131298810.setOnClickListener(null);
    view2131298810 = null;
    view2131298811.setOnClickListener(null);
    view2131298811 = null;
  }
}
