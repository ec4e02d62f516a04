/*
 * Connects an UnitedFrontRowSixAdapter.MyViewHolder to its row. The constructor finds five
 * TextViews by id in the inflated view and assigns them to the holder, and unbind nulls those
 * fields again. ButterKnife.bind in the holder's constructor locates this class through the
 * holder's class name.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontRowSixAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which marks the binding as cleared.
   */
  private UnitedFrontRowSixAdapter.MyViewHolder target;

  @UiThread
  public UnitedFrontRowSixAdapter$MyViewHolder_ViewBinding(UnitedFrontRowSixAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, quoting the field name, if the id is missing from source or the view is
    // not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGq = Utils.findRequiredViewAsType(source, R.id.tv_gq, "field 'mTvGq'", TextView.class);
    target.mTvGqAdd = Utils.findRequiredViewAsType(source, R.id.tv_gq_add, "field 'mTvGqAdd'", TextView.class);
    target.mTvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'mTvQj'", TextView.class);
    target.mTvQjAdd = Utils.findRequiredViewAsType(source, R.id.tv_qj_add, "field 'mTvQjAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontRowSixAdapter.MyViewHolder target = this.target;
    // A second unbind call is rejected, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGq = null;
    target.mTvGqAdd = null;
    target.mTvQj = null;
    target.mTvQjAdd = null;
  }
}
