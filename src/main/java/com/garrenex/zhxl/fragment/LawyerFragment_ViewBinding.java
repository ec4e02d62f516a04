/*
 * Assigns LawyerFragment's list and no-data views from a root view and clears them on unbind.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LawyerFragment_ViewBinding implements Unbinder {
  private LawyerFragment target;

  @UiThread
  public LawyerFragment_ViewBinding(LawyerFragment target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has the wrong type, naming the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_gudie, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerFragment target = this.target;
    // target is nulled on the first call, so any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLLNoData = null;
  }
}
