/*
 * Wires the five view fields of an OnlineLiveAdapter row holder to the views in its inflated row,
 * and clears them again. The constructor looks up each id under source and casts it to the
 * declared type, so a missing view or a view of the wrong type fails right away. The target is
 * kept only so that unbind can null the same fields, and unbind may run only once.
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

public class OnlineLiveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OnlineLiveAdapter.MyViewHolder target;

  @UiThread
  public OnlineLiveAdapter$MyViewHolder_ViewBinding(OnlineLiveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvImages = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'mIvImages'", ImageView.class);
    target.mTvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'mTvOnline'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mTvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'mTvFree'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineLiveAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImages = null;
    target.mTvOnline = null;
    target.mTvPlace = null;
    target.mTvFree = null;
    target.mTvStatus = null;
  }
}
