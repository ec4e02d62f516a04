/*
 * Connects the activity's annotated fields and click handlers to the views in its layout, and
 * later detaches them. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each required view, assigns the fields, and gives three views
 * onClick listeners and three views onOptionClick listeners. It keeps each clickable view so
 * unbind can remove its listener. unbind works once; a second call throws.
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

public class UnitedFrontAddSixActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private UnitedFrontAddSixActivity target;

  /**
   * The clickable views are kept here because the activity holds no fields for them, so unbind
   * would otherwise have no way to reach their listeners.
   */
  private View viewIvBack;

  private View viewTvSave;

  private View viewTvSelect;

  private View viewLlSex;

  private View viewLlMz;

  private View viewLlCsny;

  @UiThread
  public UnitedFrontAddSixActivity_ViewBinding(UnitedFrontAddSixActivity target) {
    // Uses the whole window's decor view as the search root, so every id must exist somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontAddSixActivity_ViewBinding(final UnitedFrontAddSixActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type; the
    // string names the field in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mEtXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtXm'", EditText.class);
    target.mEtJg = Utils.findRequiredViewAsType(source, R.id.et_jg, "field 'mEtJg'", EditText.class);
    target.mEtWhcd = Utils.findRequiredViewAsType(source, R.id.et_whcd, "field 'mEtWhcd'", EditText.class);
    target.mEtQsf = Utils.findRequiredViewAsType(source, R.id.et_qsf, "field 'mEtQsf'", EditText.class);
    target.mEtQjg = Utils.findRequiredViewAsType(source, R.id.et_qjg, "field 'mEtQjg'", EditText.class);
    target.mEtGzdw = Utils.findRequiredViewAsType(source, R.id.et_gzdw, "field 'mEtGzdw'", EditText.class);
    target.mEtZw = Utils.findRequiredViewAsType(source, R.id.et_zw, "field 'mEtZw'", EditText.class);
    target.mEtDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'mEtDz'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The DebouncingOnClickListener filters out rapid repeat clicks before it passes the view to
    // the activity's onClick, which then switches on its id.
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
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three row views go to onOptionClick, which opens the picker that matches the row's id.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOptionClick(v);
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
    view = Utils.findRequiredView(source, R.id.ll_csny, "method 'onOptionClick'");
    viewLlCsny = view;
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
    UnitedFrontAddSixActivity target = this.target;
    // Reading target into a local first lets the null check stop a repeated unbind before anything
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.mRoot = null;
    target.mFsv = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mEtXm = null;
    target.mEtJg = null;
    target.mEtWhcd = null;
    target.mEtQsf = null;
    target.mEtQjg = null;
    target.mEtGzdw = null;
    target.mEtZw = null;
    target.mEtDz = null;
    target.mEtPhone = null;

    // Each anonymous listener holds target, so removing the listeners keeps the views from holding
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlMz.setOnClickListener(null);
    viewLlMz = null;
    viewLlCsny.setOnClickListener(null);
    viewLlCsny = null;
  }
}
