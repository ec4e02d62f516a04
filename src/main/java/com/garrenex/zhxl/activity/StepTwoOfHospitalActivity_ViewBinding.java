/*
 * Binds StepTwoOfHospitalActivity's side index and hospital list, and routes clicks on the back
 * and home views to its onClick. Both clickable views are held in fields so unbind can detach
 * their listeners. unbind may be called only once, and afterwards the activity's view fields are
 * null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.MySlideView;

public class StepTwoOfHospitalActivity_ViewBinding implements Unbinder {
  private StepTwoOfHospitalActivity target;

  /**
   * View found for R.id.iv_back, kept for unbind; the next field holds R.id.tv_back_home.
   */
  private View view2131297310;

  private View view2131298764;

  @UiThread
  public StepTwoOfHospitalActivity_ViewBinding(StepTwoOfHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepTwoOfHospitalActivity_ViewBinding(final StepTwoOfHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with the field named, so the layout
    // must contain both views.
    target.mMsv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'mMsv'", MySlideView.class);
    target.mRvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'mRvHospital'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // The debouncing listener ignores a click that follows another in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    view2131298764 = view;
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
    StepTwoOfHospitalActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so the check holds on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsv = null;
    target.mRvHospital = null;

    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
  }
}
