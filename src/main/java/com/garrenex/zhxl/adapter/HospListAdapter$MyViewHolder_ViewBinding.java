/*
 * Looks up the tv_name, tv_zhiwei, tv_fanwei and iv_icon views of a HospListAdapter.MyViewHolder
 * row by id inside the row's root and stores them on the holder. unbind releases them by nulling
 * each field. The binding keeps the holder only until unbind, which throws IllegalStateException
 * if the holder was already cleared, so call it at most once.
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

public class HospListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HospListAdapter.MyViewHolder target;

  @UiThread
  public HospListAdapter$MyViewHolder_ViewBinding(HospListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'mTvZhiWei'", TextView.class);
    target.mTvFanWei = Utils.findRequiredViewAsType(source, R.id.tv_fanwei, "field 'mTvFanWei'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvZhiWei = null;
    target.mTvFanWei = null;
    target.mIvIcon = null;
  }
}
