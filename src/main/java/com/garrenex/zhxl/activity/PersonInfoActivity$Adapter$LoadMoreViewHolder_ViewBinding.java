/*
 * Connects a load-more row holder to its layout: the constructor finds the required tv_loadmore
 * view in the row and stores it in the holder's tvLoadmore field, and unbind later clears that
 * field and the stored holder.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonInfoActivity$Adapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private PersonInfoActivity.Adapter.LoadMoreViewHolder target;

  @UiThread
  public PersonInfoActivity$Adapter$LoadMoreViewHolder_ViewBinding(PersonInfoActivity.Adapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity.Adapter.LoadMoreViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
