/*
 * Looks up the three text views of a person row (tv_address, tv_name, tv_identify) in the row's
 * view and assigns them to the holder's fields, then nulls them again on unbind. The lookups fail
 * at construction if the row layout lacks any of those ids.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonListActivity$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonListActivity.Adapter.MyViewHolder target;

  @UiThread
  public PersonListActivity$Adapter$MyViewHolder_ViewBinding(
      PersonListActivity.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListActivity.Adapter.MyViewHolder target = this.target;
    // Nulling target before the fields are cleared makes a repeated unbind stop at the check above
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.tvIdentify = null;
  }
}
