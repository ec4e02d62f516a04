/*
 * Binds the four text views of a SecretariatProjectWorkAdapter row holder to views found by id in
 * the inflated item, and clears those references on unbind, which may run only once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SecretariatProjectWorkAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SecretariatProjectWorkAdapter.MyViewHolder target;

  @UiThread
  public SecretariatProjectWorkAdapter$MyViewHolder_ViewBinding(
      SecretariatProjectWorkAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView, so a
    // layout change fails when the holder is created rather than later.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretariatProjectWorkAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
    target.mTvSelect = null;
  }
}
