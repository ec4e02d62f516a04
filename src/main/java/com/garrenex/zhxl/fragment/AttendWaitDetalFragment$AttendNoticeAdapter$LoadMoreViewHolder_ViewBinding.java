/*
 * Binds the load-more footer holder's tvLoadmore field to the R.id.tv_loadmore TextView in the row
 * view and clears that field on unbind; ButterKnife.bind in the holder's constructor creates this
 * binding.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendWaitDetalFragment$AttendNoticeAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private AttendWaitDetalFragment.AttendNoticeAdapter.LoadMoreViewHolder target;

  @UiThread
  public AttendWaitDetalFragment$AttendNoticeAdapter$LoadMoreViewHolder_ViewBinding(AttendWaitDetalFragment.AttendNoticeAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalFragment.AttendNoticeAdapter.LoadMoreViewHolder target = this.target;
    // A second unbind call fails here because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
