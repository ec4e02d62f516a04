/*
 * Connects SectionFragment's four view fields to views in its inflated layout, and clears them
 * again on unbind. The constructor looks each view up by id in source and casts it to the field's
 * type; unbind nulls those same fields and the stored target.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.MySlideView;

public class SectionFragment_ViewBinding implements Unbinder {
  private SectionFragment target;

  @UiThread
  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    this.target = target;

    target.mMySlideView = Utils.findRequiredViewAsType(source, R.id.my_slide_view, "field 'mMySlideView'", MySlideView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sticky_example, "field 'mRecyclerView'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMySlideView = null;
    target.mRecyclerView = null;
    target.mLLNoData = null;
    target.mRlData = null;
  }
}
