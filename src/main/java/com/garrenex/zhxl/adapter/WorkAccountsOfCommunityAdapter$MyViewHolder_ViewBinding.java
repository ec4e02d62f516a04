/*
 * Attaches the six TextViews of an item row to WorkAccountsOfCommunityAdapter.MyViewHolder and
 * releases them on unbind. The constructor resolves each id in source and casts it to TextView.
 * unbind nulls the same six fields, so the holder no longer keeps the views.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WorkAccountsOfCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WorkAccountsOfCommunityAdapter.MyViewHolder target;

  @UiThread
  public WorkAccountsOfCommunityAdapter$MyViewHolder_ViewBinding(
      WorkAccountsOfCommunityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source. The
    // item_zzb_02 layout that the adapter inflates must therefore contain every id below.
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAccountsOfCommunityAdapter.MyViewHolder target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelect = null;
    target.mTvStreet = null;
    target.mTvName = null;
    target.mTvSum = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
  }
}
