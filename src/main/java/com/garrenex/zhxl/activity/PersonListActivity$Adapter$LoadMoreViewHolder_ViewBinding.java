/*
 * Binds the load-more footer holder's tvLoadmore field to the tv_loadmore view inside the inflated
 * footer row, and nulls that field again on unbind. Each binding can be unbound one time only.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonListActivity$Adapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private PersonListActivity.Adapter.LoadMoreViewHolder target;

  @UiThread
  public PersonListActivity$Adapter$LoadMoreViewHolder_ViewBinding(
      PersonListActivity.Adapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListActivity.Adapter.LoadMoreViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so the holder is never cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
