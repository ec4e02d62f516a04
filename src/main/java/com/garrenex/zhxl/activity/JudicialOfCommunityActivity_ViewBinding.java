/*
 * Connects JudicialOfCommunityActivity's annotated fields to views in its layout, and forwards
 * clicks on the add, search and back icons to the activity's onClick; unbind undoes both. Every
 * lookup is required, so construction fails when an id is absent or its view has the wrong type.
 * The clickable views are kept in fields here so unbind can detach their listeners, and unbind may
 * run only once per binding.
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
import com.garrenex.zhxl.widget.ClearEditText;

public class JudicialOfCommunityActivity_ViewBinding implements Unbinder {
  private JudicialOfCommunityActivity target;

  private View ivAddView;

  private View ivSearchView;

  /**
   * The back icon binds no activity field, so this reference exists only so unbind can remove its
   * listener.
   */
  private View ivBackView;

  @UiThread
  public JudicialOfCommunityActivity_ViewBinding(JudicialOfCommunityActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialOfCommunityActivity_ViewBinding(final JudicialOfCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEt'", ClearEditText.class);
    // The description names both the field and the method, and is used only in the error thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives right after another, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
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
    JudicialOfCommunityActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mEt = null;
    target.mIvAdd = null;
    target.mIvSearch = null;
    target.mLlKeywords = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity through target.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
