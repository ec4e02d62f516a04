/*
 * Connects GridMessageZrdwHomeActivity's annotated fields to views found under a root view and
 * routes clicks on iv_back and tv_search to the activity's onClick. The constructor fills the
 * fields and sets the listeners; unbind later nulls the fields and removes both listeners. Lookups
 * fail with an exception naming the field or method when a required view is absent from the
 * layout.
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

public class GridMessageZrdwHomeActivity_ViewBinding implements Unbinder {
  private GridMessageZrdwHomeActivity target;

  /**
   * Kept only so that unbind can remove the click listener; tvSearchView below serves the same
   * purpose.
   */
  private View ivBackView;

  private View tvSearchView;

  @UiThread
  public GridMessageZrdwHomeActivity_ViewBinding(GridMessageZrdwHomeActivity target) {
    // The one-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridMessageZrdwHomeActivity_ViewBinding(final GridMessageZrdwHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing, which is
    // why it names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLDetaily = Utils.findRequiredViewAsType(source, R.id.ll_detaily, "field 'mLLDetaily'", LinearLayout.class);
    target.mTvDl = Utils.findRequiredViewAsType(source, R.id.tv_dl, "field 'mTvDl'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mTvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'mTvZl'", TextView.class);
    target.mLLReset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'mLLReset'", LinearLayout.class);
    target.mLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // tv_search is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridMessageZrdwHomeActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRv = null;
    target.mLLDetaily = null;
    target.mTvDl = null;
    target.mTvXl = null;
    target.mTvZl = null;
    target.mLLReset = null;
    target.mLNoData = null;
    target.mSrl = null;

    // Removing the listeners ensures the views no longer hold references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
