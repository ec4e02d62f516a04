/*
 * Binds the activity's view fields and its back button handler, and releases them again. The
 * one-argument constructor uses the window's decor view as the root for every lookup. Each
 * required lookup fails at once if the id is missing or the view has the wrong type. The back view
 * is kept in viewBack so unbind can detach its click listener after nulling every field; a second
 * unbind throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class TravelWaySearchMoreActivity_ViewBinding implements Unbinder {
  private TravelWaySearchMoreActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back view.
   */
  private View viewBack;

  @UiThread
  public TravelWaySearchMoreActivity_ViewBinding(TravelWaySearchMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelWaySearchMoreActivity_ViewBinding(final TravelWaySearchMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both stored in ivBack and wired to onClick, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mEtEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'mEtEdit'", ClearEditText.class);
    target.mLLTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLLTitle'", LinearLayout.class);
    // mLLView is declared as a plain View, so no cast is needed.
    target.mLLView = Utils.findRequiredView(source, R.id.ll_view, "field 'mLLView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelWaySearchMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvLocation = null;
    target.mRv2 = null;
    target.mLLNoData = null;
    target.mTvName = null;
    target.mIvIcon = null;
    target.mEtEdit = null;
    target.mLLTitle = null;
    target.mLLView = null;

    // Removes the listener so the back view no longer reaches the activity through it.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
