/*
 * Fills the adapter's mImageSpacing with the pixel size of dimen_1dp. There are no views to bind,
 * so unbind has nothing to clear.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.garrenex.zhxl.R;

public class PersonDetailAdapter_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public PersonDetailAdapter_ViewBinding(PersonDetailAdapter target, View source) {
    // An older entry point that takes the Context from the view and delegates to the other
    // constructor.
    this(target, source.getContext());
  }

  @UiThread
  public PersonDetailAdapter_ViewBinding(PersonDetailAdapter target, Context context) {
    Resources res = context.getResources();
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_1dp);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
