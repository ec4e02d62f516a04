/*
 * Connects StepFiveOfHospitalActivity's eight view fields and its click handler to the views under
 * a root view, and releases them in unbind. The constructor assigns each required view to the
 * activity's field by id. It then sends taps on iv_back, tv_back_home and tv_next to the
 * activity's single onClick through debouncing listeners. Those three views are kept in fields
 * because unbind must remove their listeners. unbind checks and clears the target before anything
 * else, so it can run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StepFiveOfHospitalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private StepFiveOfHospitalActivity target;

  /**
   * Holds the iv_back view; the next two fields hold tv_back_home and tv_next, for the same reason
   * of detaching their listeners in unbind.
   */
  private View view2131297310;

  private View view2131298764;

  private View view2131299091;

  @UiThread
  public StepFiveOfHospitalActivity_ViewBinding(StepFiveOfHospitalActivity target) {
    // The root is the window's decor view, so this form only works once the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepFiveOfHospitalActivity_ViewBinding(final StepFiveOfHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this throw; the quoted field name appears in
    // that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvRegType = Utils.findRequiredViewAsType(source, R.id.tv_reg_type, "field 'mTvRegType'", TextView.class);
    target.mTvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'mTvIdNo'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // All three click views go to the same onClick, which tells them apart by view id; debouncing
    // drops repeat taps that arrive before clicks are re-enabled on the main thread.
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
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view2131299091 = view;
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
    StepFiveOfHospitalActivity target = this.target;
    // A second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvNickname = null;
    target.mTvDept = null;
    target.mTvRegType = null;
    target.mTvIdNo = null;
    target.mTvHospital = null;
    target.mTvDate = null;
    target.mTvTitle = null;

    // Clearing each listener lets the view stop referencing the anonymous listener, which holds
    // the captured activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
  }
}
