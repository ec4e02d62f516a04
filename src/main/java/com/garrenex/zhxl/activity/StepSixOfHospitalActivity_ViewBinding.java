/*
 * Binds StepSixOfHospitalActivity's toolbar and label views into its fields and sends the back,
 * back-home and next clicks to the activity's single onClick through debouncing listeners. The
 * constructor looks up every view under the given root, and a missing id fails the binding.
 * unbind() nulls the fields and removes the listeners, and it may run only once.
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

public class StepSixOfHospitalActivity_ViewBinding implements Unbinder {
  private StepSixOfHospitalActivity target;

  /**
   * Click-only views with no activity fields. They are kept so that unbind() can remove their
   * listeners.
   */
  private View backView;
  private View backHomeView;
  private View nextView;

  @UiThread
  public StepSixOfHospitalActivity_ViewBinding(StepSixOfHospitalActivity target) {
    // With no explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepSixOfHospitalActivity_ViewBinding(final StepSixOfHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    // These eight views are display fields only. None of them gets a listener.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvRegType = Utils.findRequiredViewAsType(source, R.id.tv_reg_type, "field 'mTvRegType'", TextView.class);
    target.mTvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'mTvIdNo'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // All three click bindings forward to target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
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
    StepSixOfHospitalActivity target = this.target;
    // The first unbind() clears target, so any later call throws here.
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

    // The listeners are detached before the references are released, so the views stop forwarding
    // clicks to the activity.
    backView.setOnClickListener(null);
    backView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
