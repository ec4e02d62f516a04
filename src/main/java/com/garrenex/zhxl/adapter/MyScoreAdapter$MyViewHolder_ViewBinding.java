/*
 * Fills the four view fields of a score-ranking row holder from its inflated row, and nulls them
 * on unbind. Every lookup is required, so a missing id or a mismatched widget type throws when the
 * holder is built.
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

public class MyScoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyScoreAdapter.MyViewHolder target;

  @UiThread
  public MyScoreAdapter$MyViewHolder_ViewBinding(MyScoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // The rank icon is an ImageView. The adapter sets it from a drawable resource id.
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreAdapter.MyViewHolder target = this.target;
    // Releasing the target first makes a second unbind throw instead of re-clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
    target.ivRank = null;
    target.tvGrade = null;
    target.tvName = null;
  }
}
