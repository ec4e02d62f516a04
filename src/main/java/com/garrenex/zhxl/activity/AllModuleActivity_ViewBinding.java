/*
 * Connects the module list activity's five view fields and sends the back button's clicks to its
 * onClick. The single-argument constructor searches the window's decor view. unbind clears the
 * fields and the listener, and it throws if called again.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AllModuleActivity_ViewBinding implements Unbinder {
  private AllModuleActivity target;

  private View viewIvBack;

  @UiThread
  public AllModuleActivity_ViewBinding(AllModuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllModuleActivity_ViewBinding(final AllModuleActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    // All lookups are required, so a layout without any of these ids throws here.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    AllModuleActivity target = this.target;
    // The first unbind nulls target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mSrl = null;

    // Detaching the listener drops the button's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
