/*
 * Links the five TextViews of a request row to MyViewHolder's fields by view id and nulls them all
 * on unbind. Each findRequiredViewAsType lookup throws if the id is missing from the row layout or
 * the view is not a TextView, so a layout change that breaks a field shows up as soon as the
 * holder is created.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendWaitDetalFragment$AttendNoticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttendWaitDetalFragment.AttendNoticeAdapter.MyViewHolder target;

  @UiThread
  public AttendWaitDetalFragment$AttendNoticeAdapter$MyViewHolder_ViewBinding(
      AttendWaitDetalFragment.AttendNoticeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalFragment.AttendNoticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the exception above.
    this.target = null;

    target.mTvTitle = null;
    target.mTvResult = null;
    target.mTvContent = null;
    target.mTvOk = null;
    target.mTvCancel = null;
  }
}
