/*
 * Binds UnitedFrontWgActivity's views from a root view and wires the year, add and back buttons to
 * its onClick through ButterKnife's debouncing listener, which drops repeated clicks in quick
 * succession. Each required lookup throws if its id is missing from the layout. unbind undoes this
 * once: it clears the target's view fields, removes the three listeners and drops the target, so a
 * second call throws.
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

public class UnitedFrontWgActivity_ViewBinding implements Unbinder {
  private UnitedFrontWgActivity target;

  private View ivYearView;
  private View ivAddView;
  private View ivBackView;

  @UiThread
  public UnitedFrontWgActivity_ViewBinding(UnitedFrontWgActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontWgActivity_ViewBinding(final UnitedFrontWgActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mLlKey = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKey'", LinearLayout.class);
    // The year view is kept so unbind can remove its listener; the description string names the
    // field and method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    ivYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEtKey'", ClearEditText.class);
    // Back has no activity field; only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    UnitedFrontWgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mLlKey = null;
    target.mIvYear = null;
    target.mIvAdd = null;
    target.mEtKey = null;

    // Removing the listeners stops the views from calling into the old activity.
    ivYearView.setOnClickListener(null);
    ivYearView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
