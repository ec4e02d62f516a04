/*
 * Binds and releases the one image view of a reply-image view holder: the constructor finds
 * R.id.iv inside the given item view and stores it in the holder's mIv, and unbind sets it back to
 * null. ButterKnife.bind in the holder's constructor creates this binding, and unbind may run only
 * once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ComplaintDetailActivity$ComplaintReplyImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ComplaintDetailActivity.ComplaintReplyImageAdapter.MyViewHolder target;

  @UiThread
  public ComplaintDetailActivity$ComplaintReplyImageAdapter$MyViewHolder_ViewBinding(ComplaintDetailActivity.ComplaintReplyImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailActivity.ComplaintReplyImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
