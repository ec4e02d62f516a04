/*
 * Connects the load-more footer's text view to the holder's tvLoadmore field and clears it on
 * unbind. The lookup is by id within the footer view passed in, so that layout must contain a
 * TextView with this id or construction throws. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JudicialOfCommunityAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private JudicialOfCommunityAdapter.LoadMoreViewHolder target;

  @UiThread
  public JudicialOfCommunityAdapter$LoadMoreViewHolder_ViewBinding(
      JudicialOfCommunityAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialOfCommunityAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
