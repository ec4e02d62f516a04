/*
 * Looks up the tv_loadmore TextView in a footer row and stores it in
 * NewsMultiTypeAdapter.LoadMoreViewHolder; unbind clears that field and the held target, so a
 * second unbind throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsMultiTypeAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private NewsMultiTypeAdapter.LoadMoreViewHolder target;

  @UiThread
  public NewsMultiTypeAdapter$LoadMoreViewHolder_ViewBinding(NewsMultiTypeAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a TextView, and names the
    // field in its message.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMultiTypeAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
