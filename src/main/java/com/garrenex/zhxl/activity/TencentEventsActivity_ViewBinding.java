/*
 * Connects a TencentEventsActivity to its layout. Each bound view is looked up in a source view
 * and stored in the activity's fields. Clicks on iv_write and iv_back go to the activity's onClick
 * through debouncing listeners. unbind reverses this by clearing fields and listeners, and it may
 * run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.HProgressBarLoading;
import com.garrenex.zhxl.widget.X5WebView;

public class TencentEventsActivity_ViewBinding implements Unbinder {
  private TencentEventsActivity target;

  /**
   * Holds the iv_write view so unbind can detach its listener.
   */
  private View view7f0904df;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view7f09041e;

  @UiThread
  public TencentEventsActivity_ViewBinding(TencentEventsActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TencentEventsActivity_ViewBinding(final TencentEventsActivity target, View source) {
    this.target = target;

    View view;
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mX5WebView'", X5WebView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // A missing view makes the lookup throw, with a message naming the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_write, "field 'mIvWrite' and method 'onClick'");
    target.mIvWrite = Utils.castView(view, R.id.iv_write, "field 'mIvWrite'", ImageView.class);
    view7f0904df = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.mTvCenterBadnet = Utils.findRequiredViewAsType(source, R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
    target.mRlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'mRlView'", RelativeLayout.class);
    target.mFlVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mFlVideo'", FrameLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09041e = view;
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
    TencentEventsActivity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mX5WebView = null;
    target.mTvTitle = null;
    target.mIvWrite = null;
    target.mTopProgress = null;
    target.mTvCenterBadnet = null;
    target.mRlView = null;
    target.mFlVideo = null;
    target.mToolBar = null;

    // Listeners are removed so the views no longer call into the released activity.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
