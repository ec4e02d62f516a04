/*
 * Connects the MeLive holder's mIvIcon field to the iv_icon ImageView in the row layout when
 * constructed, and sets it back to null on unbind.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MeLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeLiveAdapter.MyViewHolder target;

  @UiThread
  public MeLiveAdapter$MyViewHolder_ViewBinding(MeLiveAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no iv_icon view or it is not an ImageView.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeLiveAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
  }
}
