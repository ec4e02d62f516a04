/*
 * Binds WorkFragment's WebView field and routes clicks on the next-step view to the fragment's
 * onClick, then undoes both on unbind. The next-step view has no field on the fragment, so it is
 * kept here only so its listener can be removed. A second unbind throws.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WorkFragment_ViewBinding implements Unbinder {
  private WorkFragment target;

  private View view7f0904e0;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    View view;
    // Only the method appears in the error text, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_xiayibu, "method 'onClick'");
    view7f0904e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing wrapper lets rapid repeat taps through only once, so the next activity is
        // not started several times in a row.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
  }
}
