/*
 * Binds the one text view of a TravelMainAdapter row holder and releases it later. The constructor
 * finds the car_name view in the row and stores it in the holder's tvText field. unbind clears
 * that field and this object's holder reference.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TravelWaySearchActivity$TravelMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TravelWaySearchActivity.TravelMainAdapter.MyViewHolder target;

  @UiThread
  public TravelWaySearchActivity$TravelMainAdapter$MyViewHolder_ViewBinding(
      TravelWaySearchActivity.TravelMainAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when car_name is missing or is not a TextView, and puts the
    // quoted field name in the error message.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelWaySearchActivity.TravelMainAdapter.MyViewHolder target = this.target;
    // A binding can be released only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
