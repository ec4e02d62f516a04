/*
 * Finds the six text views of a leader summary row by id and stores them in the holder's fields.
 * unbind() nulls all six and may run once; a second call throws IllegalStateException. The same
 * ids are used by WomanOfStreetAdapter's holder binding.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WomanOfLeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WomanOfLeaderAdapter.MyViewHolder target;

  @UiThread
  public WomanOfLeaderAdapter$MyViewHolder_ViewBinding(WomanOfLeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    // tv_select must be a TextView, since the adapter sets a background resource on it through
    // this field.
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomanOfLeaderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind() reaches the guard and
    // throws.
    this.target = null;

    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvSelect = null;
  }
}
