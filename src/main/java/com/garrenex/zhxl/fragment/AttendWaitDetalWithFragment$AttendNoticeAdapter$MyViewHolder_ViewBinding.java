/*
 * Points the five TextView fields of a list-row holder at their views in the row when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. The fields can be
 * used as soon as the holder's constructor returns. unbind clears target before the fields, so
 * calling it twice throws IllegalStateException.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendWaitDetalWithFragment$AttendNoticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttendWaitDetalWithFragment.AttendNoticeAdapter.MyViewHolder target;

  @UiThread
  public AttendWaitDetalWithFragment$AttendNoticeAdapter$MyViewHolder_ViewBinding(AttendWaitDetalWithFragment.AttendNoticeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from the row layout or the view
    // there is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalWithFragment.AttendNoticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvResult = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
