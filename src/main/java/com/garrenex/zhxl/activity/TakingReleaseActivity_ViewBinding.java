/*
 * Connects the activity's annotated fields and its onClick method to views looked up by id under a
 * root view. Each clickable view is stored so that unbind can later detach its listener. Every
 * listener forwards to the single onClick, which tells the views apart by id.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class TakingReleaseActivity_ViewBinding implements Unbinder {
  private TakingReleaseActivity target;

  private View view2131299263;

  private View view2131299118;

  private View view2131299262;

  private View view2131298736;

  private View view2131296337;

  private View view2131299177;

  @UiThread
  public TakingReleaseActivity_ViewBinding(TakingReleaseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakingReleaseActivity_ViewBinding(final TakingReleaseActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description when the id is missing from the layout, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131299263 = view;
    // Debounced listener: a repeat tap arriving before the first click has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place, "field 'mTvPlace' and method 'onClick'");
    target.mTvPlace = Utils.castView(view, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    view2131299118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_street, "field 'mTvStreet' and method 'onClick'");
    target.mTvStreet = Utils.castView(view, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    view2131299262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views are bound as fields only and get no click listener.
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_images, "field 'mLlImages' and method 'onClick'");
    target.mLlImages = Utils.castView(view, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
    view2131298736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // back and iv_list get a click listener but no field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "method 'onClick'");
    view2131299177 = view;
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
    TakingReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSave = null;
    target.mTvPlace = null;
    target.mTvStreet = null;
    target.mRvImages = null;
    target.mGvImages = null;
    target.mLlImages = null;
    target.mEtComment = null;

    view2131299263.setOnClickListener(null);
    view2131299263 = null;
    view2131299118.setOnClickListener(null);
    view2131299118 = null;
    view2131299262.setOnClickListener(null);
    view2131299262 = null;
    view2131298736.setOnClickListener(null);
    view2131298736 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131299177.setOnClickListener(null);
    view2131299177 = null;
  }
}
