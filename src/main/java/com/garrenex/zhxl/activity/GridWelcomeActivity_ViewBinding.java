/*
 * Connects GridWelcomeActivity's tvName and tvDetail to views found under a root view, and routes
 * clicks on iv_back and ll_go to its onClick. unbind undoes this by nulling the fields and
 * removing both listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class GridWelcomeActivity_ViewBinding implements Unbinder {
  private GridWelcomeActivity target;

  private View ivBackView;

  private View llGoView;

  @UiThread
  public GridWelcomeActivity_ViewBinding(GridWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridWelcomeActivity_ViewBinding(final GridWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the layout lacks the view.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // iv_back and ll_go are bound for clicks only; their views are kept so unbind can detach the
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing drops a click that arrives right after another, so a double tap on ll_go opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go, "method 'onClick'");
    llGoView = view;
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
    GridWelcomeActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDetail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llGoView.setOnClickListener(null);
    llGoView = null;
  }
}
