/*
 * Binds the single name text view of a community mediation row to its holder and releases it on
 * unbind.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JudicialOfCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JudicialOfCommunityAdapter.MyViewHolder target;

  @UiThread
  public JudicialOfCommunityAdapter$MyViewHolder_ViewBinding(
      JudicialOfCommunityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The id must exist as a TextView in the row view; otherwise findRequiredViewAsType throws at
    // holder creation, naming the field in its message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialOfCommunityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.mTvName = null;
  }
}
