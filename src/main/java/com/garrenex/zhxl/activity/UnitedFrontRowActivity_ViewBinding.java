/*
 * Assigns the views of UnitedFrontRowActivity's layout to its @BindView fields and forwards
 * back-button clicks to its onClick. unbind undoes both. The constructor fills the fields and sets
 * the listener. unbind nulls those fields, detaches the listener and clears the stored target.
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

public class UnitedFrontRowActivity_ViewBinding implements Unbinder {
  private UnitedFrontRowActivity target;

  private View ivBackView;

  @UiThread
  public UnitedFrontRowActivity_ViewBinding(UnitedFrontRowActivity target) {
    // With no source view given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontRowActivity_ViewBinding(final UnitedFrontRowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mIvYear = Utils.findRequiredViewAsType(source, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back view is kept so unbind can remove its listener later.
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to onClick.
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
    UnitedFrontRowActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    // Detaching the listener stops the view from holding a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
