/*
 * Connects MonthReportActivity's annotated fields and its back-arrow click to views found under a
 * root view, and clears them again on unbind. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor looks up each id and fails if one is missing or
 * has the wrong type. unbind works once; a second call throws because target is already null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MonthReportActivity_ViewBinding implements Unbinder {
  private MonthReportActivity target;

  /**
   * Keeps the back-arrow view so unbind can remove its click listener.
   */
  private View view2131297310;

  @UiThread
  public MonthReportActivity_ViewBinding(MonthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthReportActivity_ViewBinding(final MonthReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the cast fails; the quoted text names
    // the field in that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks and forwards the rest to the
    // activity's onClick.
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
    MonthReportActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;

    // Removing the listener stops the view from keeping a path back to the activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
