/*
 * Links the back view of IssueSuccessActivity to its onClick method. The activity has no bound
 * fields, so unbind only clears the target and the back view's listener.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class IssueSuccessActivity_ViewBinding implements Unbinder {
  private IssueSuccessActivity target;

  /**
   * Holds the back view so unbind can detach the listener from it.
   */
  private View view2131296337;

  @UiThread
  public IssueSuccessActivity_ViewBinding(IssueSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IssueSuccessActivity_ViewBinding(final IssueSuccessActivity target, View source) {
    this.target = target;

    View view;
    // If the layout has no view with this id, the lookup throws, and the message names the method
    // onClick.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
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
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops the view from holding on to the finished activity through the
    // anonymous listener.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
