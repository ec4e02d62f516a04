/*
 * Looks up the time, title and content TextViews and the guide ImageView of a guide row and stores
 * them in NotarizationGuideAdapter.MyViewHolder; unbind nulls all four fields and drops the
 * target.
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

public class NotarizationGuideAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotarizationGuideAdapter.MyViewHolder target;

  @UiThread
  public NotarizationGuideAdapter$MyViewHolder_ViewBinding(NotarizationGuideAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // Throws if iv_guide is absent or is not an ImageView; the text lookups likewise require
    // TextViews.
    target.mIvGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvGuide'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotarizationGuideAdapter.MyViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mIvGuide = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
