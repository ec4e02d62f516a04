/*
 * Attaches the leave list's load-more text view to its holder and detaches it on unbind. The
 * lookup throws when tv_loadmore is missing or is not a TextView. Unbind clears target first, so
 * calling it twice throws IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyLeaveAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private MyLeaveAdapter.LoadMoreViewHolder target;

  @UiThread
  public MyLeaveAdapter$LoadMoreViewHolder_ViewBinding(MyLeaveAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeaveAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
