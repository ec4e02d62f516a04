/*
 * Binds NotarialMattersActivity's WebView to its field and routes taps on the back view to its
 * onClick through a debouncing listener. unbind nulls the field and detaches that listener.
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

public class NotarialMattersActivity_ViewBinding implements Unbinder {
  private NotarialMattersActivity target;

  /**
   * The back view has no field in the activity; it is kept here only so that unbind can remove its
   * click listener.
   */
  private View view2131296337;

  @UiThread
  public NotarialMattersActivity_ViewBinding(NotarialMattersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotarialMattersActivity_ViewBinding(final NotarialMattersActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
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
    NotarialMattersActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
