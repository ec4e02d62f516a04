/*
 * Fills JusticeItemActivity's annotated view fields from the layout and routes back-button clicks
 * to its onClick. unbind undoes both, and a second call to it throws.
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

public class JusticeItemActivity_ViewBinding implements Unbinder {
  private JusticeItemActivity target;

  private View ivBackView;

  @UiThread
  public JusticeItemActivity_ViewBinding(JusticeItemActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JusticeItemActivity_ViewBinding(final JusticeItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is absent from the layout; the description string
    // names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClick only once.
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
    JusticeItemActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLNoData = null;
    target.mTvTitle = null;
    target.mSrl = null;

    // The listener is removed so the back view no longer refers to the activity once bindings are
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
