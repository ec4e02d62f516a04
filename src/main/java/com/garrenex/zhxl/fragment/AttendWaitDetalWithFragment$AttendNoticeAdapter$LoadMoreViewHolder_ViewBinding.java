/*
 * Attaches the footer holder's tvLoadmore field to the tv_loadmore TextView when the holder is
 * constructed, and clears it again in unbind. unbind drops its target reference before clearing
 * the field, so a second call throws IllegalStateException and leaves the holder alone.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendWaitDetalWithFragment$AttendNoticeAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private AttendWaitDetalWithFragment.AttendNoticeAdapter.LoadMoreViewHolder target;

  @UiThread
  public AttendWaitDetalWithFragment$AttendNoticeAdapter$LoadMoreViewHolder_ViewBinding(AttendWaitDetalWithFragment.AttendNoticeAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field if the view has no tv_loadmore, or if that view is not
    // a TextView.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendWaitDetalWithFragment.AttendNoticeAdapter.LoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
