/*
 * Connects SuggestAdapter.MyViewHolder to its row layout. The constructor looks up the time,
 * avatar, title and content views by id, and unbind clears those holder fields again.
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

public class SuggestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SuggestAdapter.MyViewHolder target;

  /**
   * Each lookup throws, with the field name in its message, if the id is missing from the row or
   * the view has another type. ivAvatar must be an ImageView and the rest must be TextViews.
   */
  @UiThread
  public SuggestAdapter$MyViewHolder_ViewBinding(SuggestAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the target reference is nulled before the
   * fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuggestAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
