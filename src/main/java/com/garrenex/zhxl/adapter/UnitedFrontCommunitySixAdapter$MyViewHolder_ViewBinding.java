/*
 * Connects an UnitedFrontCommunitySixAdapter.MyViewHolder to its row layout. The constructor finds
 * five TextViews by id in the inflated row and stores them in the holder's fields, and unbind
 * clears those fields again. ButterKnife.bind, called in the holder's constructor, reaches this
 * class through the holder's class name.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontCommunitySixAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private UnitedFrontCommunitySixAdapter.MyViewHolder target;

  @UiThread
  public UnitedFrontCommunitySixAdapter$MyViewHolder_ViewBinding(UnitedFrontCommunitySixAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // field name is quoted in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGq = Utils.findRequiredViewAsType(source, R.id.tv_gq, "field 'mTvGq'", TextView.class);
    target.mTvGqAdd = Utils.findRequiredViewAsType(source, R.id.tv_gq_add, "field 'mTvGqAdd'", TextView.class);
    target.mTvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'mTvQj'", TextView.class);
    target.mTvQjAdd = Utils.findRequiredViewAsType(source, R.id.tv_qj_add, "field 'mTvQjAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontCommunitySixAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGq = null;
    target.mTvGqAdd = null;
    target.mTvQj = null;
    target.mTvQjAdd = null;
  }
}
