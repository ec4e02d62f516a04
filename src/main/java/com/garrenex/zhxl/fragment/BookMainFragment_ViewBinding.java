/*
 * Binds the book main fragment's refresh layout and its two lists onto the fragment's fields, and
 * clears them again. The constructor looks up each id in the inflated source view and casts it. It
 * fails if a view is missing or of another type. unbind may run only once, and after it the
 * fragment no longer references those views.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class BookMainFragment_ViewBinding implements Unbinder {
  private BookMainFragment target;

  @UiThread
  public BookMainFragment_ViewBinding(BookMainFragment target, View source) {
    this.target = target;

    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRvRecent = Utils.findRequiredViewAsType(source, R.id.rv_recent, "field 'mRvRecent'", RecyclerView.class);
    target.mRvRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_recommendation, "field 'mRvRecommendation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMainFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRvRecent = null;
    target.mRvRecommendation = null;
  }
}
