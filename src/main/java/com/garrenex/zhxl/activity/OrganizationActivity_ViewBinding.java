/*
 * Connects OrganizationActivity to its layout. The constructor looks up each of the seven
 * clickable ids, stores the back arrow in target.ivBack, and attaches a debouncing listener that
 * forwards every click to target.onClick. It also keeps a reference to each view so that unbind
 * can later detach each listener, clear the field, and drop the target.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  /**
   * Each of these seven view fields holds one bound view, so unbind can remove its listener and
   * release it.
   */
  private View view2131296337;

  private View view2131297745;

  private View view2131297746;

  private View view2131297744;

  private View view2131297634;

  private View view2131297829;

  private View view2131297884;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout;
    // this id is bound to both a field and the click method.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view2131296337 = view;
    // Rapid repeat clicks are filtered by DebouncingOnClickListener before they reach onClick,
    // which limits duplicate USER_DEPT requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six row ids are bound for clicks only, so none of them is stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_ldbywyjbxx, "method 'onClick'");
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ldbywyhdjl, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ldbywyqzgz, "method 'onClick'");
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bfqkdj, "method 'onClick'");
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zgxx, "method 'onClick'");
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjxmgz, "method 'onClick'");
    view2131297829 = view;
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
    OrganizationActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's field first, so the activity holds no bound view after unbinding.
    target.ivBack = null;

    // Removes each listener before dropping the reference, so no detached view still forwards
    // clicks to the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
  }
}
