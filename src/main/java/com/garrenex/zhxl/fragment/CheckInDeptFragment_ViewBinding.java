/*
 * Attaches the check-in fragment's date text, list and empty view, and sends taps on the date text
 * to onTimeClick. The date view is kept separately so unbind can remove its listener. Lookups fail
 * on a missing or mistyped view, and unbind may run only once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CheckInDeptFragment_ViewBinding implements Unbinder {
  private CheckInDeptFragment target;

  private View tvTimeView;

  @UiThread
  public CheckInDeptFragment_ViewBinding(final CheckInDeptFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onTimeClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    // Rapid repeated taps are dropped, so one double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Needs no cast, since the field is a plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDeptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mRv = null;
    target.mEmptyView = null;

    // Removing the listener after clearing the fields stops the view from keeping the fragment
    // reachable.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
