/*
 * Fills DisabledListAdapter.MyViewHolder's three TextView fields, mTvName, mTvCjzh and mTvSqlx,
 * from one item view. Each lookup throws if its id is missing or not a TextView. unbind nulls all
 * three fields and the stored target, and it may be called only once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class DisabledListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DisabledListAdapter.MyViewHolder target;

  @UiThread
  public DisabledListAdapter$MyViewHolder_ViewBinding(DisabledListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCjzh = Utils.findRequiredViewAsType(source, R.id.tv_cjzh, "field 'mTvCjzh'", TextView.class);
    target.mTvSqlx = Utils.findRequiredViewAsType(source, R.id.tv_sqlx, "field 'mTvSqlx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisabledListAdapter.MyViewHolder target = this.target;
    // Nulling this.target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCjzh = null;
    target.mTvSqlx = null;
  }
}
