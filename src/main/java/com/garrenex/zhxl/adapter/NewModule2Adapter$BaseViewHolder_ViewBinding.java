/*
 * Fills the three view fields of NewModule2Adapter.BaseViewHolder from an inflated row and clears
 * them on unbind. The constructor looks up the image view and the two text views by id as required
 * views of the expected types. unbind then nulls them and the stored target, and a second call
 * throws.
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

/**
 * Provides unbinding access for {@link NewModule2Adapter.BaseViewHolder}.
 */
public class NewModule2Adapter$BaseViewHolder_ViewBinding implements Unbinder {
  private NewModule2Adapter.BaseViewHolder target;

  @UiThread
  public NewModule2Adapter$BaseViewHolder_ViewBinding(NewModule2Adapter.BaseViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the message names the quoted field.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvtilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtilte'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewModule2Adapter.BaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvtilte = null;
    target.mTvContent = null;
  }
}
