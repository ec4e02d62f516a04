/*
 * Butter Knife binding for the news row holder. The constructor looks up the title, cover image,
 * time and author views, plus the divider, by resource id, and stores each one in the holder; a
 * missing view throws. unbind() nulls all five fields and throws if the binding was already
 * cleared.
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

public class NewCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewCategoryAdapter.MyViewHolder target;

  @UiThread
  public NewCategoryAdapter$MyViewHolder_ViewBinding(NewCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.lblTime = Utils.findRequiredViewAsType(source, R.id.lblTime, "field 'lblTime'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lblAuthor, "field 'lblAuthor'", TextView.class);
    // The divider field is typed as a plain View, so it uses findRequiredView, which does no type
    // cast.
    target.splitLine = Utils.findRequiredView(source, R.id.line_split, "field 'splitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.imgCover = null;
    target.lblTime = null;
    target.lblAuthor = null;
    target.splitLine = null;
  }
}
