/*
 * Binds the job detail views of JobDetailsActivity, routes taps on the company row and the back
 * row to its onClick, and undoes all of it in unbind. Each field is looked up once in the
 * constructor, and unbind sets the same fields back to null. The two clicked views are kept in
 * fields so their listeners can be removed.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JobDetailsActivity_ViewBinding implements Unbinder {
  private JobDetailsActivity target;

  /**
   * The company info row, kept for removing its listener in unbind.
   */
  private View view2131296672;

  /**
   * The back row, kept for the same reason.
   */
  private View view2131296339;

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    // Searches from the decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the message
    // names the field that failed.
    target.setTitleTv = Utils.findRequiredViewAsType(source, R.id.setTitleTv, "field 'setTitleTv'", TextView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.locateTv = Utils.findRequiredViewAsType(source, R.id.locateTv, "field 'locateTv'", TextView.class);
    target.workExpTv = Utils.findRequiredViewAsType(source, R.id.workExpTv, "field 'workExpTv'", TextView.class);
    target.academicTv = Utils.findRequiredViewAsType(source, R.id.academicTv, "field 'academicTv'", TextView.class);
    target.jobNatureTv = Utils.findRequiredViewAsType(source, R.id.jobNatureTv, "field 'jobNatureTv'", TextView.class);
    target.companyLogoImg = Utils.findRequiredViewAsType(source, R.id.companyLogoImg, "field 'companyLogoImg'", ImageView.class);
    target.comNameTv = Utils.findRequiredViewAsType(source, R.id.comNameTv, "field 'comNameTv'", TextView.class);
    target.comInfoTv = Utils.findRequiredViewAsType(source, R.id.comInfoTv, "field 'comInfoTv'", TextView.class);
    target.comAddressTv = Utils.findRequiredViewAsType(source, R.id.comAddressTv, "field 'comAddressTv'", TextView.class);
    target.jobDesTv = Utils.findRequiredViewAsType(source, R.id.jobDesTv, "field 'jobDesTv'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", TextView.class);
    target.lightSpotRcv = Utils.findRequiredViewAsType(source, R.id.lightSpotRcv, "field 'lightSpotRcv'", RecyclerView.class);
    target.deliverTv = Utils.findRequiredViewAsType(source, R.id.deliverTv, "field 'deliverTv'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
    // Both clickable rows call the same target.onClick, which tells them apart by view id, so
    // adding a clickable view needs a new case there as well.
    view = Utils.findRequiredView(source, R.id.companyInfoLl, "method 'onClick'");
    view2131296672 = view;
    // Debouncing ignores a repeated tap in the same frame, so a fast double tap cannot open the
    // company page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLl, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailsActivity target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field makes sure the activity no longer points at views from its old
    // layout.
    target.setTitleTv = null;
    target.positionTv = null;
    target.timeTv = null;
    target.salaryTv = null;
    target.locateTv = null;
    target.workExpTv = null;
    target.academicTv = null;
    target.jobNatureTv = null;
    target.companyLogoImg = null;
    target.comNameTv = null;
    target.comInfoTv = null;
    target.comAddressTv = null;
    target.jobDesTv = null;
    target.collectTv = null;
    target.lightSpotRcv = null;
    target.deliverTv = null;
    target.bottomLl = null;

    // Removing both listeners drops the anonymous classes' references to the activity.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
  }
}
