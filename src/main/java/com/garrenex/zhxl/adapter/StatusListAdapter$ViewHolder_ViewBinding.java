/*
 * Connects StatusListAdapter.ViewHolder to its row layout. The constructor looks up the seven
 * timeline row views in the source view by id and stores them in the holder's fields, and unbind
 * later clears those fields again.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StatusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StatusListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from the layout or the
   * view is not a TextView, so the row layout must contain all seven ids.
   */
  @UiThread
  public StatusListAdapter$ViewHolder_ViewBinding(StatusListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tvDot, "field 'tvDot'", TextView.class);
    target.tvFinalLine = Utils.findRequiredViewAsType(source, R.id.tvFinalLine, "field 'tvFinalLine'", TextView.class);
  }

  /**
   * Only one call is allowed. The target reference is dropped before the fields are cleared, so a
   * second call finds it null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatusListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvPerson = null;
    target.tvTopLine = null;
    target.tvDot = null;
    target.tvFinalLine = null;
  }
}
