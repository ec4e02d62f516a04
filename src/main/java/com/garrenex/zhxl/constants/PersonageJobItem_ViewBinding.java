/*
 * ButterKnife binding for PersonageJobItem, reached through ButterKnife.bind in the item's
 * bindViews. The constructor finds each @BindView view in the row by its ID and stores it in the
 * item's fields. unbind drops the item and nulls those fields, and it throws if it is called a
 * second time.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonageJobItem_ViewBinding implements Unbinder {
  private PersonageJobItem target;

  @UiThread
  public PersonageJobItem_ViewBinding(PersonageJobItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.locateTv = Utils.findRequiredViewAsType(source, R.id.locateTv, "field 'locateTv'", TextView.class);
    target.workExpTv = Utils.findRequiredViewAsType(source, R.id.workExpTv, "field 'workExpTv'", TextView.class);
    target.academicTv = Utils.findRequiredViewAsType(source, R.id.academicTv, "field 'academicTv'", TextView.class);
    target.jobNatureTv = Utils.findRequiredViewAsType(source, R.id.jobNatureTv, "field 'jobNatureTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.comLogoImg = Utils.findRequiredViewAsType(source, R.id.comLogoImg, "field 'comLogoImg'", ImageView.class);
    target.jobDetailTv = Utils.findRequiredViewAsType(source, R.id.jobDetailTv, "field 'jobDetailTv'", TextView.class);
    target.deliverTv = Utils.findRequiredViewAsType(source, R.id.deliverTv, "field 'deliverTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonageJobItem target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the item stops holding references to the row's views.
    target.positionTv = null;
    target.timeTv = null;
    target.salaryTv = null;
    target.locateTv = null;
    target.workExpTv = null;
    target.academicTv = null;
    target.jobNatureTv = null;
    target.companyTv = null;
    target.comLogoImg = null;
    target.jobDetailTv = null;
    target.deliverTv = null;
  }
}
