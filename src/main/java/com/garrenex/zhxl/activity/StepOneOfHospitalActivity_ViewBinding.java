/*
 * Binds StepOneOfHospitalActivity's tag clouds and search text into its fields and routes search
 * and back clicks to the activity's onClick through debouncing listeners. The two clickable views
 * are kept so that unbind() can detach their listeners and null the fields, and unbind() must be
 * called only once.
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
import com.garrenex.zhxl.widget.tagcloud.TagCloudLayout;

public class StepOneOfHospitalActivity_ViewBinding implements Unbinder {
  private StepOneOfHospitalActivity target;

  /**
   * These keep the views that got click listeners, because unbind() needs them to remove the
   * listeners.
   */
  private View searchView;
  private View backView;

  @UiThread
  public StepOneOfHospitalActivity_ViewBinding(StepOneOfHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepOneOfHospitalActivity_ViewBinding(final StepOneOfHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTclDept = Utils.findRequiredViewAsType(source, R.id.tcl_dept, "field 'mTclDept'", TagCloudLayout.class);
    target.mTclOrganization = Utils.findRequiredViewAsType(source, R.id.tcl_organization, "field 'mTclOrganization'", TagCloudLayout.class);
    // tv_search is both a field and a click source, so a single lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    StepOneOfHospitalActivity target = this.target;
    // Calling unbind() again throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTclDept = null;
    target.mTclOrganization = null;
    target.mTvSearch = null;

    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
