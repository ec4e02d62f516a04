/*
 * Binds the name and content TextViews of a PlayListDetailyAdapter row holder to the inflated row.
 * Construction fails if either view is missing or is not a TextView, and unbind nulls both fields.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayListDetailyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayListDetailyAdapter.MyViewHolder target;

  @UiThread
  public PlayListDetailyAdapter$MyViewHolder_ViewBinding(PlayListDetailyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListDetailyAdapter.MyViewHolder target = this.target;
    // unbind can run only once, and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvContent = null;
  }
}
