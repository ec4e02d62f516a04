/*
 * Wires ReadMsgActivity's back icon, body text and title views from a root view, and releases them
 * in unbind. The one-argument constructor uses the window's decor view as the root. The back view
 * is both a field and a click target: it is looked up once, cast to ImageView for ivBack, and
 * given a debouncing listener that calls target.onClick. Missing ids or wrong view types fail
 * during construction.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ReadMsgActivity_ViewBinding implements Unbinder {
  private ReadMsgActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296337;

  @UiThread
  public ReadMsgActivity_ViewBinding(ReadMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadMsgActivity_ViewBinding(final ReadMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadMsgActivity target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTv = null;
    target.mTvTitle = null;

    // Removing the listener drops the view's reference to the finished activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
