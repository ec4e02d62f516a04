/*
 * Binds the activity's layout views to its annotated fields and sends clicks on back, reset and
 * search to the activity's onClick. The constructor looks up each view by id and assigns it; the
 * three clickable views are also kept in fields so that unbind can detach their listeners and
 * clear the activity's references.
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

public class GridMessageZrdwActivity_ViewBinding implements Unbinder {
  private GridMessageZrdwActivity target;

  private View viewIvBack;

  private View viewLlReset;

  private View viewTvSearch;

  /**
   * The window's decor view is used as the lookup root, so the activity's layout must be set
   * before this runs.
   */
  @UiThread
  public GridMessageZrdwActivity_ViewBinding(GridMessageZrdwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridMessageZrdwActivity_ViewBinding(final GridMessageZrdwActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLLDetaily = Utils.findRequiredViewAsType(source, R.id.ll_detaily, "field 'mLLDetaily'", LinearLayout.class);
    target.mTvDl = Utils.findRequiredViewAsType(source, R.id.tv_dl, "field 'mTvDl'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mTvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'mTvZl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'mLLReset' and method 'onClick'");
    target.mLLReset = Utils.castView(view, R.id.ll_reset, "field 'mLLReset'", LinearLayout.class);
    viewLlReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // The search view is not stored in any activity field; it is kept in viewTvSearch only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GridMessageZrdwActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRv = null;
    target.mTvTitle = null;
    target.mLLDetaily = null;
    target.mTvDl = null;
    target.mTvXl = null;
    target.mTvZl = null;
    target.mLLReset = null;
    target.mLNoData = null;
    target.mSrl = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlReset.setOnClickListener(null);
    viewLlReset = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
