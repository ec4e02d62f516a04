/*
 * Assigns the tv_name TextView found in an item view to
 * EssentialInformationOfCommunityAdapter.MyViewHolder's mTvName, throwing if it is absent or of
 * another type. unbind nulls that field and the target, and it works once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EssentialInformationOfCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EssentialInformationOfCommunityAdapter.MyViewHolder target;

  @UiThread
  public EssentialInformationOfCommunityAdapter$MyViewHolder_ViewBinding(EssentialInformationOfCommunityAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialInformationOfCommunityAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
