/*
 * Looks up the tv_loadmore TextView in a load-more footer view and stores it in
 * DisabledListAdapter.LoadMoreViewHolder's tvLoadmore field, throwing if it is missing or of
 * another type. unbind clears the field and the stored target.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class DisabledListAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private DisabledListAdapter.LoadMoreViewHolder target;

  @UiThread
  public DisabledListAdapter$LoadMoreViewHolder_ViewBinding(DisabledListAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisabledListAdapter.LoadMoreViewHolder target = this.target;
    // Once target is null, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
