/*
 * Binds the two text views of a TravelMainTjAdapter row holder and releases them again. The
 * constructor copies tv_location into tvLocation and car_name into tvCarName, and unbind sets both
 * fields and the stored holder reference back to null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TravelWaySearchActivity$TravelMainTjAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TravelWaySearchActivity.TravelMainTjAdapter.MyViewHolder target;

  @UiThread
  public TravelWaySearchActivity$TravelMainTjAdapter$MyViewHolder_ViewBinding(
      TravelWaySearchActivity.TravelMainTjAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not a TextView. Both ids
    // must therefore exist in the row layout.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelWaySearchActivity.TravelMainTjAdapter.MyViewHolder target = this.target;
    // unbind is one-shot: the cleared target makes a repeat call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvCarName = null;
  }
}
