/*
 * Connects the load-more row holder to its layout: the constructor finds the required tv_loadmore
 * TextView in the source view, throwing if it is absent, and stores it on the holder, while unbind
 * clears that field and the stored holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class FormListAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private FormListAdapter.LoadMoreViewHolder target;

  @UiThread
  public FormListAdapter$LoadMoreViewHolder_ViewBinding(FormListAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormListAdapter.LoadMoreViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
