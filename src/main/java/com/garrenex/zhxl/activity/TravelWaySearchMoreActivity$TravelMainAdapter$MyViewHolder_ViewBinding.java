/*
 * Binds the single text view of a line or station row to its holder and releases it again. The
 * constructor finds that view under the car_name id in the row view. unbind clears the holder's
 * field and drops the holder reference, so a second unbind call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TravelWaySearchMoreActivity$TravelMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TravelWaySearchMoreActivity.TravelMainAdapter.MyViewHolder target;

  @UiThread
  public TravelWaySearchMoreActivity$TravelMainAdapter$MyViewHolder_ViewBinding(
      TravelWaySearchMoreActivity.TravelMainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup fails here, when the holder is built, if the row layout has no TextView with
    // car_name.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelWaySearchMoreActivity.TravelMainAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
