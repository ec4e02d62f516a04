/*
 * Butter Knife binding for the contact row holder. The constructor finds four child views of the
 * row by resource id and writes them into the holder's fields, throwing if any one is missing.
 * unbind() sets those fields back to null and may run only once for each binding.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NeiContactListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NeiContactListAdapter.MyViewHolder target;

  @UiThread
  public NeiContactListAdapter$MyViewHolder_ViewBinding(NeiContactListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDuty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'mTvDuty'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'mTvMobile'", TextView.class);
    target.mIvMobile = Utils.findRequiredViewAsType(source, R.id.iv_moblie, "field 'mIvMobile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeiContactListAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDuty = null;
    target.mTvMobile = null;
    target.mIvMobile = null;
  }
}
