/*
 * Connects the footer holder of GroupWorkerDetailyAdapter to its layout: the constructor finds the
 * tv_loadmore view inside the inflated footer and stores it on the holder, and unbind later clears
 * that field and drops the holder so the views can be released.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class GroupWorkerDetailyAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private GroupWorkerDetailyAdapter.LoadMoreViewHolder target;

  @UiThread
  public GroupWorkerDetailyAdapter$LoadMoreViewHolder_ViewBinding(
      GroupWorkerDetailyAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_loadmore is missing from the source view or is not a
    // TextView, and the quoted field name is used in that error message.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkerDetailyAdapter.LoadMoreViewHolder target = this.target;
    // Only the first unbind works: it nulls target, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
