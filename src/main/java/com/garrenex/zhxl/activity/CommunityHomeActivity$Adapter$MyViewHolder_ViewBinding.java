/*
 * Binds the four TextViews of the row holder in CommunityHomeActivity.Adapter by looking each one
 * up by id in the row view, and clears them again on unbind.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CommunityHomeActivity$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommunityHomeActivity.Adapter.MyViewHolder target;

  @UiThread
  public CommunityHomeActivity$Adapter$MyViewHolder_ViewBinding(
      CommunityHomeActivity.Adapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // is not a TextView, so the row layout must contain all four ids.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityHomeActivity.Adapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException. Nulling
    // this.target first means the holder is no longer referenced once the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
  }
}
