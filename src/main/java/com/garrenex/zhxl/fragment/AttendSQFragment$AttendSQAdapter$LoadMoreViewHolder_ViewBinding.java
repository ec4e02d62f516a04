/*
 * Binds the load-more footer holder's text view from its inflated row and clears it again on
 * unbind. Each binding serves one holder and can be unbound only once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendSQFragment$AttendSQAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private AttendSQFragment.AttendSQAdapter.LoadMoreViewHolder target;

  @UiThread
  public AttendSQFragment$AttendSQAdapter$LoadMoreViewHolder_ViewBinding(
      AttendSQFragment.AttendSQAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvLoadmore if the row has no tv_loadmore view or it is not a
    // TextView.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendSQFragment.AttendSQAdapter.LoadMoreViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
