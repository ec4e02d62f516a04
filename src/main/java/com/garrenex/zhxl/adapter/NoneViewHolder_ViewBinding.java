/*
 * Looks up the five views of a NoneViewHolder row (title, time and source texts, the divider, the
 * marker image) and assigns them to its fields; unbind nulls them all and drops the target, so it
 * can run only once.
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

public class NoneViewHolder_ViewBinding implements Unbinder {
  private NoneViewHolder target;

  @UiThread
  public NoneViewHolder_ViewBinding(NoneViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.sourceTv, "field 'sourceTv'", TextView.class);
    // The divider is fetched with findRequiredView, which does no type check, because splitLine is
    // a plain View.
    target.splitLine = Utils.findRequiredView(source, R.id.lineView, "field 'splitLine'");
    target.imgTT = Utils.findRequiredViewAsType(source, R.id.imgTT, "field 'imgTT'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoneViewHolder target = this.target;
    // A second call lands here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeTv = null;
    target.sourceTv = null;
    target.splitLine = null;
    target.imgTT = null;
  }
}
