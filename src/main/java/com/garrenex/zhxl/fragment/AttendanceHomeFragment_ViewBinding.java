/*
 * Connects AttendanceHomeFragment to its inflated layout with ButterKnife. The constructor looks
 * up each required view in source, assigns mToolbar and mDaiBan on the fragment, and routes clicks
 * from twelve views to the fragment's single onClick method. It also keeps each clickable view in
 * a field here, because the fragment holds no reference to most of them. unbind reverses this
 * work: it nulls the fragment's two fields and detaches every listener, and it can succeed only
 * once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendanceHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value afterwards marks the bindings as
   * released.
   */
  private AttendanceHomeFragment target;

  /**
   * Each of these twelve fields keeps one clickable view found in the constructor, so that unbind
   * can remove its listener.
   */
  private View mDaiBanView;
  private View ivBackView;
  private View llAttendView;
  private View llDataView;
  private View llLeaveManagmentView;
  private View llLeaveApprovalView;
  private View llEarlyStatisticsView;
  private View llSickAbsenteeismStatisticsView;
  private View llLateStatisticsView;
  private View llEarlyRegressionStatisticsView;
  private View llChangeMacView;
  private View llChangeCompanyView;

  @UiThread
  public AttendanceHomeFragment_ViewBinding(AttendanceHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the toolbar id or that view is not a
    // Toolbar, so a layout change fails here at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The description string only feeds the exception message when the view is missing; this one
    // view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_daiban, "field 'mDaiBan' and method 'onClick'");
    // castView throws if the view with id ll_daiban is not an ImageView, so the layout must keep
    // that type.
    target.mDaiBan = Utils.castView(view, R.id.ll_daiban, "field 'mDaiBan'", ImageView.class);
    mDaiBanView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // target.onClick. All twelve views share that one method, so onClick must tell them apart by
    // the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for clicks, and the fragment gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attend, "method 'onClick'");
    llAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onClick'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_managment, "method 'onClick'");
    llLeaveManagmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leave_approval, "method 'onClick'");
    llLeaveApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_early_statistics, "method 'onClick'");
    llEarlyStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sick_absenteeism_statistics, "method 'onClick'");
    llSickAbsenteeismStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_late_statistics, "method 'onClick'");
    llLateStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_early_regression_statistics, "method 'onClick'");
    llEarlyRegressionStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_mac, "method 'onClick'");
    llChangeMacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_company, "method 'onClick'");
    llChangeCompanyView = view;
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
    // The target is copied to a local before this.target is nulled, so the fields below can still
    // be cleared through it.
    AttendanceHomeFragment target = this.target;
    // A second call to unbind fails here instead of working on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDaiBan = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the fragment.
    mDaiBanView.setOnClickListener(null);
    mDaiBanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llAttendView.setOnClickListener(null);
    llAttendView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    llLeaveManagmentView.setOnClickListener(null);
    llLeaveManagmentView = null;
    llLeaveApprovalView.setOnClickListener(null);
    llLeaveApprovalView = null;
    llEarlyStatisticsView.setOnClickListener(null);
    llEarlyStatisticsView = null;
    llSickAbsenteeismStatisticsView.setOnClickListener(null);
    llSickAbsenteeismStatisticsView = null;
    llLateStatisticsView.setOnClickListener(null);
    llLateStatisticsView = null;
    llEarlyRegressionStatisticsView.setOnClickListener(null);
    llEarlyRegressionStatisticsView = null;
    llChangeMacView.setOnClickListener(null);
    llChangeMacView = null;
    llChangeCompanyView.setOnClickListener(null);
    llChangeCompanyView = null;
  }
}
