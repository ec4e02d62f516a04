/*
 * Connects the load-more footer holder to its layout: the constructor finds the tv_loadmore view
 * in the inflated row and stores it in the holder, and unbind later clears that field and drops
 * the holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class RecordDetailyAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private RecordDetailyAdapter.LoadMoreViewHolder target;

  @UiThread
  public RecordDetailyAdapter$LoadMoreViewHolder_ViewBinding(RecordDetailyAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message, and the lookup throws if the layout
    // lacks tv_loadmore, so the footer layout must keep that id.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailyAdapter.LoadMoreViewHolder target = this.target;
    // The binding must be cleared at most once, because a second unbind finds target already null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
