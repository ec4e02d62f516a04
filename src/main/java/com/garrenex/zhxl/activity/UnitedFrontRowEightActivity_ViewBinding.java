/*
 * Assigns UnitedFrontRowEightActivity's layout views to its bound fields and sends clicks on both
 * the year and back views to its single onClick. The constructor fills the fields and attaches
 * both listeners. unbind nulls the fields, detaches both listeners and clears the stored target,
 * so a second call throws.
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

public class UnitedFrontRowEightActivity_ViewBinding implements Unbinder {
  private UnitedFrontRowEightActivity target;

  private View ivYearView;

  private View ivBackView;

  @UiThread
  public UnitedFrontRowEightActivity_ViewBinding(UnitedFrontRowEightActivity target) {
    // With no source view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontRowEightActivity_ViewBinding(final UnitedFrontRowEightActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of the wrong type, and the quoted text names the
    // field in the error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // iv_year is both a field and a click target, so it is found once untyped. castView then
    // checks that it is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    // The year view is kept so unbind can remove its listener.
    ivYearView = view;
    // The clicked view is forwarded so that onClick's switch can pick the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    UnitedFrontRowEightActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    // Both listeners are detached, so neither view still calls into the activity.
    ivYearView.setOnClickListener(null);
    ivYearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
