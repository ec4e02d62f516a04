/*
 * Finds the title and content text views of one path row inside the given row view and stores them
 * on the holder. unbind clears them again, and it may run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SelectLineActivity$PathsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SelectLineActivity.PathsAdapter.MyViewHolder target;

  @UiThread
  public SelectLineActivity$PathsAdapter$MyViewHolder_ViewBinding(SelectLineActivity.PathsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: it fails with the quoted field name if the id is missing or the
    // view is not a TextView.
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.bus_path_title, "field 'tvCar'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.path_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLineActivity.PathsAdapter.MyViewHolder target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCar = null;
    target.tvContent = null;
  }
}
