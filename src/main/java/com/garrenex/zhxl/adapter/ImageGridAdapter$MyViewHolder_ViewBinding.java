/*
 * Binds the single iv ImageView of an ImageGridAdapter.MyViewHolder to its mIv field at
 * construction and nulls that field in unbind. unbind clears its own holder reference first, so a
 * second call finds it null and throws IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ImageGridAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageGridAdapter.MyViewHolder target;

  @UiThread
  public ImageGridAdapter$MyViewHolder_ViewBinding(ImageGridAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
