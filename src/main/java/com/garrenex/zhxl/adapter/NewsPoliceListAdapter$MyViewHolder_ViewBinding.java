/*
 * Looks up the tv_title and tv_time TextViews in an item row and stores them in
 * NewsPoliceListAdapter.MyViewHolder; unbind nulls both fields and the held target, so calling it
 * again throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsPoliceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsPoliceListAdapter.MyViewHolder target;

  @UiThread
  public NewsPoliceListAdapter$MyViewHolder_ViewBinding(NewsPoliceListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or is not a TextView, so the row layout must
    // contain both ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPoliceListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
