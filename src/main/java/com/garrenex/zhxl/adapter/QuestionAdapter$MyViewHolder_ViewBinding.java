/*
 * Connects the lawyer-list holder's three TextView fields and its ImageView icon to views found by
 * id under the source view, and clears them on unbind. A second unbind throws.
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

public class QuestionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.MyViewHolder target;

  @UiThread
  public QuestionAdapter$MyViewHolder_ViewBinding(QuestionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Required lookups: each view must be present and of the given type, or construction fails
    // with an exception naming the field.
    target.mTvZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'mTvZhiWei'", TextView.class);
    target.mTvZhuanChang = Utils.findRequiredViewAsType(source, R.id.tv_zhuanchang, "field 'mTvZhuanChang'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught above.
    this.target = null;

    target.mTvName = null;
    target.mTvZhiWei = null;
    target.mTvZhuanChang = null;
    target.mIvIcon = null;
  }
}
