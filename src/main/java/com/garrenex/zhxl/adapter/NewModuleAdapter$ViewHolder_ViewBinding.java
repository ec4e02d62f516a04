/*
 * Binds the two views of a NewModuleAdapter.ViewHolder. The constructor finds iconImg and nameTv
 * in the item view by ID and assigns them to the holder. unbind clears both fields and the target.
 * Because the target is already null after the first unbind, a second call throws
 * IllegalStateException.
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

public class NewModuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewModuleAdapter.ViewHolder target;

  @UiThread
  public NewModuleAdapter$ViewHolder_ViewBinding(NewModuleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewModuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.nameTv = null;
  }
}
