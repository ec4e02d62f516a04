/*
 * Connects one list row's name label to its MyViewHolder: the constructor finds the car_name
 * TextView in the row view and stores it in the holder's tvText, and unbind clears that reference
 * once the row is released.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SearchLineListActivity$TravelMainAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchLineListActivity.TravelMainAdapter.MyViewHolder target;

  @UiThread
  public SearchLineListActivity$TravelMainAdapter$MyViewHolder_ViewBinding(
      SearchLineListActivity.TravelMainAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLineListActivity.TravelMainAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
