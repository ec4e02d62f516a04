/*
 * Wires the six views of the news row holder MyViewHolder from its inflated row, and clears them
 * on unbind. Each lookup is required, so a missing id, or a widget that is not the expected
 * ImageView or TextView, throws when the holder is constructed.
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

public class MyViewHolder_ViewBinding implements Unbinder {
  private MyViewHolder target;

  @UiThread
  public MyViewHolder_ViewBinding(MyViewHolder target, View source) {
    this.target = target;

    target.imgTT = Utils.findRequiredViewAsType(source, R.id.imgTT, "field 'imgTT'", ImageView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.lblTime = Utils.findRequiredViewAsType(source, R.id.lblTime, "field 'lblTime'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lblAuthor, "field 'lblAuthor'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.splitLine = Utils.findRequiredView(source, R.id.line_split, "field 'splitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewHolder target = this.target;
    // Nulling the target first means a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTT = null;
    target.lblTitle = null;
    target.imgCover = null;
    target.lblTime = null;
    target.lblAuthor = null;
    target.splitLine = null;
  }
}
