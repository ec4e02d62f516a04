/*
 * Connects TakeReplyAdapter.MyViewHolder to its row by looking up the single reply TextView by id
 * and clearing it again in unbind.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TakeReplyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TakeReplyAdapter.MyViewHolder target;

  /**
   * Throws, naming mTvReply, if the row has no tv_reply view or that view is not a TextView.
   */
  @UiThread
  public TakeReplyAdapter$MyViewHolder_ViewBinding(TakeReplyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
  }

  /**
   * Only one call is allowed. The target is nulled first, so a repeat call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeReplyAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReply = null;
  }
}
