/*
 * Connects ThreeViewHolder to its row layout. The constructor looks up the holder's eight views by
 * id, and unbind clears those fields again.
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

public class ThreeViewHolder_ViewBinding implements Unbinder {
  private ThreeViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing or the view has another type.
   * splitLine uses findRequiredView without a type check because its field is a plain View.
   */
  @UiThread
  public ThreeViewHolder_ViewBinding(ThreeViewHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.firstImg = Utils.findRequiredViewAsType(source, R.id.imgCoverFirst, "field 'firstImg'", ImageView.class);
    target.secondImg = Utils.findRequiredViewAsType(source, R.id.imgCoverSecond, "field 'secondImg'", ImageView.class);
    target.thirdImg = Utils.findRequiredViewAsType(source, R.id.imgCoverThird, "field 'thirdImg'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.sourceTv, "field 'sourceTv'", TextView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.lineView, "field 'splitLine'");
    target.imgTT = Utils.findRequiredViewAsType(source, R.id.imgTT, "field 'imgTT'", ImageView.class);
  }

  /**
   * The target is nulled first, so a second call throws IllegalStateException instead of clearing
   * the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThreeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.firstImg = null;
    target.secondImg = null;
    target.thirdImg = null;
    target.timeTv = null;
    target.sourceTv = null;
    target.splitLine = null;
    target.imgTT = null;
  }
}
