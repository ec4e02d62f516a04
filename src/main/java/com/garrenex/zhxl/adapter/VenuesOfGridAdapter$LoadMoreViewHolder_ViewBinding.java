/*
 * Connects the load-more footer holder of VenuesOfGridAdapter to its single text view and detaches
 * it on unbind. The lookup throws if R.id.tv_loadmore is missing or is not a TextView. A second
 * unbind throws because the target is cleared first.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfGridAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private VenuesOfGridAdapter.LoadMoreViewHolder target;

  @UiThread
  public VenuesOfGridAdapter$LoadMoreViewHolder_ViewBinding(VenuesOfGridAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfGridAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
