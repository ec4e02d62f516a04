/*
 * Finds a time-slot row's text and background views by id and assigns them to the holder. unbind()
 * nulls both fields and may be called only once; a second call throws IllegalStateException.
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

public class WantAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WantAdapter.MyViewHolder target;

  @UiThread
  public WantAdapter$MyViewHolder_ViewBinding(WantAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The ImageView is stored in a field named tvIvTimeBackground, which WantAdapter uses both as
    // the slot's background and as its click target.
    target.tvIvTimeBackground = Utils.findRequiredViewAsType(source, R.id.iv_time_background, "field 'tvIvTimeBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the null check.
    this.target = null;

    target.tvTime = null;
    target.tvIvTimeBackground = null;
  }
}
