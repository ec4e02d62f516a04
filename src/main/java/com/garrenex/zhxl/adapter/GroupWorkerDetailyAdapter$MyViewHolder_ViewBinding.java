/*
 * Connects the list-row holder of GroupWorkerDetailyAdapter to its row layout. The constructor
 * looks up the date text, the content text and the edit container by id and stores them on the
 * holder. unbind clears the three fields and the stored holder, and it may run only once.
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

public class GroupWorkerDetailyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupWorkerDetailyAdapter.MyViewHolder target;

  @UiThread
  public GroupWorkerDetailyAdapter$MyViewHolder_ViewBinding(
      GroupWorkerDetailyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another type, so
    // the row layout must contain all three ids.
    target.mTvTbrq = Utils.findRequiredViewAsType(source, R.id.tv_tbrq, "field 'mTvTbrq'", TextView.class);
    target.mTvZynr = Utils.findRequiredViewAsType(source, R.id.tv_zynr, "field 'mTvZynr'", TextView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupWorkerDetailyAdapter.MyViewHolder target = this.target;
    // target is set to null below, so a repeated unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTbrq = null;
    target.mTvZynr = null;
    target.mLlEdit = null;
  }
}
