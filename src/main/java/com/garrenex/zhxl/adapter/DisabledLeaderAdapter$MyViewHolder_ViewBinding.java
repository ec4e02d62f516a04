/*
 * Binds the nine TextView fields of DisabledLeaderAdapter.MyViewHolder to views looked up by id
 * inside one inflated item view, and later clears them. The constructor writes each found view
 * straight into the holder's package-private fields. If an id is missing or is not a TextView, the
 * ButterKnife lookup throws. unbind nulls the same nine fields and works once per binding object.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class DisabledLeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null here marks the bindings as cleared.
   */
  private DisabledLeaderAdapter.MyViewHolder target;

  @UiThread
  public DisabledLeaderAdapter$MyViewHolder_ViewBinding(DisabledLeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description only goes into the error message that the lookup throws when
    // tv_name is absent or has another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'mTvName3'", TextView.class);
    target.mTvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'mTvName4'", TextView.class);
    target.mTvSq = Utils.findRequiredViewAsType(source, R.id.tv_sq, "field 'mTvSq'", TextView.class);
    target.mTvCjrzs = Utils.findRequiredViewAsType(source, R.id.tv_cjrzs, "field 'mTvCjrzs'", TextView.class);
    target.mTvKncjr = Utils.findRequiredViewAsType(source, R.id.tv_kncjr, "field 'mTvKncjr'", TextView.class);
    target.mTvZdcjr = Utils.findRequiredViewAsType(source, R.id.tv_zdcjr, "field 'mTvZdcjr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisabledLeaderAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here and throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvName3 = null;
    target.mTvName4 = null;
    target.mTvSq = null;
    target.mTvCjrzs = null;
    target.mTvKncjr = null;
    target.mTvZdcjr = null;
  }
}
