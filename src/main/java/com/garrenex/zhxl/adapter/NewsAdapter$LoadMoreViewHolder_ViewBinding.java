/*
 * Binds the load-more footer's single TextView to NewsAdapter.LoadMoreViewHolder. The constructor
 * stores tv_loadmore on the holder, and unbind clears it again.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.LoadMoreViewHolder target;

  @UiThread
  public NewsAdapter$LoadMoreViewHolder_ViewBinding(NewsAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no tv_loadmore or it is not a TextView. The
    // quoted field name appears in that message.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
