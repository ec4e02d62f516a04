/*
 * Connects the grid adapter's load-more holder to its layout: the constructor finds the required
 * tv_loadmore TextView and stores it on the holder, and unbind clears it.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class FormOfGridListAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private FormOfGridListAdapter.LoadMoreViewHolder target;

  @UiThread
  public FormOfGridListAdapter$LoadMoreViewHolder_ViewBinding(
      FormOfGridListAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormOfGridListAdapter.LoadMoreViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
