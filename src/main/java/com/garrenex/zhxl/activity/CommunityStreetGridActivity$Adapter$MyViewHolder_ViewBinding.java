/*
 * Finds the four text views of one list row by id and stores them in the row holder's fields; a
 * missing view or a view of another type throws at once, so the row layout must contain all four
 * ids as TextViews. unbind clears those fields and can run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CommunityStreetGridActivity$Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private CommunityStreetGridActivity.Adapter.MyViewHolder target;

  @UiThread
  public CommunityStreetGridActivity$Adapter$MyViewHolder_ViewBinding(
      CommunityStreetGridActivity.Adapter.MyViewHolder target, View source) {
    this.target = target;

    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityStreetGridActivity.Adapter.MyViewHolder target = this.target;
    // target is set to null just below, so a second unbind call ends here with an exception
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv01 = null;
    target.tv02 = null;
    target.tv03 = null;
    target.tv04 = null;
  }
}
