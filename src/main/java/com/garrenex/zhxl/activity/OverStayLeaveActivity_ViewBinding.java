/*
 * Attaches debouncing click listeners to iv_back and rl that forward to
 * OverStayLeaveActivity.onClick. No activity fields are set. Both views are kept so that unbind
 * can detach their listeners, and unbind throws if it is called a second time.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class OverStayLeaveActivity_ViewBinding implements Unbinder {
  private OverStayLeaveActivity target;

  private View view2131297310;

  private View view2131298238;

  @UiThread
  public OverStayLeaveActivity_ViewBinding(OverStayLeaveActivity target) {
    // Looks the ids up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OverStayLeaveActivity_ViewBinding(final OverStayLeaveActivity target, View source) {
    this.target = target;

    View view;
    // The description text appears in the error raised if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    view2131298238 = view;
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
    OverStayLeaveActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException, since target is
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaches each listener before nulling the stored view, so neither view keeps a reference
    // back to the activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
  }
}
