/*
 * Connects the month report holder's title and time fields to their TextViews in the item layout
 * when constructed, and sets both back to null on unbind.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MonthReportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MonthReportAdapter.MyViewHolder target;

  @UiThread
  public MonthReportAdapter$MyViewHolder_ViewBinding(MonthReportAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if item_monthly_report lacks tv_title or tv_time, or if either is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthReportAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
  }
}
