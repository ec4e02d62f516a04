/*
 * Connects the activity's view fields to views found by id in its layout, wires the back button to
 * the activity's onClick, and converts the 5dp dimension to pixels for mImageSpacing. The
 * one-argument constructor searches from the window's decor view. unbind clears all of this and
 * may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class CommunityStreetGridActivity_ViewBinding implements Unbinder {
  private CommunityStreetGridActivity target;

  private View ivBackView;

  @UiThread
  public CommunityStreetGridActivity_ViewBinding(CommunityStreetGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityStreetGridActivity_ViewBinding(final CommunityStreetGridActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener, since the ivBack field on the activity is
    // cleared there as well.
    ivBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds the dimension to a whole number of pixels for the current
    // screen density.
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityStreetGridActivity target = this.target;
    // A second unbind call throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRv = null;
    target.mIvSearch = null;
    target.mSrl = null;
    target.mLLNoData = null;
    target.mTvAll = null;
    target.mTvTitle = null;

    // Removing the listener drops its reference to the activity held by the button's view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
