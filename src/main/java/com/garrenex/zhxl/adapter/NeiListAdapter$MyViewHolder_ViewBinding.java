/*
 * Butter Knife binding for the entry row holder. The constructor finds the name text, root layout,
 * divider image and letter header by resource id and stores them in the holder, throwing if one is
 * absent. unbind() clears the same four fields, and only one call is allowed for each binding.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NeiListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NeiListAdapter.MyViewHolder target;

  @UiThread
  public NeiListAdapter$MyViewHolder_ViewBinding(NeiListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mLLRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mLLRoot'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.catalog, "field 'tvLetter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeiListAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mLLRoot = null;
    target.line = null;
    target.tvLetter = null;
  }
}
