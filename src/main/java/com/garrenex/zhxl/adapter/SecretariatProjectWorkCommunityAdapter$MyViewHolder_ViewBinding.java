/*
 * Attaches the six views of a SecretariatProjectWorkCommunityAdapter detail row to the
 * MyViewHolder fields by id: four text fields, the nested image grid and the edit container.
 * unbind drops the holder reference first and then clears each field. It throws if it is called a
 * second time.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SecretariatProjectWorkCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SecretariatProjectWorkCommunityAdapter.MyViewHolder target;

  @UiThread
  public SecretariatProjectWorkCommunityAdapter$MyViewHolder_ViewBinding(
      SecretariatProjectWorkCommunityAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvTbrq = Utils.findRequiredViewAsType(source, R.id.tv_tbrq, "field 'mTvTbrq'", TextView.class);
    target.mTvSjxmmc = Utils.findRequiredViewAsType(source, R.id.tv_sjxmmc, "field 'mTvSjxmmc'", TextView.class);
    target.mTvSjxmnr = Utils.findRequiredViewAsType(source, R.id.tv_sjxmnr, "field 'mTvSjxmnr'", TextView.class);
    target.mTvSjxmjzqk = Utils.findRequiredViewAsType(source, R.id.tv_sjxmjzqk, "field 'mTvSjxmjzqk'", TextView.class);
    // This view is looked up as a RecyclerView because the adapter sets a layout manager, an
    // adapter and a decoration on it.
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    // The adapter shows or hides this container on each bind according to role, so every item
    // layout must contain it or the lookup throws.
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretariatProjectWorkCommunityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTbrq = null;
    target.mTvSjxmmc = null;
    target.mTvSjxmnr = null;
    target.mTvSjxmjzqk = null;
    target.mRvImages = null;
    target.mLlEdit = null;
  }
}
