/*
 * Connects MyAppealActivity's list, no-data panel and refresh layout to views found under a root
 * view, and sends back-button clicks to the activity's onClick. The one-argument constructor uses
 * the window's decor view as the root, and each lookup fails if its id is missing or has the wrong
 * type. unbind clears the fields and the click listener, and throws if called a second time.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyAppealActivity_ViewBinding implements Unbinder {
  private MyAppealActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131296337;

  @UiThread
  public MyAppealActivity_ViewBinding(MyAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAppealActivity_ViewBinding(final MyAppealActivity target, View source) {
    this.target = target;

    View view;
    // The list field is bound to the rv_complaint id, not to a generic rv id.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_complaint, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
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
    MyAppealActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLLNoData = null;
    target.mSrl = null;

    // Removing the listener stops the view from keeping a path back to the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
