/*
 * Hooks the icon, content, time and title views of a Justice row to its holder and releases them
 * on unbind. Each lookup must find a view of the stated type under that id in the row view, or
 * construction throws. A second unbind throws IllegalStateException.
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

public class JusticeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JusticeAdapter.MyViewHolder target;

  @UiThread
  public JusticeAdapter$MyViewHolder_ViewBinding(JusticeAdapter.MyViewHolder target, View source) {
    this.target = target;

    // iv_guide must be an ImageView, because JusticeAdapter calls setImageResource on it with each
    // entry's icon.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // tv_title is stored in mTvNews, which JusticeAdapter fills with the entry's title.
    target.mTvNews = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvNews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JusticeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mTvNews = null;
  }
}
