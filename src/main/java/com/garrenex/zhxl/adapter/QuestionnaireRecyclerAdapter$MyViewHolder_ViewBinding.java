/*
 * Connects the questionnaire row holder's title, date, text and status fields and its image to
 * views found by id under the source view, and nulls them on unbind. Unbind runs once; after that
 * it throws.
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

public class QuestionnaireRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireRecyclerAdapter.MyViewHolder target;

  @UiThread
  public QuestionnaireRecyclerAdapter$MyViewHolder_ViewBinding(QuestionnaireRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // ivStatus is looked up as a TextView, matching its declared type in the holder.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireRecyclerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check.
    this.target = null;

    target.tvTitle = null;
    target.iv = null;
    target.ivStatus = null;
    target.tvDate = null;
    target.tv = null;
  }
}
