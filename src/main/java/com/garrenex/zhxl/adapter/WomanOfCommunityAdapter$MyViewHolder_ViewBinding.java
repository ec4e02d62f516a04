/*
 * Finds the community row's name view by id and assigns it to the holder. unbind() nulls the field
 * and rejects a second call with IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WomanOfCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WomanOfCommunityAdapter.MyViewHolder target;

  @UiThread
  public WomanOfCommunityAdapter$MyViewHolder_ViewBinding(
      WomanOfCommunityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed tv_name view fails here, when the holder is built.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomanOfCommunityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
