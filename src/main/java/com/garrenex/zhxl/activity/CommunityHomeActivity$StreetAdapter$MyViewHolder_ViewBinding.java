/*
 * Binds the single text view of the cell holder in CommunityHomeActivity.StreetAdapter from
 * R.id.tv, and clears it on unbind, which may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CommunityHomeActivity$StreetAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommunityHomeActivity.StreetAdapter.MyViewHolder target;

  @UiThread
  public CommunityHomeActivity$StreetAdapter$MyViewHolder_ViewBinding(
      CommunityHomeActivity.StreetAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The cell layout must contain R.id.tv as a TextView, or the lookup throws with a message
    // naming tvText.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomeActivity.StreetAdapter.MyViewHolder target = this.target;
    // A repeated unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
