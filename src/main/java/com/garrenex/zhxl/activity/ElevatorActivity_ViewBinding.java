/*
 * Connects ElevatorActivity's back view to its onClick through a debounced click listener, and
 * removes that listener in unbind. It binds only this one view and sets no fields on the activity.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ElevatorActivity_ViewBinding implements Unbinder {
  private ElevatorActivity target;

  private View viewBack;

  @UiThread
  public ElevatorActivity_ViewBinding(ElevatorActivity target) {
    // The window's decor view is the search root for the back view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorActivity_ViewBinding(final ElevatorActivity target, View source) {
    this.target = target;

    View view;
    // The binding fails at once if the layout has no view with the id back.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorActivity target = this.target;
    // Calling unbind a second time throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
