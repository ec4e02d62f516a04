/*
 * Looks up the two TextViews of a JobItentItem row by id and stores them in its fields, clearing
 * them on unbind.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JobItentItem_ViewBinding implements Unbinder {
  private JobItentItem target;

  @UiThread
  public JobItentItem_ViewBinding(JobItentItem target, View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or is not a TextView.
    target.jobNameTv = Utils.findRequiredViewAsType(source, R.id.jobNameTv, "field 'jobNameTv'", TextView.class);
    target.jobInfoTv = Utils.findRequiredViewAsType(source, R.id.jobInfoTv, "field 'jobInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobItentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.jobNameTv = null;
    target.jobInfoTv = null;
  }
}
