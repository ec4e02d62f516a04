/*
 * Connects the back view of a LeaveOverStayActivity to its onClick through a debouncing listener,
 * and keeps that view so unbind can remove the listener. The one-argument constructor searches the
 * activity's decor view. unbind clears the target and the listener, and throws
 * IllegalStateException if it is called a second time.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LeaveOverStayActivity_ViewBinding implements Unbinder {
  private LeaveOverStayActivity target;

  private View view2131296337;

  @UiThread
  public LeaveOverStayActivity_ViewBinding(LeaveOverStayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveOverStayActivity_ViewBinding(final LeaveOverStayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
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
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
