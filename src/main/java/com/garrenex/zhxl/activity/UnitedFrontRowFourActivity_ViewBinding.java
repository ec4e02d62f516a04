/*
 * Binds UnitedFrontRowFourActivity's views and click handler to a view tree. The constructor looks
 * up each required view by id and assigns it to the activity's fields, then gives the year and
 * back icons debounced listeners that forward to onClick. unbind undoes this by clearing the
 * fields and both listeners, and it may run only once.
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

public class UnitedFrontRowFourActivity_ViewBinding implements Unbinder {
  private UnitedFrontRowFourActivity target;

  private View ivYearView;
  private View ivBackView;

  @UiThread
  public UnitedFrontRowFourActivity_ViewBinding(UnitedFrontRowFourActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontRowFourActivity_ViewBinding(final UnitedFrontRowFourActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // iv_year is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    ivYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field, and ivBackView is kept only so that unbind can remove its listener.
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
    UnitedFrontRowFourActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    ivYearView.setOnClickListener(null);
    ivYearView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
