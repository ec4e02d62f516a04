/*
 * Butter Knife binding for WantAppointmentActivity. The constructor finds seven text views by id
 * and assigns them to the activity's fields. It hooks debounced click listeners on iv_back,
 * tv_next and tv_back_home that forward to onClick. unbind nulls the fields and detaches the
 * listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WantAppointmentActivity_ViewBinding implements Unbinder {
  private WantAppointmentActivity target;

  /**
   * Kept only so unbind can remove the listeners from these field-less views.
   */
  private View viewIvBack;

  private View viewTvNext;

  private View viewTvBackHome;

  @UiThread
  public WantAppointmentActivity_ViewBinding(WantAppointmentActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantAppointmentActivity_ViewBinding(final WantAppointmentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, with the quoted field
    // name in the message.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvShiXiang = Utils.findRequiredViewAsType(source, R.id.tv_shixiang, "field 'mTvShiXiang'", TextView.class);
    target.mTvSqCard = Utils.findRequiredViewAsType(source, R.id.tv_sq_card, "field 'mTvSqCard'", TextView.class);
    target.mTvSqPhone = Utils.findRequiredViewAsType(source, R.id.tv_sq_phone, "field 'mTvSqPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'mTvTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WantAppointmentActivity target = this.target;
    // Clearing target before the other work makes a second unbind throw instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mTvShiXiang = null;
    target.mTvSqCard = null;
    target.mTvSqPhone = null;
    target.mTvAddress = null;
    target.mTvTel = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
  }
}
