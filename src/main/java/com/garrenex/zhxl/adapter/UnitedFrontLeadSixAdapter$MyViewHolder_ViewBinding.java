/*
 * Connects an UnitedFrontLeadSixAdapter.MyViewHolder to its row. The constructor finds five
 * TextViews by id in the inflated view and assigns them to the holder's fields, and unbind sets
 * those fields back to null. ButterKnife.bind in the holder's constructor finds this class through
 * the holder's class name.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontLeadSixAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is null once unbind has run.
   */
  private UnitedFrontLeadSixAdapter.MyViewHolder target;

  @UiThread
  public UnitedFrontLeadSixAdapter$MyViewHolder_ViewBinding(UnitedFrontLeadSixAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the field name if the id is missing or the view
    // is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGq = Utils.findRequiredViewAsType(source, R.id.tv_gq, "field 'mTvGq'", TextView.class);
    target.mTvGqAdd = Utils.findRequiredViewAsType(source, R.id.tv_gq_add, "field 'mTvGqAdd'", TextView.class);
    target.mTvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'mTvQj'", TextView.class);
    target.mTvQjAdd = Utils.findRequiredViewAsType(source, R.id.tv_qj_add, "field 'mTvQjAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontLeadSixAdapter.MyViewHolder target = this.target;
    // Rejects a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGq = null;
    target.mTvGqAdd = null;
    target.mTvQj = null;
    target.mTvQjAdd = null;
  }
}
