/*
 * Wires the four row views of a CampaignAdapter holder: the constructor finds each one by id in
 * the inflated row and assigns it to the matching holder field, throwing when an id is absent or
 * of another type. unbind later nulls those fields.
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

public class CampaignAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CampaignAdapter.MyViewHolder target;

  @UiThread
  public CampaignAdapter$MyViewHolder_ViewBinding(CampaignAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mIvGuide = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
