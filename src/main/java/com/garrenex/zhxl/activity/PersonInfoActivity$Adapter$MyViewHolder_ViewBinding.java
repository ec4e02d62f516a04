/*
 * Connects a person row holder to its layout: the constructor looks up the required tv_address,
 * tv_name and tv_identify views in the row and assigns them to the holder's three text fields,
 * which onBindViewHolder then fills. A view missing from the layout makes the lookup fail at
 * construction. unbind nulls those fields and the stored holder, and calling it again throws
 * because target is already null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonInfoActivity$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonInfoActivity.Adapter.MyViewHolder target;

  @UiThread
  public PersonInfoActivity$Adapter$MyViewHolder_ViewBinding(PersonInfoActivity.Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_identify, "field 'tvIdentify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity.Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvName = null;
    target.tvIdentify = null;
  }
}
