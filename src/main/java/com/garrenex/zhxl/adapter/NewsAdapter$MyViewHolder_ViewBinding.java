/*
 * Connects a NewsAdapter.MyViewHolder to its row view. The constructor fills the holder's title,
 * cover, time, author and split-line fields by id, and unbind empties them again, after which a
 * second unbind fails.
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

public class NewsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.MyViewHolder target;

  @UiThread
  public NewsAdapter$MyViewHolder_ViewBinding(NewsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.lblTime = Utils.findRequiredViewAsType(source, R.id.lblTime, "field 'lblTime'", TextView.class);
    target.lblAuthor = Utils.findRequiredViewAsType(source, R.id.lblAuthor, "field 'lblAuthor'", TextView.class);
    // splitLine is looked up without a type check because the field is a plain View.
    target.splitLine = Utils.findRequiredView(source, R.id.line_split, "field 'splitLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the IllegalStateException
    // above instead of running twice.
    this.target = null;

    target.lblTitle = null;
    target.imgCover = null;
    target.lblTime = null;
    target.lblAuthor = null;
    target.splitLine = null;
  }
}
