/*
 * Connects the five view fields of UnitedFrontThreeFragment to views in an inflated layout and
 * clears them again on unbind.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class UnitedFrontThreeFragment_ViewBinding implements Unbinder {
  private UnitedFrontThreeFragment target;

  @UiThread
  public UnitedFrontThreeFragment_ViewBinding(UnitedFrontThreeFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing or the view has another type, so
    // fragment_united_front_two must carry all five ids, including et_keywords and ll_keywords.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mEtKey = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEtKey'", ClearEditText.class);
    target.mLlKey = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKey'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than null
    // the fields a second time.
    UnitedFrontThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLlNoData = null;
    target.mSrl = null;
    target.mEtKey = null;
    target.mLlKey = null;
  }
}
