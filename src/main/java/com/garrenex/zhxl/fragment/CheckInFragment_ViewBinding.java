/*
 * Wires CheckInFragment's eight annotated view fields to the views with matching ids in the
 * inflated layout, and sets them back to null on unbind. The fields are package-private, so this
 * class in the same package can assign them directly.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ldf.calendar.view.MonthPager;
import com.garrenex.zhxl.R;

public class CheckInFragment_ViewBinding implements Unbinder {
  private CheckInFragment target;

  @UiThread
  public CheckInFragment_ViewBinding(CheckInFragment target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException if an id is missing or the view has another type.
    // The quoted field text names the field in that message.
    target.monthPager = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'monthPager'", MonthPager.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tv_selected_date, "field 'tvSelectedDate'", TextView.class);
    target.tvSignTime1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time1, "field 'tvSignTime1'", TextView.class);
    target.tvSignTime2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time2, "field 'tvSignTime2'", TextView.class);
    target.tvSignTime3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time3, "field 'tvSignTime3'", TextView.class);
    target.tvSignTime4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_time4, "field 'tvSignTime4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInFragment target = this.target;
    // A second unbind throws. target is cleared before the fields, so the binding holds no
    // reference to the fragment afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthPager = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvSelectedDate = null;
    target.tvSignTime1 = null;
    target.tvSignTime2 = null;
    target.tvSignTime3 = null;
    target.tvSignTime4 = null;
  }
}
