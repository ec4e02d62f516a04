/*
 * Fills the four view fields of a MyResuceAdapter item holder from its inflated row, and nulls
 * them again on unbind. Each lookup is required, so a layout that lacks one of these ids, or has
 * one with the wrong widget type, throws at bind time rather than leaving a null field.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyResuceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyResuceAdapter.MyViewHolder target;

  @UiThread
  public MyResuceAdapter$MyViewHolder_ViewBinding(MyResuceAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'mTvStatus'", TextView.class);
    // The root row is a LinearLayout. The adapter attaches the row's click handler to this view.
    target.mTvRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mTvRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResuceAdapter.MyViewHolder target = this.target;
    // After the first unbind the target is null, so any later call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvStatus = null;
    target.mTvRoot = null;
  }
}
