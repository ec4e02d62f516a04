/*
 * Fills the six view fields of one DisabledDetail02Adapter.MyViewHolder by resource id under its
 * item view, and nulls them again on unbind. unbind may run only once, because a second call
 * throws IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class DisabledDetail02Adapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once unbind has run it is null, which marks the bindings as cleared.
   */
  private DisabledDetail02Adapter.MyViewHolder target;

  @UiThread
  public DisabledDetail02Adapter$MyViewHolder_ViewBinding(DisabledDetail02Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.tvYbrgx = Utils.findRequiredViewAsType(source, R.id.tv_ybrgx, "field 'tvYbrgx'", TextView.class);
    target.tvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'tvCsny'", TextView.class);
    target.tvStzk = Utils.findRequiredViewAsType(source, R.id.tv_stzk, "field 'tvStzk'", TextView.class);
    target.tvDwzw = Utils.findRequiredViewAsType(source, R.id.tv_dwzw, "field 'tvDwzw'", TextView.class);
    // The divider is bound as a plain View with no type conversion, because the adapter only
    // changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DisabledDetail02Adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXm = null;
    target.tvYbrgx = null;
    target.tvCsny = null;
    target.tvStzk = null;
    target.tvDwzw = null;
    target.line = null;
  }
}
