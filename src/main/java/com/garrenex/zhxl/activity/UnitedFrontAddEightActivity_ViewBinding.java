/*
 * Wires UnitedFrontAddEightActivity's annotated fields and click handlers to views in its layout,
 * and undoes that wiring in unbind. The constructor looks up each view by id under source. A
 * missing view, or one of the wrong type, fails with a message naming the field or method. Found
 * views are assigned to the activity's fields, and debouncing click listeners forwarding to
 * onClick or onOptionClick are installed. Clickable views are also kept in private fields so that
 * unbind can detach their listeners. unbind clears the activity's fields and throws if it is
 * called again.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontAddEightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind throw.
   */
  private UnitedFrontAddEightActivity target;

  private View viewTvPerson;

  private View viewIvPath;

  private View viewIvBack;

  private View viewTvSave;

  private View viewTvSelect;

  private View viewLlSex;

  @UiThread
  public UnitedFrontAddEightActivity_ViewBinding(UnitedFrontAddEightActivity target) {
    // Using the window's decor view as the search root lets any id in the activity's content be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontAddEightActivity_ViewBinding(final UnitedFrontAddEightActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    // tv_person is both a bound field and a click source, so it is fetched untyped, then cast, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onClick'");
    target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
    viewTvPerson = view;
    // ButterKnife's debouncing listener ignores a click that follows another before the main
    // thread has handled the first, so one tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtName'", EditText.class);
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_path, "field 'mIvPath' and method 'onClick'");
    target.mIvPath = Utils.castView(view, R.id.iv_path, "field 'mIvPath'", ImageView.class);
    viewIvPath = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back, tv_save and tv_select have no field in the activity; only their listener is set,
    // and the view is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    // ll_sex routes to onOptionClick rather than onClick.
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onOptionClick'");
    viewLlSex = view;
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
    UnitedFrontAddEightActivity target = this.target;
    // The target is cleared before the fields so that a repeated call fails immediately instead of
    // touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvXb = null;
    target.mTvPerson = null;
    target.mEtName = null;
    target.mEtId = null;
    target.mEtMoney = null;
    target.mEtPhone = null;
    target.mIvPath = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    viewTvPerson.setOnClickListener(null);
    viewTvPerson = null;
    viewIvPath.setOnClickListener(null);
    viewIvPath = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
  }
}
