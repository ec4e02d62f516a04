/*
 * Connects the load-more footer holder to its layout: the constructor stores the tv_loadmore view
 * in the holder, and unbind clears it and drops the holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ResuceListAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private ResuceListAdapter.LoadMoreViewHolder target;

  @UiThread
  public ResuceListAdapter$LoadMoreViewHolder_ViewBinding(ResuceListAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the inflated footer lacks tv_loadmore.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResuceListAdapter.LoadMoreViewHolder target = this.target;
    // This guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
