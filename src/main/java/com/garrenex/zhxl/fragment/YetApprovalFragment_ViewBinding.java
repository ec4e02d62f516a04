/*
 * Routes clicks on YetApprovalFragment's row view to its onClick and removes that listener on
 * unbind. No fragment fields are bound, so unbind has only the listener to clear.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class YetApprovalFragment_ViewBinding implements Unbinder {
  private YetApprovalFragment target;

  /**
   * Held only so unbind can detach the row's listener.
   */
  private View view7f0907be;

  @UiThread
  public YetApprovalFragment_ViewBinding(final YetApprovalFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    view7f0907be = view;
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
    // The target field also marks whether unbind has already run: it is nulled right after this
    // check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0907be.setOnClickListener(null);
    view7f0907be = null;
  }
}
