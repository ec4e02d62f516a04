/*
 * Connects the row holder of HomeFinanceAdapter to its layout. The constructor stores the price,
 * title and change-percent TextViews found by id, and unbind nulls them and the holder reference.
 * Only one unbind call is allowed.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class HomeFinanceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeFinanceAdapter.MyViewHolder target;

  @UiThread
  public HomeFinanceAdapter$MyViewHolder_ViewBinding(HomeFinanceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw, naming the field in
    // the message.
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPer = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'mTvPer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFinanceAdapter.MyViewHolder target = this.target;
    // Clearing target below makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSum = null;
    target.mTvTitle = null;
    target.mTvPer = null;
  }
}
