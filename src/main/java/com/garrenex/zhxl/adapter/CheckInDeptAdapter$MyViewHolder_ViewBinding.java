/*
 * Wires the six row views of a CheckInDeptAdapter holder: the constructor finds the name, status
 * and four time TextViews by id in the inflated row and stores them in the holder. It throws if
 * any id is missing or is not a TextView. unbind later nulls all six fields, and since it clears
 * its own target first, a second unbind throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CheckInDeptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CheckInDeptAdapter.MyViewHolder target;

  @UiThread
  public CheckInDeptAdapter$MyViewHolder_ViewBinding(CheckInDeptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInDeptAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the views of a row that is no longer in
    // use.
    target.tvName = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvTime2 = null;
    target.tvTime3 = null;
    target.tvTime4 = null;
  }
}
