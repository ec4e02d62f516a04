/*
 * Attaches the name TextView and selection ImageView of a ZrdwHomeAdapter row to its holder and
 * clears both on unbind. Both ids must exist in the row layout, since each lookup is required and
 * throws otherwise.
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

public class ZrdwHomeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ZrdwHomeAdapter.MyViewHolder target;

  @UiThread
  public ZrdwHomeAdapter$MyViewHolder_ViewBinding(ZrdwHomeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvZrdw = Utils.findRequiredViewAsType(source, R.id.tv_zrdw, "field 'mTvZrdw'", TextView.class);
    target.mIvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIvSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZrdwHomeAdapter.MyViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvZrdw = null;
    target.mIvSelect = null;
  }
}
