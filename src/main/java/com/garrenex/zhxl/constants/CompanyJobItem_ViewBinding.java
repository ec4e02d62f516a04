/*
 * Looks up the seven TextViews of a CompanyJobItem row by id and stores them in its fields, then
 * clears them again on unbind.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CompanyJobItem_ViewBinding implements Unbinder {
  private CompanyJobItem target;

  @UiThread
  public CompanyJobItem_ViewBinding(CompanyJobItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so the layout must hold all seven ids.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.locateTv = Utils.findRequiredViewAsType(source, R.id.locateTv, "field 'locateTv'", TextView.class);
    target.workExpTv = Utils.findRequiredViewAsType(source, R.id.workExpTv, "field 'workExpTv'", TextView.class);
    target.academicTv = Utils.findRequiredViewAsType(source, R.id.academicTv, "field 'academicTv'", TextView.class);
    target.jobNatureTv = Utils.findRequiredViewAsType(source, R.id.jobNatureTv, "field 'jobNatureTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of clearing twice.
    CompanyJobItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled so the item drops its references to the row's views.
    target.positionTv = null;
    target.timeTv = null;
    target.salaryTv = null;
    target.locateTv = null;
    target.workExpTv = null;
    target.academicTv = null;
    target.jobNatureTv = null;
  }
}
