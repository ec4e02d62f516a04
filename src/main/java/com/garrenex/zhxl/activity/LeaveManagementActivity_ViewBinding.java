/*
 * Connects LeaveManagementActivity's view fields and its onClick method to views looked up by id
 * in a root view, and reverses that in unbind. The constructor assigns each field and attaches a
 * debouncing click listener forwarding to target.onClick for the start row, end row, back and save
 * views. The four view fields keep those clickable views so unbind can detach their listeners.
 * unbind clears the target's fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LeaveManagementActivity_ViewBinding implements Unbinder {
  private LeaveManagementActivity target;

  private View view2131297833;

  private View view2131297693;

  private View view2131297310;

  private View view2131299176;

  @UiThread
  public LeaveManagementActivity_ViewBinding(LeaveManagementActivity target) {
    // The decor view is used as the root, so every view of the activity's window is searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveManagementActivity_ViewBinding(final LeaveManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // One lookup serves both the field and the click method, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'mRlStartTime' and method 'onClick'");
    target.mRlStartTime = Utils.castView(view, R.id.ll_start_time, "field 'mRlStartTime'", RelativeLayout.class);
    view2131297833 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'mRlEndTime' and method 'onClick'");
    target.mRlEndTime = Utils.castView(view, R.id.ll_end_time, "field 'mRlEndTime'", RelativeLayout.class);
    view2131297693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mEtResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'mEtResult'", EditText.class);
    target.mEtSumDay = Utils.findRequiredViewAsType(source, R.id.et_sum_day, "field 'mEtSumDay'", EditText.class);
    // Back and save have no field in the activity, so this binding is the only holder of those
    // views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveManagementActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvType = null;
    target.mRlStartTime = null;
    target.mTvStartTime = null;
    target.mRlEndTime = null;
    target.mTvEndTime = null;
    target.mEtResult = null;
    target.mEtSumDay = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
    view2131297693.setOnClickListener(null);
    view2131297693 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
  }
}
