/*
 * Connects the row holder of VenuesOfGridListAdapter to the TextView with id tv_search, stored in
 * the holder field tv, and detaches it on unbind. A missing or mistyped view makes the lookup
 * throw, and a repeated unbind throws IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfGridListAdapter$MyFirstViewHolder_ViewBinding implements Unbinder {
  private VenuesOfGridListAdapter.MyFirstViewHolder target;

  @UiThread
  public VenuesOfGridListAdapter$MyFirstViewHolder_ViewBinding(
      VenuesOfGridListAdapter.MyFirstViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfGridListAdapter.MyFirstViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
