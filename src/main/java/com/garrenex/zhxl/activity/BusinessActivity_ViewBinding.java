/*
 * Wires a BusinessActivity's back and iv_quanjing views to its onClick and removes those listeners
 * in unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. Both views are required, so a missing id makes the constructor throw. Each view
 * is kept in its own field so unbind can clear its listener, and a second unbind throws because
 * target is already null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View view2131296337;

  private View view2131297438;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // Both listeners pass the clicked view through, so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quanjing, "method 'onClick'");
    view2131297438 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
  }
}
