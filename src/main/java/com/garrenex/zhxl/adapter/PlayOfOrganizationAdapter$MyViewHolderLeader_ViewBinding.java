/*
 * Connects the leader-row holder's four TextView fields to views found by id under the source
 * view, and sets them back to null on unbind. Unbind works only once: it clears the stored target,
 * so a second call throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationAdapter$MyViewHolderLeader_ViewBinding implements Unbinder {
  private PlayOfOrganizationAdapter.MyViewHolderLeader target;

  @UiThread
  public PlayOfOrganizationAdapter$MyViewHolderLeader_ViewBinding(
      PlayOfOrganizationAdapter.MyViewHolderLeader target, View source) {
    this.target = target;

    // Each lookup is required, so a view that is missing or of the wrong type fails with an
    // exception that names the quoted field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOfOrganizationAdapter.MyViewHolderLeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind hits the null check above.
    this.target = null;

    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
    target.mTvSelect = null;
  }
}
