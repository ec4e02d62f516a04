/*
 * Connects the film-row holder's mTvName to the tv_name TextView under the source view and clears
 * it on unbind. Unbind may run only once before it throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationCommunityAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayOfOrganizationCommunityAdapter.MyViewHolder target;

  @UiThread
  public PlayOfOrganizationCommunityAdapter$MyViewHolder_ViewBinding(
      PlayOfOrganizationCommunityAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup, so a layout without a TextView tv_name fails here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOfOrganizationCommunityAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
