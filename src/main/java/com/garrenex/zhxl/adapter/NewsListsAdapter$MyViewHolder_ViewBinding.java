/*
 * Connects a NewsListsAdapter.MyViewHolder to its row view. The constructor assigns mIvIcon from
 * iv_guide, mTvContent from tv_content, mTvTime from tv_time and mTvNews from tv_title, each with
 * a type check, and unbind nulls all four.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsListsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsListsAdapter.MyViewHolder target;

  @UiThread
  public NewsListsAdapter$MyViewHolder_ViewBinding(NewsListsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of running again.
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvNews = null;
  }
}
