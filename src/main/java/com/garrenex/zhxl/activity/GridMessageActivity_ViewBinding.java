/*
 * Connects GridMessageActivity's annotated fields and click handler to views found under a root
 * view, which is the window's decor view by default. Each required view is looked up by id and
 * cast to its field's type. The search icon, switch label and back button all route clicks to the
 * single onClick, which dispatches on view id. unbind reverses this by nulling the fields and
 * removing the listeners, and it may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class GridMessageActivity_ViewBinding implements Unbinder {
  private GridMessageActivity target;

  /**
   * Kept so unbind can remove the click listeners; iv_back has no field on the activity, so
   * ivBackView is its only reference here.
   */
  private View ivSearchView;
  private View tvQiehuanView;
  private View ivBackView;

  @UiThread
  public GridMessageActivity_ViewBinding(GridMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GridMessageActivity_ViewBinding(final GridMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the string names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'mRvGrid'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mLLEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLLEdit'", LinearLayout.class);
    target.mEtEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEtEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qiehuan, "field 'mTvQiehuan' and method 'onClick'");
    target.mTvQiehuan = Utils.castView(view, R.id.tv_qiehuan, "field 'mTvQiehuan'", TextView.class);
    tvQiehuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    GridMessageActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSrl = null;
    target.mRvGrid = null;
    target.mLLNoData = null;
    target.mLLEdit = null;
    target.mEtEdit = null;
    target.mIvSearch = null;
    target.mTvQiehuan = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the view.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvQiehuanView.setOnClickListener(null);
    tvQiehuanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
