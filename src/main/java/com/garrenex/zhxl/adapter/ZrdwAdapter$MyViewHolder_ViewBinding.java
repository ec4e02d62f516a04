/*
 * Attaches the expandable content view and three TextViews of a ZrdwAdapter row to its holder and
 * detaches them on unbind. Each lookup casts to the declared class, so tv_content in item_zrdw
 * must be an ExpandableTextView.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.garrenex.zhxl.R;

public class ZrdwAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZrdwAdapter.MyViewHolder target;

  @UiThread
  public ZrdwAdapter$MyViewHolder_ViewBinding(ZrdwAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ExpandableTextView.class);
    target.mTvGl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'mTvGl'", TextView.class);
    target.mTvPtTime = Utils.findRequiredViewAsType(source, R.id.tv_pt_time, "field 'mTvPtTime'", TextView.class);
    target.mTvYnTime = Utils.findRequiredViewAsType(source, R.id.tv_yn_time, "field 'mTvYnTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZrdwAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvGl = null;
    target.mTvPtTime = null;
    target.mTvYnTime = null;
  }
}
