/*
 * Attaches the four views the business fragment uses: the letter side bar, the list, the data
 * container and the empty-state container. Each id is looked up in the inflated view and cast,
 * failing on a missing or mistyped view. unbind, allowed once, nulls the fields so the fragment
 * stops referencing the views.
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

public class BusinessFragment_ViewBinding implements Unbinder {
  private BusinessFragment target;

  @UiThread
  public BusinessFragment_ViewBinding(BusinessFragment target, View source) {
    this.target = target;

    target.mMySlideView = Utils.findRequiredViewAsType(source, R.id.my_slide_view, "field 'mMySlideView'", MySlideView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sticky_example, "field 'mRecyclerView'", RecyclerView.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RelativeLayout.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessFragment target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMySlideView = null;
    target.mRecyclerView = null;
    target.mRlData = null;
    target.mLLNoData = null;
  }
}
