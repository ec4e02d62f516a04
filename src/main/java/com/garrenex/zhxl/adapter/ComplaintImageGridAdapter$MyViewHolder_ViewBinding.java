/*
 * Binds the single image view of a ComplaintImageGridAdapter holder by id and clears it in unbind.
 * A second unbind throws because target is already null.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ComplaintImageGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ComplaintImageGridAdapter.MyViewHolder target;

  @UiThread
  public ComplaintImageGridAdapter$MyViewHolder_ViewBinding(ComplaintImageGridAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv is missing from the row or is not an ImageView.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintImageGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
