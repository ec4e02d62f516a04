/*
 * Binds UnitedFrontLeadThreeActivity's five view fields and its click handler to its layout, and
 * releases them on unbind. Each lookup fails if the id is missing or the view has the wrong type.
 * Clicks on iv_year and iv_back both go to the activity's onClick, which tells them apart by id.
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

public class UnitedFrontLeadThreeActivity_ViewBinding implements Unbinder {
  private UnitedFrontLeadThreeActivity target;

  /**
   * Kept so that unbind can detach the listeners it attached to these views.
   */
  private View mIvYearView;
  private View mIvBackView;

  @UiThread
  public UnitedFrontLeadThreeActivity_ViewBinding(UnitedFrontLeadThreeActivity target) {
    // Uses the decor view as the search root, so lookups succeed only after the layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontLeadThreeActivity_ViewBinding(final UnitedFrontLeadThreeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // One lookup serves both the mIvYear field and the click binding, so the view is found once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    mIvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
    // iv_back is bound only for its click; the activity keeps no field for it.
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
    UnitedFrontLeadThreeActivity target = this.target;
    // The first call nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    mIvYearView.setOnClickListener(null);
    mIvYearView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
