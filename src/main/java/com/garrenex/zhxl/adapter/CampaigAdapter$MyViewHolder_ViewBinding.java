/*
 * Wires the four row views of a CampaigAdapter holder: the constructor looks each one up by id in
 * the inflated row and stores it in the holder's fields, and unbind later nulls those fields and
 * drops its own reference. Each lookup throws when the id is missing or the view has another type.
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

public class CampaigAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CampaigAdapter.MyViewHolder target;

  @UiThread
  public CampaigAdapter$MyViewHolder_ViewBinding(CampaigAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'mTvNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaigAdapter.MyViewHolder target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling a released
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvNews = null;
  }
}
