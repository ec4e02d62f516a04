/*
 * Binds UnitedFrontDetailSevenActivity's annotated fields and back-button handler to a view tree,
 * and releases them in unbind. The constructor resolves each required view by id into its field.
 * It then hangs a debouncing click listener on iv_back that calls target.onClick. unbind nulls the
 * target, every field and the stored back view. A second unbind throws because target is already
 * null.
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
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontDetailSevenActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null state is what the unbind guard checks.
   */
  private UnitedFrontDetailSevenActivity target;

  /**
   * Stored solely so unbind can detach the click listener from it.
   */
  private View ivBackView;

  @UiThread
  public UnitedFrontDetailSevenActivity_ViewBinding(UnitedFrontDetailSevenActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontDetailSevenActivity_ViewBinding(final UnitedFrontDetailSevenActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view cannot be cast to the named class. The
    // quoted string identifies the field in the error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mTvDp = Utils.findRequiredViewAsType(source, R.id.tv_dp, "field 'mTvDp'", TextView.class);
    target.mTvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'mTvJs'", TextView.class);
    target.mTvZzap = Utils.findRequiredViewAsType(source, R.id.tv_zzap, "field 'mTvZzap'", TextView.class);
    target.mTvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    target.mTvLx = Utils.findRequiredViewAsType(source, R.id.tv_lx, "field 'mTvLx'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    // The back icon is found only to attach a click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Rapid repeated taps are dropped by the debouncing listener before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontDetailSevenActivity target = this.target;
    // Guards against double unbinding with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field loop, so later calls hit the guard above.
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mTvXl = null;
    target.mTvDp = null;
    target.mTvJs = null;
    target.mTvZzap = null;
    target.mTvWork = null;
    target.mTvLx = null;
    target.mTvPhone = null;
    target.mTvOther = null;

    // Detaching the listener releases the anonymous class's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
