/*
 * Looks up the eleven views of one application row by id and assigns them to the row holder's
 * fields, then nulls the same fields on unbind. The lookups run in the constructor, so the
 * holder's fields are usable as soon as the binding exists. Unbind may run once, after which the
 * binding keeps no reference to the holder.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendSQFragment$AttendSQAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttendSQFragment.AttendSQAdapter.MyViewHolder target;

  @UiThread
  public AttendSQFragment$AttendSQAdapter$MyViewHolder_ViewBinding(
      AttendSQFragment.AttendSQAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the row lacks the id or the view has
    // another type, so renaming an id in item_attend_sq needs the same change here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBkTime = Utils.findRequiredViewAsType(source, R.id.tv_bk_time, "field 'mTvBkTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSqTime = Utils.findRequiredViewAsType(source, R.id.tv_sq_time, "field 'mTvSqTime'", TextView.class);
    target.mLlStartTime = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'mLlStartTime'", LinearLayout.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.mLlResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mLlResult'", LinearLayout.class);
    target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendSQFragment.AttendSQAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws. this.target is cleared before the fields, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvBkTime = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvResult = null;
    target.mTvStatus = null;
    target.mTvSqTime = null;
    target.mLlStartTime = null;
    target.mLlEndTime = null;
    target.mLlResult = null;
    target.mTvDelete = null;
  }
}
