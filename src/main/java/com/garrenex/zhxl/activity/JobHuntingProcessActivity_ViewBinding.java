/*
 * Binds the WebView of JobHuntingProcessActivity and sends back-view clicks to its onClick. unbind
 * clears the WebView field and the listener, and it works only once.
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

public class JobHuntingProcessActivity_ViewBinding implements Unbinder {
  private JobHuntingProcessActivity target;

  /**
   * Holds the back view so its listener can be removed in unbind.
   */
  private View view2131296337;

  @UiThread
  public JobHuntingProcessActivity_ViewBinding(JobHuntingProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobHuntingProcessActivity_ViewBinding(final JobHuntingProcessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no WebView with this id, and the message names mWebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // A debounced listener, so only one of several taps in the same frame reaches onClick.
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
    JobHuntingProcessActivity target = this.target;
    // Throws when called again after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field leaves the activity with no reference to the WebView once unbound.
    target.mWebView = null;

    // Clearing the listener removes the anonymous class's reference to the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
