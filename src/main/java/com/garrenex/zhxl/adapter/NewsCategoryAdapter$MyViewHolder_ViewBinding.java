/*
 * Fills the icon and content fields of a NewsCategoryAdapter.MyViewHolder from its row view by id,
 * and clears them in unbind. A missing view or wrong widget type makes the constructor throw
 * IllegalStateException naming the field.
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

public class NewsCategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsCategoryAdapter.MyViewHolder target;

  @UiThread
  public NewsCategoryAdapter$MyViewHolder_ViewBinding(NewsCategoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mIvIcon = null;
    target.mTvContent = null;
  }
}
