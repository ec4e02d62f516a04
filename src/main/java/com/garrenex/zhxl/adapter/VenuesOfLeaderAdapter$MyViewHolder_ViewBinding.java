/*
 * Connects the three text views of a VenuesOfLeaderAdapter row (name, street and count) to the
 * holder's fields and detaches them on unbind. Each lookup throws if its id is missing from the
 * row layout or holds a different view type. unbind throws once the target has already been
 * cleared.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfLeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VenuesOfLeaderAdapter.MyViewHolder target;

  @UiThread
  public VenuesOfLeaderAdapter$MyViewHolder_ViewBinding(VenuesOfLeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfLeaderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
  }
}
