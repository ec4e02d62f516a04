/*
 * Finds the load-more footer's single TextView by id and assigns it to the LoadMoreViewHolder,
 * then clears it on unbind. The lookup throws if the view is missing or is not a TextView. A
 * second unbind throws because the target is already null.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SecretariatProjectWorkCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private SecretariatProjectWorkCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public SecretariatProjectWorkCommunityAdapter$LoadMoreViewHolder_ViewBinding(
      SecretariatProjectWorkCommunityAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretariatProjectWorkCommunityAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
