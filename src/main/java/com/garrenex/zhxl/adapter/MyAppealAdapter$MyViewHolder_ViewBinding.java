/*
 * Fills the three text fields of the appeal row holder from the inflated row, and nulls them on
 * unbind. Each lookup requires its id to exist as a TextView. Target is cleared before the fields,
 * so a repeated unbind throws instead of touching the holder again.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyAppealAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyAppealAdapter.MyViewHolder target;

  @UiThread
  public MyAppealAdapter$MyViewHolder_ViewBinding(MyAppealAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppealAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvStatus = null;
  }
}
