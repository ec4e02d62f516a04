/*
 * Wires the activity's views and click handlers by hand, following the ButterKnife binding
 * contract. The constructor looks up each annotated field in the source view through the
 * required-lookup helpers. It then attaches a DebouncingOnClickListener to each of six clickable
 * views, routing three to onClick and three to onOptionClick. Those six views are kept so that
 * unbind can detach their listeners. unbind may run only once: it nulls the target first, then
 * clears every bound field and listener.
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

public class UnitedFrontAddSevenActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UnitedFrontAddSevenActivity target;

  /**
   * Kept only so that unbind can remove this view's listener; the same holds for the five view
   * fields below.
   */
  private View viewBack;

  private View viewSave;

  private View viewSelect;

  private View viewSex;

  private View viewMz;

  private View viewCsny;

  @UiThread
  public UnitedFrontAddSevenActivity_ViewBinding(UnitedFrontAddSevenActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontAddSevenActivity_ViewBinding(final UnitedFrontAddSevenActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtName'", EditText.class);
    target.mEtDwzw = Utils.findRequiredViewAsType(source, R.id.et_dwzw, "field 'mEtDwzw'", EditText.class);
    target.mEtXl = Utils.findRequiredViewAsType(source, R.id.et_xl, "field 'mEtXl'", EditText.class);
    target.mEtDp = Utils.findRequiredViewAsType(source, R.id.et_dp, "field 'mEtDp'", EditText.class);
    target.mEtJs = Utils.findRequiredViewAsType(source, R.id.et_js, "field 'mEtJs'", EditText.class);
    target.mEtZzap = Utils.findRequiredViewAsType(source, R.id.et_zzap, "field 'mEtZzap'", EditText.class);
    target.mEtLxdq = Utils.findRequiredViewAsType(source, R.id.et_lxdq, "field 'mEtLxdq'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another
    // one, then forwards the click to the activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three row views route to onOptionClick, which opens the matching picker.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
    viewSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mz, "method 'onOptionClick'");
    viewMz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_csny, "method 'onOptionClick'");
    viewCsny = view;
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
    UnitedFrontAddSevenActivity target = this.target;
    // Rejects a second unbind, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references into the view tree.
    target.mRoot = null;
    target.mFsv = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mEtName = null;
    target.mEtDwzw = null;
    target.mEtXl = null;
    target.mEtDp = null;
    target.mEtJs = null;
    target.mEtZzap = null;
    target.mEtLxdq = null;
    target.mEtPhone = null;
    target.mEtOther = null;

    // Each listener is removed before its view reference is dropped, so a late click can no longer
    // reach the released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewMz.setOnClickListener(null);
    viewMz = null;
    viewCsny.setOnClickListener(null);
    viewCsny = null;
  }
}
