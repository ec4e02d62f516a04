/*
 * Binds the add-form activity's views. The constructor looks up the back button, the title, four
 * text inputs and nine check boxes in a source view and stores them in the activity's fields. It
 * also sends clicks on the back button and the add button to the activity's onClick through
 * debouncing listeners. unbind undoes all of this and works only once: it clears the stored target
 * first and throws if called again.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EssentialInformationOfAddDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private EssentialInformationOfAddDetailyActivity target;

  /**
   * Back button, kept so unbind can detach its click listener.
   */
  private View view2131297310;

  /**
   * Add button, kept so unbind can detach its listener; the activity has no field for this view.
   */
  private View view2131298744;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public EssentialInformationOfAddDetailyActivity_ViewBinding(EssentialInformationOfAddDetailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssentialInformationOfAddDetailyActivity_ViewBinding(
      final EssentialInformationOfAddDetailyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click binding; the description string names
    // both in the failure message if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'mEtZjhm'", EditText.class);
    target.mEtGzdwzw = Utils.findRequiredViewAsType(source, R.id.et_gzdwzw, "field 'mEtGzdwzw'", EditText.class);
    target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'mEtLxdh'", EditText.class);
    target.mCk01 = Utils.findRequiredViewAsType(source, R.id.ck_01, "field 'mCk01'", CheckBox.class);
    target.mCk02 = Utils.findRequiredViewAsType(source, R.id.ck_02, "field 'mCk02'", CheckBox.class);
    target.mCk03 = Utils.findRequiredViewAsType(source, R.id.ck_03, "field 'mCk03'", CheckBox.class);
    target.mCk04 = Utils.findRequiredViewAsType(source, R.id.ck_04, "field 'mCk04'", CheckBox.class);
    target.mCk05 = Utils.findRequiredViewAsType(source, R.id.ck_05, "field 'mCk05'", CheckBox.class);
    target.mCk06 = Utils.findRequiredViewAsType(source, R.id.ck_06, "field 'mCk06'", CheckBox.class);
    target.mCk07 = Utils.findRequiredViewAsType(source, R.id.ck_07, "field 'mCk07'", CheckBox.class);
    target.mCk08 = Utils.findRequiredViewAsType(source, R.id.ck_08, "field 'mCk08'", CheckBox.class);
    target.mCk09 = Utils.findRequiredViewAsType(source, R.id.ck_09, "field 'mCk09'", CheckBox.class);
    // Only a click listener is bound here, yet a missing add view still fails the whole bind
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131298744 = view;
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
    EssentialInformationOfAddDetailyActivity target = this.target;
    // Copied to a local and checked before clearing, so a second unbind fails fast instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtZjhm = null;
    target.mEtGzdwzw = null;
    target.mEtLxdh = null;
    target.mCk01 = null;
    target.mCk02 = null;
    target.mCk03 = null;
    target.mCk04 = null;
    target.mCk05 = null;
    target.mCk06 = null;
    target.mCk07 = null;
    target.mCk08 = null;
    target.mCk09 = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // callbacks.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
  }
}
