/*
 * Connects SelectLineActivity's view fields to the views in its layout and routes its clickable
 * views to the activity's onClick. Every clickable view is kept in its own field, so unbind can
 * detach its listener and drop the reference. The swap, search, start and end views are bound only
 * for clicks, with no matching activity field. unbind clears all fields and listeners and may run
 * only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SelectLineActivity_ViewBinding implements Unbinder {
  private SelectLineActivity target;

  private View ivBackView;

  private View tvTitleView;

  private View tvWalkView;

  private View tvTimeView;

  private View tvRecyView;

  private View ivChangeView;

  private View tvSearchView;

  private View llStartView;

  private View llEndView;

  @UiThread
  public SelectLineActivity_ViewBinding(SelectLineActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLineActivity_ViewBinding(final SelectLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing. castView then
    // checks the view's type before it is stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here only so unbind can remove its click listener later.
    ivBackView = view;
    // DebouncingOnClickListener forwards clicks to onClick but drops rapid repeat clicks. This
    // keeps a double tap from starting two queries or opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    // The title also forwards to onClick, where its id hits no case and nothing happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_walk, "field 'mTvWalk' and method 'onClick'");
    target.mTvWalk = Utils.castView(view, R.id.tv_walk, "field 'mTvWalk'", TextView.class);
    tvWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onClick'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recy, "field 'mTvRecy' and method 'onClick'");
    target.mTvRecy = Utils.castView(view, R.id.tv_recy, "field 'mTvRecy'", TextView.class);
    tvRecyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The swap, search, start and end views get click routing only, since the activity has no
    // fields for them.
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onClick'");
    ivChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onClick'");
    llStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "method 'onClick'");
    llEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLineActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets them no longer refer to the layout after unbinding.
    target.ivBack = null;
    target.mTvLocation = null;
    target.mTvTitle = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvWalk = null;
    target.mTvTime = null;
    target.mTvRecy = null;

    // Each listener is removed before the reference is dropped. Otherwise the views would keep
    // calling onClick on the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvWalkView.setOnClickListener(null);
    tvWalkView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvRecyView.setOnClickListener(null);
    tvRecyView = null;
    ivChangeView.setOnClickListener(null);
    ivChangeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llStartView.setOnClickListener(null);
    llStartView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
  }
}
