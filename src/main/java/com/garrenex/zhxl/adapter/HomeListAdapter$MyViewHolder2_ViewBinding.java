/*
 * Binds the tv_ms, iv_ms and tv_more views of a HomeListAdapter.MyViewHolder2 row to its fields,
 * and releases them later. The constructor looks up each view by id in the row's root view and
 * stores it on the holder. unbind clears its own holder reference first, so a second call fails,
 * and then nulls each field so the holder no longer holds the views.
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

public class HomeListAdapter$MyViewHolder2_ViewBinding implements Unbinder {
  private HomeListAdapter.MyViewHolder2 target;

  @UiThread
  public HomeListAdapter$MyViewHolder2_ViewBinding(HomeListAdapter.MyViewHolder2 target, View source) {
    this.target = target;

    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
    target.ivMs = Utils.findRequiredViewAsType(source, R.id.iv_ms, "field 'ivMs'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.MyViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMs = null;
    target.ivMs = null;
    target.tvMore = null;
  }
}
