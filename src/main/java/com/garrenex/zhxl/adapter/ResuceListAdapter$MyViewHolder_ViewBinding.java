/*
 * Links a rescue row holder to its four text views and two row containers: the constructor finds
 * each id in item_rescuse and stores it in the matching field, and unbind clears all six fields
 * after dropping the holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ResuceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ResuceListAdapter.MyViewHolder target;

  @UiThread
  public ResuceListAdapter$MyViewHolder_ViewBinding(ResuceListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvStatu = Utils.findRequiredViewAsType(source, R.id.tv_statu, "field 'mTvStatu'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    // ll_call is the tap area for dialing, and ll_root is the tap area for the whole row. Both
    // must be LinearLayouts in the layout or the typed lookup fails.
    target.mLLCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'mLLCall'", LinearLayout.class);
    target.mLLRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLLRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResuceListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is nulled before the view fields, so even an interrupted call cannot
    // leave the binding able to repeat, and a second call throws.
    this.target = null;

    target.mTvStatu = null;
    target.mTvAddress = null;
    target.mTvTime = null;
    target.mTvMobile = null;
    target.mLLCall = null;
    target.mLLRoot = null;
  }
}
