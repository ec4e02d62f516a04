/*
 * Connects the four view fields of a UserOfenAdapter row holder to the views of its inflated
 * layout, then detaches them on unbind. The constructor fills the holder's fields, and unbind
 * nulls them. ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UserOfenAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private UserOfenAdapter.MyViewHolder target;

  @UiThread
  public UserOfenAdapter$MyViewHolder_ViewBinding(UserOfenAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The quoted field
    // name goes into that error message.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mLlApp = Utils.findRequiredViewAsType(source, R.id.ll_app, "field 'mLlApp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOfenAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvRight = null;
    target.mTv = null;
    target.mLlApp = null;
  }
}
