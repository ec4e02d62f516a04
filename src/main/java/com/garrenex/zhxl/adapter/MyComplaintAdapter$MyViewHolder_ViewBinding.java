/*
 * Wires the complaint row holder's four text views (time, title, content and the cancel label) to
 * their ids in the inflated row, and nulls them again in unbind. Each lookup throws if its id is
 * absent or is not a TextView. Target is cleared first, so a second unbind fails with
 * IllegalStateException instead of running twice.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyComplaintAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyComplaintAdapter.MyViewHolder target;

  @UiThread
  public MyComplaintAdapter$MyViewHolder_ViewBinding(MyComplaintAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComplaintAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvCancel = null;
  }
}
