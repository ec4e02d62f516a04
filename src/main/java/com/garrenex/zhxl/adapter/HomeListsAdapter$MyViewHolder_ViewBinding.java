/*
 * Attaches the tv_title, tv_intro and iv_icon1 views of a HomeListsAdapter.MyViewHolder row to its
 * tvName, tvIntro and ivIcon fields by id lookup in the row's root, and clears them again in
 * unbind. A missing view fails the lookup at construction. Calling unbind a second time throws,
 * because the target reference is already gone.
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

public class HomeListsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeListsAdapter.MyViewHolder target;

  @UiThread
  public HomeListsAdapter$MyViewHolder_ViewBinding(HomeListsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIntro = null;
    target.ivIcon = null;
  }
}
