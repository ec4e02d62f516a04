/*
 * Binds the fourth hospital-booking screen's views into StepFourOfHospitalActivity and sends its
 * clickable views to the activity's onClick. The constructor finds each view under a root view,
 * assigns the matching activity field and attaches a debouncing click listener. The view
 * references are kept so that unbind() can detach those listeners and null every field. Call
 * unbind() at most once after binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StepFourOfHospitalActivity_ViewBinding implements Unbinder {
  private StepFourOfHospitalActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind() can remove the listener.
   * Some of them have no matching activity field.
   */
  private View deptView;
  private View regTypeView;
  private View nextView;
  private View backView;
  private View periodView;
  private View backHomeView;

  @UiThread
  public StepFourOfHospitalActivity_ViewBinding(StepFourOfHospitalActivity target) {
    // With only an activity given, the search root is its window's decor view, so every id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepFourOfHospitalActivity_ViewBinding(final StepFourOfHospitalActivity target,
      View source) {
    this.target = target;

    // One lookup serves both the activity field and the click listener, so the two always refer to
    // the same view instance.
    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    // The description string appears in ButterKnife's error if tv_dept is missing from the layout.
    // The lookup fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'mTvDept' and method 'onClick'");
    target.mTvDept = Utils.castView(view, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    deptView = view;
    // Every listener here forwards to the same target.onClick, which then branches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg_type, "field 'mTvRegType' and method 'onClick'");
    target.mTvRegType = Utils.castView(view, R.id.tv_reg_type, "field 'mTvRegType'", TextView.class);
    regTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // tv_next has no field on the activity. It is bound only so that clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is used exactly as it is spelled in the layout resources.
    view = Utils.findRequiredView(source, R.id.ll_peroid, "method 'onClick'");
    periodView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    StepFourOfHospitalActivity target = this.target;
    // A second unbind() throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvToday = null;
    target.mTvDept = null;
    target.mTvRegType = null;
    target.mRv = null;
    target.mTvTitle = null;

    // Removing the listener drops the anonymous listener's reference to the activity before the
    // view reference itself is released.
    deptView.setOnClickListener(null);
    deptView = null;
    regTypeView.setOnClickListener(null);
    regTypeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    periodView.setOnClickListener(null);
    periodView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
