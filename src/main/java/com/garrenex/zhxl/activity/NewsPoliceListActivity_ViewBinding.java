/*
 * Binds NewsPoliceListActivity's refresh layout, list, empty view, tv_jjd and title to its fields
 * by id. Taps on tv_jjd and on the back view are routed to its onClick through debouncing
 * listeners. The back view has no field and is bound only for clicks. unbind nulls every field and
 * removes both listeners.
 */
package com.garrenex.zhxl.activity;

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

public class NewsPoliceListActivity_ViewBinding implements Unbinder {
  private NewsPoliceListActivity target;

  /**
   * Keeps tv_jjd so that unbind can remove its click listener.
   */
  private View view2131298976;

  /**
   * Keeps the back view, which has no field in the activity, only so that unbind can detach its
   * listener.
   */
  private View view2131297310;

  @UiThread
  public NewsPoliceListActivity_ViewBinding(NewsPoliceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPoliceListActivity_ViewBinding(final NewsPoliceListActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jjd, "field 'mTvJjd' and method 'onClick'");
    target.mTvJjd = Utils.castView(view, R.id.tv_jjd, "field 'mTvJjd'", TextView.class);
    view2131298976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView fails if the layout has no view with this id, so the layout must include a
    // back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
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
    NewsPoliceListActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvJjd = null;
    target.mTvTitle = null;

    view2131298976.setOnClickListener(null);
    view2131298976 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
