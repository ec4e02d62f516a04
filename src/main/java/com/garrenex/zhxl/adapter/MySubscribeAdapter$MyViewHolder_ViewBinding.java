/*
 * Binds the time, subscription name, state and action text views of a MySubscribeAdapter row
 * holder, and releases them on unbind. Every lookup is required, so a layout missing any of these
 * ids throws when the holder is created.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MySubscribeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MySubscribeAdapter.MyViewHolder target;

  @UiThread
  public MySubscribeAdapter$MyViewHolder_ViewBinding(MySubscribeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // mTvOp is the action button. The adapter shows, hides and relabels it according to the
    // booking state.
    target.mTvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'mTvSubscribe'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvOp = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'mTvOp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscribeAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvSubscribe = null;
    target.mTvState = null;
    target.mTvOp = null;
  }
}
