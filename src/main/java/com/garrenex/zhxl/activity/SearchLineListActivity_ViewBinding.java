/*
 * Connects SearchLineListActivity's six fields to views found by id and sends clicks on the back
 * and tv_more views to its onClick; unbind reverses both. A missing required view fails the
 * binding.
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
import com.garrenex.zhxl.widget.ClearEditText;

public class SearchLineListActivity_ViewBinding implements Unbinder {
  private SearchLineListActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090051;

  private View view7f090af8;

  @UiThread
  public SearchLineListActivity_ViewBinding(SearchLineListActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLineListActivity_ViewBinding(final SearchLineListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view7f090051 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that follow another one in quick
    // succession before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mEtEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEtEdit'", ClearEditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    view7f090af8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLineListActivity target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvLocation = null;
    target.mEtEdit = null;
    target.mRv = null;
    target.mTvMore = null;
    target.mLLNoData = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090af8.setOnClickListener(null);
    view7f090af8 = null;
  }
}
