/*
 * Connects a NewsListAdapter.MyViewHolder to its row view. The constructor assigns the title,
 * cover, time and author views by id with type checks, plus the split line as a plain View, and
 * unbind sets them back to null. A missing view throws IllegalStateException naming the field.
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

public class NewsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.MyViewHolder target;

  @UiThread
  public NewsListAdapter$MyViewHolder_ViewBinding(NewsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.lblTime = Utils.findRequiredViewAsType(source, R.id.lblTime, "field 'lblTime'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lblAuthor, "field 'lblAuthor'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.line_split, "field 'splitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into the IllegalStateException above.
    this.target = null;

    target.lblTitle = null;
    target.imgCover = null;
    target.lblTime = null;
    target.lblAuthor = null;
    target.splitLine = null;
  }
}
