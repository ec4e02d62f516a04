/*
 * Connects an UnitedFrontRowAdapter.MyViewHolder to its row by finding tv_title, tv_name and
 * tv_name_sum and storing them in the holder. unbind nulls those fields again.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontRowAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UnitedFrontRowAdapter.MyViewHolder target;

  @UiThread
  public UnitedFrontRowAdapter$MyViewHolder_ViewBinding(UnitedFrontRowAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if an id is absent from source or the view is not a TextView, and the message names
    // the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameSum = Utils.findRequiredViewAsType(source, R.id.tv_name_sum, "field 'mTvNameSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontRowAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvNameSum = null;
  }
}
