/*
 * Binds the two text views of an address suggestion row to its holder. The adapter later writes
 * the place name into tvLocation and the district into tvCarName. unbind nulls both fields and the
 * holder reference, so a repeated unbind throws instead of passing silently.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TravelWaySearchMoreActivity$TravelMainTjAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TravelWaySearchMoreActivity.TravelMainTjAdapter.MyViewHolder target;

  @UiThread
  public TravelWaySearchMoreActivity$TravelMainTjAdapter$MyViewHolder_ViewBinding(
      TravelWaySearchMoreActivity.TravelMainTjAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelWaySearchMoreActivity.TravelMainTjAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields lets the null check above catch any later call.
    this.target = null;

    target.tvLocation = null;
    target.tvCarName = null;
  }
}
