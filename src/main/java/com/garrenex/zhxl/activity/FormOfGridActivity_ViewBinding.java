/*
 * Connects FormOfGridActivity's annotated fields to the views of its layout and sends clicks on
 * five views to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the target; the clickable views are also kept in this object's own
 * fields. Each click goes through DebouncingOnClickListener, so quick repeated taps are collapsed
 * before reaching onClick. unbind reverses this by clearing the target's fields and removing every
 * listener, and it may run only once.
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

public class FormOfGridActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FormOfGridActivity target;

  /**
   * Each of these five fields holds one clickable view so unbind can remove its listener: save,
   * list, back, start time and end time, in that order.
   */
  private View view7f0904ac;

  private View view7f090470;

  private View view7f09041e;

  private View view7f090629;

  private View view7f09059d;

  @UiThread
  public FormOfGridActivity_ViewBinding(FormOfGridActivity target) {
    // Uses the activity's window decor view as the root in which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormOfGridActivity_ViewBinding(final FormOfGridActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is not found or the
    // view has the wrong type.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mEtZfrhl = Utils.findRequiredViewAsType(source, R.id.et_zfrhl, "field 'mEtZfrhl'", EditText.class);
    target.mEtLjfl = Utils.findRequiredViewAsType(source, R.id.et_ljfl, "field 'mEtLjfl'", EditText.class);
    target.mEtShzal = Utils.findRequiredViewAsType(source, R.id.et_shzal, "field 'mEtShzal'", EditText.class);
    target.mEtPc = Utils.findRequiredViewAsType(source, R.id.et_pc, "field 'mEtPc'", EditText.class);
    target.mEtTbsx = Utils.findRequiredViewAsType(source, R.id.et_tbsx, "field 'mEtTbsx'", EditText.class);
    target.mTvSqmc = Utils.findRequiredViewAsType(source, R.id.tv_sqmc, "field 'mTvSqmc'", TextView.class);
    target.mTvWgy = Utils.findRequiredViewAsType(source, R.id.tv_wgy, "field 'mTvWgy'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    // The save view is both stored in a field and given the click handler, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "field 'mivList' and method 'onClick'");
    target.mivList = Utils.castView(view, R.id.iv_list, "field 'mivList'", ImageView.class);
    view7f090470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and the two time rows only forward clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onClick'");
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onClick'");
    view7f09059d = view;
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
    FormOfGridActivity target = this.target;
    // A second unbind fails here rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mEtZfrhl = null;
    target.mEtLjfl = null;
    target.mEtShzal = null;
    target.mEtPc = null;
    target.mEtTbsx = null;
    target.mTvSqmc = null;
    target.mTvWgy = null;
    target.mTvDate = null;
    target.mIvSave = null;
    target.mivList = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // released activity.
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;
    view7f090470.setOnClickListener(null);
    view7f090470 = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f09059d.setOnClickListener(null);
    view7f09059d = null;
  }
}
