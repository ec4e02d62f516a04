/*
 * Binds `PersonActivity`'s list, refresh layout and no-data views by id, and routes clicks on the
 * back view to `onClick`. The back view is kept in a field so that unbind can detach its click
 * listener along with clearing the fields.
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

public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  /**
   * Holds the back view only so that `unbind` can remove its listener later.
   */
  private View view7f090051;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_gudie, "field 'mRv'", RecyclerView.class);
    target.mLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090051 = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks leads to a
    // single `onClick`.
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
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLNoData = null;
    target.mSrl = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
