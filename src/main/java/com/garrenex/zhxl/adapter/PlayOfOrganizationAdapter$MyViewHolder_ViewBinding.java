/*
 * Connects the street-row holder's six TextView fields to views found by id under the source view,
 * and nulls them on unbind. These include the two label fields tv_name1 and tv_name2. Unbind works
 * only once, because it clears the stored target and a second call then throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind; this null is what marks the bindings as cleared.
   */
  private PlayOfOrganizationAdapter.MyViewHolder target;

  @UiThread
  public PlayOfOrganizationAdapter$MyViewHolder_ViewBinding(PlayOfOrganizationAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: a view absent from the layout, or one that is not a TextView, ends in an
    // exception naming the field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOfOrganizationAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvSelect = null;
  }
}
