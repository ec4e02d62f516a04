/*
 * Connects AllNewsTypeActivity's fields and back-button handler to views in its layout. The
 * two-argument constructor looks up the grid and the title by id and wraps iv_back clicks in a
 * debouncing listener that calls the activity's onClick. The one-argument form searches from the
 * window's decor view. unbind reverses every step and may run only once.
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

public class AllNewsTypeActivity_ViewBinding implements Unbinder {
  private AllNewsTypeActivity target;

  private View view7f09041e;

  @UiThread
  public AllNewsTypeActivity_ViewBinding(AllNewsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllNewsTypeActivity_ViewBinding(final AllNewsTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.allNewsTypeRv = Utils.findRequiredViewAsType(source, R.id.allNewsTypeRv, "field 'allNewsTypeRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllNewsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a second unbind call fails the null check above.
    this.target = null;

    target.allNewsTypeRv = null;
    target.titleTv = null;

    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
