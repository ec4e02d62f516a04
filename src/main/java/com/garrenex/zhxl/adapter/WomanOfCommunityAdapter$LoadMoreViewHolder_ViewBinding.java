/*
 * Finds the load-more row's text view by id and stores it in the holder. unbind() clears it and
 * throws IllegalStateException if called a second time.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WomanOfCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private WomanOfCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public WomanOfCommunityAdapter$LoadMoreViewHolder_ViewBinding(
      WomanOfCommunityAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // Fails at holder creation if the load-more layout lacks a TextView with this id.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomanOfCommunityAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before nulling the field makes a repeated unbind() hit the guard.
    this.target = null;

    target.tvLoadmore = null;
  }
}
