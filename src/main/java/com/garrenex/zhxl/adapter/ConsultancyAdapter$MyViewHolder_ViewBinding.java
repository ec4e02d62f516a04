/*
 * Finds the time, avatar, title and content views of a ConsultancyAdapter holder by id and stores
 * them in its fields. unbind clears target first and then each field, so calling it twice throws.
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

public class ConsultancyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null is checked there to reject a repeat call.
   */
  private ConsultancyAdapter.MyViewHolder target;

  @UiThread
  public ConsultancyAdapter$MyViewHolder_ViewBinding(ConsultancyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // iv_avatar must be an ImageView and the other three must be TextViews, or the lookup throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultancyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
