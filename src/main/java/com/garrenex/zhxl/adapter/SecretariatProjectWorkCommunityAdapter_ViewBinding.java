/*
 * Sets the adapter's image-spacing field to the 1dp dimension in pixels from the given context;
 * there are no views to bind.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.garrenex.zhxl.R;

public class SecretariatProjectWorkCommunityAdapter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public SecretariatProjectWorkCommunityAdapter_ViewBinding(SecretariatProjectWorkCommunityAdapter target,
      View source) {
    // Uses only the view's context.
    this(target, source.getContext());
  }

  @UiThread
  public SecretariatProjectWorkCommunityAdapter_ViewBinding(SecretariatProjectWorkCommunityAdapter target,
      Context context) {
    target.mImageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
  }

  /**
   * Left empty because there are no view references to clear.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
