/*
 * Attaches the case notice fragment's list, search text, empty-state container and refresh layout,
 * and routes search taps to the fragment's onClick. The search view is kept in its own field so
 * unbind can remove the listener after clearing the fragment's fields. unbind may run only once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CaseNoticeFragment_ViewBinding implements Unbinder {
  private CaseNoticeFragment target;

  private View tvSearchView;

  @UiThread
  public CaseNoticeFragment_ViewBinding(final CaseNoticeFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before it hands
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvSearch = null;
    target.mLLNoData = null;
    target.mSrl = null;

    // Detaching the listener drops its reference to the fragment, which the anonymous class holds
    // through target.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
