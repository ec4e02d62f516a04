/*
 * Connects the load-more footer holder's tvLoadmore field to the tv_loadmore view under the source
 * view and nulls it on unbind. A second unbind throws because the target has already been cleared.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private PlayOfOrganizationCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public PlayOfOrganizationCommunityAdapter$LoadMoreViewHolder_ViewBinding(
      PlayOfOrganizationCommunityAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // Required: a missing or non-TextView tv_loadmore throws an exception naming the field.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOfOrganizationCommunityAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
