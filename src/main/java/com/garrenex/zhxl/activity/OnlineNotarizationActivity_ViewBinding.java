/*
 * Connects an OnlineNotarizationActivity to its layout. The constructor finds the required web
 * view and attaches click listeners to two views, the back view and the tv_online view, both of
 * which call the activity's onClick, so the activity tells them apart by view id. unbind clears
 * the web view field and both listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class OnlineNotarizationActivity_ViewBinding implements Unbinder {
  private OnlineNotarizationActivity target;

  private View view7f090181;

  private View view7f090251;

  @UiThread
  public OnlineNotarizationActivity_ViewBinding(OnlineNotarizationActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineNotarizationActivity_ViewBinding(final OnlineNotarizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_online view is bound only for its click and shares the back view's handler.
    view = Utils.findRequiredView(source, R.id.tv_online, "method 'onClick'");
    view7f090251 = view;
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
    OnlineNotarizationActivity target = this.target;
    // Once target has been cleared, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Both listeners are detached from the views the binder holds, since the activity has no
    // fields for them.
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
  }
}
