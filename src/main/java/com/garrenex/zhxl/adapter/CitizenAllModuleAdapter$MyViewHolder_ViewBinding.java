/*
 * Wires the four views of a CitizenAllModuleAdapter tile: the constructor finds the icon,
 * right-hand icon, label and clickable container by id in the inflated row and stores them in the
 * holder. It throws if a view is missing or of the wrong type. unbind nulls the fields again and
 * throws if called a second time.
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

public class CitizenAllModuleAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CitizenAllModuleAdapter.MyViewHolder target;

  @UiThread
  public CitizenAllModuleAdapter$MyViewHolder_ViewBinding(CitizenAllModuleAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // mLlApp is the container that receives the tile's click listener when the row is bound.
    target.mLlApp = Utils.findRequiredViewAsType(source, R.id.ll_app, "field 'mLlApp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitizenAllModuleAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvRight = null;
    target.mTv = null;
    target.mLlApp = null;
  }
}
