/*
 * Connects the grid adapter's row holder to its title and phone TextViews. Both are required, so a
 * row layout lacking either id makes the constructor throw, and unbind clears both fields and then
 * refuses a second call.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class FormOfGridListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FormOfGridListAdapter.MyViewHolder target;

  @UiThread
  public FormOfGridListAdapter$MyViewHolder_ViewBinding(FormOfGridListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormOfGridListAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
  }
}
