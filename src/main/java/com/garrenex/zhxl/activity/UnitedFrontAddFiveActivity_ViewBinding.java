/*
 * Binds the views of a UnitedFrontAddFiveActivity layout into its fields and wires up click
 * handling, then undoes both on unbind. The constructor looks up thirteen fields by resource id.
 * It attaches debounced click listeners that forward iv_back and tv_save to target.onClick, and
 * ll_mz to target.onOptionClick. The three clickable views are kept in fields only so that unbind
 * can detach their listeners. unbind must run after the constructor, and at most once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontAddFiveActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which also marks the binding as cleared.
   */
  private UnitedFrontAddFiveActivity target;

  private View viewIvBack;

  private View viewTvSave;

  private View viewLlMz;

  @UiThread
  public UnitedFrontAddFiveActivity_ViewBinding(UnitedFrontAddFiveActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontAddFiveActivity_ViewBinding(final UnitedFrontAddFiveActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mEtCsmc = Utils.findRequiredViewAsType(source, R.id.et_csmc, "field 'mEtCsmc'", EditText.class);
    target.mEtType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'mEtType'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtMan = Utils.findRequiredViewAsType(source, R.id.et_man, "field 'mEtMan'", EditText.class);
    target.mEtWman = Utils.findRequiredViewAsType(source, R.id.et_wman, "field 'mEtWman'", EditText.class);
    target.mEtYb = Utils.findRequiredViewAsType(source, R.id.et_yb, "field 'mEtYb'", EditText.class);
    target.mEtMj = Utils.findRequiredViewAsType(source, R.id.et_mj, "field 'mEtMj'", EditText.class);
    target.mEtdz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'mEtdz'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable is posted
    // back, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mz, "method 'onOptionClick'");
    viewLlMz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontAddFiveActivity target = this.target;
    // this.target is set to null right after this check, so a second unbind throws here rather
    // than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvMz = null;
    target.mEtCsmc = null;
    target.mEtType = null;
    target.mEtName = null;
    target.mEtMan = null;
    target.mEtWman = null;
    target.mEtYb = null;
    target.mEtMj = null;
    target.mEtdz = null;
    target.mEtPhone = null;
    target.mEtOther = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewLlMz.setOnClickListener(null);
    viewLlMz = null;
  }
}
