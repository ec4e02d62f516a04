/*
 * Connects the content-row holder of VenuesOfGridAdapter to its name text view and detaches it on
 * unbind. unbind clears its own target before nulling the field, so calling it twice throws
 * IllegalStateException instead of touching a released holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VenuesOfGridAdapter.MyViewHolder target;

  @UiThread
  public VenuesOfGridAdapter$MyViewHolder_ViewBinding(VenuesOfGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
