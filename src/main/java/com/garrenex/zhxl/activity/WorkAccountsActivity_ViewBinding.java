/*
 * Attaches WorkAccountsActivity's bound fields to views in its layout and forwards clicks on the
 * keyword field and the back image to its onClick, which tells them apart by id. Lookups run under
 * the given root view, or the window decor view for the one-argument constructor. unbind nulls the
 * fields and removes both listeners, and it can run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WorkAccountsActivity_ViewBinding implements Unbinder {
  private WorkAccountsActivity target;

  /**
   * Click targets are kept here because the back image has no activity field, and mEt is nulled on
   * the activity before its listener is removed.
   */
  private View etKeywordsView;

  private View ivBackView;

  @UiThread
  public WorkAccountsActivity_ViewBinding(WorkAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAccountsActivity_ViewBinding(final WorkAccountsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // The keyword field is required even for roleId 1, where the activity hides it, so the layout
    // must always contain it.
    view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
    target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
    etKeywordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is looked up only to attach its click listener.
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
    WorkAccountsActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mEt = null;

    etKeywordsView.setOnClickListener(null);
    etKeywordsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
