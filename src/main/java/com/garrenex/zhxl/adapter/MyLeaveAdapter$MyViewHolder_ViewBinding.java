/*
 * Binds the leave row holder. Two text views are assigned from the inflated row, and the delete
 * icon gets a click listener that forwards to the holder's onItemRemove. The icon is kept in a
 * field so unbind can remove that listener and drop the reference along with the text views. A
 * second unbind throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyLeaveAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyLeaveAdapter.MyViewHolder target;

  private View view2131297341;

  @UiThread
  public MyLeaveAdapter$MyViewHolder_ViewBinding(final MyLeaveAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onItemRemove'");
    view2131297341 = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemRemove(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeaveAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvTime = null;

    view2131297341.setOnClickListener(null);
    view2131297341 = null;
  }
}
