/*
 * Connects UnitedFrontWgFiveActivity to its layout. The constructor looks up each required view
 * inside a source view and assigns it to the activity's field. It also attaches debouncing click
 * listeners on iv_year, iv_add and iv_back that all forward to the activity's onClick. unbind
 * reverses this by nulling the fields and detaching the listeners, and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class UnitedFrontWgFiveActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private UnitedFrontWgFiveActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View mIvYearView;
  private View mIvAddView;
  private View mIvBackView;

  @UiThread
  public UnitedFrontWgFiveActivity_ViewBinding(UnitedFrontWgFiveActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontWgFiveActivity_ViewBinding(final UnitedFrontWgFiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type; the quoted text names
    // the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mLlKey = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKey'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    mIvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    mIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEtKey'", ClearEditText.class);
    // iv_back has no field in the activity, so only its click handler is attached.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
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
    UnitedFrontWgFiveActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mLlKey = null;
    target.mIvYear = null;
    target.mIvAdd = null;
    target.mEtKey = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity.
    mIvYearView.setOnClickListener(null);
    mIvYearView = null;
    mIvAddView.setOnClickListener(null);
    mIvAddView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
