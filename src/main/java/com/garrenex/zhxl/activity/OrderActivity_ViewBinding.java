/*
 * Connects OrderActivity's annotated fields and its back-button handler to views in the layout,
 * and later releases them. The constructor looks up each required view by id and assigns it to the
 * target. It then gives the back button a debouncing click listener that forwards to onClick.
 * unbind clears those fields and the listener, and it may run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.MySlideView;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f09041e;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.mMySlideView = Utils.findRequiredViewAsType(source, R.id.my_slide_view, "field 'mMySlideView'", MySlideView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sticky_example, "field 'mRecyclerView'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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
    OrderActivity target = this.target;
    // A second unbind fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMySlideView = null;
    target.mRecyclerView = null;
    target.mLLNoData = null;
    target.mRlData = null;

    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
