/*
 * Connects a FormOfRescueActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and attaches click listeners that all
 * forward to the activity's single onClick(View), which tells the views apart by id. Seven
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. Lookups start at the window's decor view, so the activity's content view must already
 * be set. unbind may run only once; it clears the activity's view fields and this object's
 * references.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class FormOfRescueActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private FormOfRescueActivity target;

  /**
   * Holds the save view so unbind can remove the listener set on it; each of the following view
   * fields plays the same part for one clickable view.
   */
  private View view2131297452;

  private View view2131297392;

  private View view2131299185;

  private View view2131297859;

  private View view2131297310;

  private View view2131297814;

  private View view2131297636;

  @UiThread
  public FormOfRescueActivity_ViewBinding(FormOfRescueActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormOfRescueActivity_ViewBinding(final FormOfRescueActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, and the quoted field name goes into the message, so a layout change that drops or
    // retypes one of these views fails at bind time.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mEtXm = Utils.findRequiredViewAsType(source, R.id.et_xm, "field 'mEtXm'", EditText.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mEtSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'mEtSfzh'", EditText.class);
    target.mEtJtdz = Utils.findRequiredViewAsType(source, R.id.et_jtdz, "field 'mEtJtdz'", EditText.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_sfrq, "field 'mTvCsny'", TextView.class);
    target.mEtBjdw = Utils.findRequiredViewAsType(source, R.id.et_bjdw, "field 'mEtBjdw'", EditText.class);
    target.mEtJyqk = Utils.findRequiredViewAsType(source, R.id.et_jyqk, "field 'mEtJyqk'", EditText.class);
    target.mEtBz1 = Utils.findRequiredViewAsType(source, R.id.et_bz1, "field 'mEtBz1'", EditText.class);
    target.mEtBz2 = Utils.findRequiredViewAsType(source, R.id.et_bz2, "field 'mEtBz2'", EditText.class);
    target.mEtLxfs = Utils.findRequiredViewAsType(source, R.id.et_lxfs, "field 'mEtLxfs'", EditText.class);
    // Views that are both a field and a click target are found once, cast to the field's type, and
    // then given a listener; the local view variable is reused for each such view.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    view2131297452 = view;
    // DebouncingOnClickListener ignores a second click delivered before the main thread re-enables
    // clicks, so a quick double tap on save produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "field 'mivList' and method 'onClick'");
    target.mivList = Utils.castView(view, R.id.iv_list, "field 'mivList'", ImageView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    view2131299185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWg = Utils.findRequiredViewAsType(source, R.id.tv_wg, "field 'mTvWg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wg, "field 'mLLWg' and method 'onClick'");
    target.mLLWg = Utils.castView(view, R.id.ll_wg, "field 'mLLWg'", LinearLayout.class);
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last three views are click targets only: the activity keeps no field for them, so they
    // are referenced only from this object's fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131297814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onClick'");
    view2131297636 = view;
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
    FormOfRescueActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this object no longer keeps the activity reachable.
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mEtXm = null;
    target.mTvXb = null;
    target.mEtSfzh = null;
    target.mEtJtdz = null;
    target.mTvCsny = null;
    target.mEtBjdw = null;
    target.mEtJyqk = null;
    target.mEtBz1 = null;
    target.mEtBz2 = null;
    target.mEtLxfs = null;
    target.mIvSave = null;
    target.mivList = null;
    target.mTvSelect = null;
    target.mTvWg = null;
    target.mLLWg = null;

    // Listeners are detached through the stored views, not the activity's fields, which were
    // nulled above and which do not exist for iv_back, ll_sex and ll_birth.
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131299185.setOnClickListener(null);
    view2131299185 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297814.setOnClickListener(null);
    view2131297814 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
