/*
 * Wires UnitedFrontDetailFiveActivity's fields to its layout. The constructor resolves each view
 * id inside a source view, which is the decor view unless one is passed in, and assigns the result
 * to the activity field with the same role. It then installs a debounced click listener on iv_back
 * that calls the activity's onClick. unbind nulls every one of those fields and removes the
 * listener; calling it a second time throws.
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

public class UnitedFrontDetailFiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private UnitedFrontDetailFiveActivity target;

  /**
   * Held so the listener set in the constructor can be removed later.
   */
  private View backView;

  @UiThread
  public UnitedFrontDetailFiveActivity_ViewBinding(UnitedFrontDetailFiveActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontDetailFiveActivity_ViewBinding(final UnitedFrontDetailFiveActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws at once. The string argument identifies the field
    // in the exception message.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCsmc = Utils.findRequiredViewAsType(source, R.id.tv_csmc, "field 'mTvCsmc'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mTvWman = Utils.findRequiredViewAsType(source, R.id.tv_wman, "field 'mTvWman'", TextView.class);
    target.mTvYb = Utils.findRequiredViewAsType(source, R.id.tv_yb, "field 'mTvYb'", TextView.class);
    target.mTvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'mTvMj'", TextView.class);
    target.mTvDz = Utils.findRequiredViewAsType(source, R.id.tv_dz, "field 'mTvDz'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    // The "method 'onClick'" text labels this lookup in the error raised if iv_back is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Debouncing means a second tap before the first is re-enabled on the main thread is dropped,
    // so finish() is not triggered twice.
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
    UnitedFrontDetailFiveActivity target = this.target;
    // Guards against double unbinding: target is cleared below, so a repeat call lands here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvCsmc = null;
    target.mTvMz = null;
    target.mTvType = null;
    target.mTvMan = null;
    target.mTvWman = null;
    target.mTvYb = null;
    target.mTvMj = null;
    target.mTvDz = null;
    target.mTvPhone = null;
    target.mTvOther = null;

    // Removing the listener releases its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
