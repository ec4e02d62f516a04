/*
 * Fills the three view fields of an adapter row holder from its inflated item view, and clears
 * them again on unbind. Each field is looked up by its id and checked against the expected widget
 * type.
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

public class NewModule1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private NewModule1Adapter.ViewHolder target;

  @UiThread
  public NewModule1Adapter$ViewHolder_ViewBinding(NewModule1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvtilte = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtilte'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind finds null and
    // throws.
    NewModule1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvtilte = null;
    target.mTvContent = null;
  }
}
