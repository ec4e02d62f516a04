/*
 * Finds the tv_loadmore TextView inside a load-more footer view and assigns it to
 * EssentialInformationOfCommunityAdapter.LoadMoreViewHolder's tvLoadmore. The lookup throws if the
 * view is missing or not a TextView. unbind clears the field and the target once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EssentialInformationOfCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private EssentialInformationOfCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public EssentialInformationOfCommunityAdapter$LoadMoreViewHolder_ViewBinding(EssentialInformationOfCommunityAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialInformationOfCommunityAdapter.LoadMoreViewHolder target = this.target;
    // A repeated unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
