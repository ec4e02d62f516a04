/*
 * Binds UnitedFrontCommunityFiveActivity's layout. Required views are looked up by id into the
 * activity's fields. Both the year and back buttons get debounced listeners that route to the
 * activity's onClick, which switches on the view id. unbind clears the fields and detaches both
 * listeners.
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

public class UnitedFrontCommunityFiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private UnitedFrontCommunityFiveActivity target;

  /**
   * Holds the back button so its listener can be removed on unbind.
   */
  private View view7f09041e;

  /**
   * Holds the year button so its listener can be removed on unbind.
   */
  private View view7f0904e2;

  @UiThread
  public UnitedFrontCommunityFiveActivity_ViewBinding(UnitedFrontCommunityFiveActivity target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontCommunityFiveActivity_ViewBinding(
      final UnitedFrontCommunityFiveActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // The year view is found once; castView then checks its type for the field, and the same view
    // gets the listener, with the string naming both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    view7f0904e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is needed only for its click, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontCommunityFiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    // Both listeners are detached so neither keeps a reference to the released activity.
    view7f0904e2.setOnClickListener(null);
    view7f0904e2 = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
