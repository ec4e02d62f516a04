/*
 * Looks up the five row views of a CommendComplaintAdapter holder by id in the inflated row and
 * stores them in the holder's fields, then releases them again. The constructor does all the
 * lookups at once. unbind clears its own holder reference first and then each field, so a second
 * unbind call finds the reference empty and throws.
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

public class CommendComplaintAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private CommendComplaintAdapter.MyViewHolder target;

  @UiThread
  public CommendComplaintAdapter$MyViewHolder_ViewBinding(CommendComplaintAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found is
    // not of the requested type.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'mLlList'", LinearLayout.class);
    target.mTvAcccepted = Utils.findRequiredViewAsType(source, R.id.tv_accccpted, "field 'mTvAcccepted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendComplaintAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlList = null;
    target.mTvAcccepted = null;
  }
}
