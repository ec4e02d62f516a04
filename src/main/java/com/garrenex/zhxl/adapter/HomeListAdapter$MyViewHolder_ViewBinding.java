/*
 * Connects a HomeListAdapter.MyViewHolder to the seven views of its row. The constructor finds
 * each view by id in the given root view and assigns it to the matching holder field, and unbind
 * undoes this. Calls must come in order: construct once, then unbind once, because unbind throws
 * when its target has already been cleared.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class HomeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeListAdapter.MyViewHolder target;

  @UiThread
  public HomeListAdapter$MyViewHolder_ViewBinding(HomeListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    // The field tvName1 is filled from the tv_title view. The quoted text is only the label that
    // the lookup puts in its error message when the view is missing or of the wrong type.
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName1'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.ivIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
    target.mLGrid = Utils.findRequiredViewAsType(source, R.id.ll_grid, "field 'mLGrid'", LinearLayout.class);
    target.mLFunc = Utils.findRequiredViewAsType(source, R.id.ll_func, "field 'mLFunc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mIvIcon = null;
    target.tvName1 = null;
    target.tvIntro = null;
    target.ivIcon1 = null;
    target.mLGrid = null;
    target.mLFunc = null;
  }
}
