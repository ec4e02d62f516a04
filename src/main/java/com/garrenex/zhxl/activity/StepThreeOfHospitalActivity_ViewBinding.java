/*
 * Binds StepThreeOfHospitalActivity's annotated fields and click handler to its layout. The
 * constructor looks up the title and the WebView and attaches one listener each to the back, next
 * and home views, all routed to the activity's onClick. unbind reverses this and may be called
 * only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StepThreeOfHospitalActivity_ViewBinding implements Unbinder {
  private StepThreeOfHospitalActivity target;

  /**
   * Keeps the view found for R.id.back so unbind can detach its listener; the two fields below do
   * the same for R.id.tv_back_home and R.id.tv_next.
   */
  private View view2131296337;

  private View view2131298764;

  private View view2131299091;

  @UiThread
  public StepThreeOfHospitalActivity_ViewBinding(StepThreeOfHospitalActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StepThreeOfHospitalActivity_ViewBinding(final StepThreeOfHospitalActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the id is missing from the layout or the view is of another
    // type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // The debouncing listener drops a click that follows another in quick succession, which keeps
    // a double tap from running onClick twice.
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
    StepThreeOfHospitalActivity target = this.target;
    // A second call throws instead of clearing twice; target is nulled first so that this check
    // holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
  }
}
