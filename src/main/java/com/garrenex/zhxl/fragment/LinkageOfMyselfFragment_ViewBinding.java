/*
 * Connects iv_back in LinkageOfMyselfFragment's view to the fragment's onClick through a
 * debouncing listener. No fields are bound, only this listener; unbind detaches it and forgets the
 * target.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LinkageOfMyselfFragment_ViewBinding implements Unbinder {
  private LinkageOfMyselfFragment target;

  private View view2131297167;

  @UiThread
  public LinkageOfMyselfFragment_ViewBinding(final LinkageOfMyselfFragment target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297167 = view;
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
    // Once target is null, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the listener, which holds the fragment.
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
