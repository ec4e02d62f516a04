/*
 * Attaches the load-more row's TextView to WorkAccountsOfCommunityAdapter.LoadMoreViewHolder's
 * tvLoadmore field and clears it again on unbind. The constructor fills the field from source, and
 * unbind may run at most once after it.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WorkAccountsOfCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private WorkAccountsOfCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public WorkAccountsOfCommunityAdapter$LoadMoreViewHolder_ViewBinding(
      WorkAccountsOfCommunityAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAccountsOfCommunityAdapter.LoadMoreViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
