/*
 * Attaches a VenuesOfGridActivity to its views. The constructor stores seven required views in the
 * activity's fields, including the ClearEditText keyword box, and sends clicks on iv_add and
 * iv_back to the activity's onClick. unbind clears those fields and both listeners, and it can run
 * only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class VenuesOfGridActivity_ViewBinding implements Unbinder {
  private VenuesOfGridActivity target;

  private View viewIvAdd;

  /**
   * iv_back has no field in the activity, so this is the only reference unbind has for removing
   * its listener.
   */
  private View viewIvBack;

  @UiThread
  public VenuesOfGridActivity_ViewBinding(VenuesOfGridActivity target) {
    // Looks ids up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesOfGridActivity_ViewBinding(final VenuesOfGridActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEt'", ClearEditText.class);
    // iv_add needs a field, which the activity shows or hides by role, and a click handler, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like every lookup here, this throws IllegalStateException if ll_keywords is missing or is
    // not a LinearLayout.
    target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
    // Only the click is bound, but the layout must still contain iv_back or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    VenuesOfGridActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mEt = null;
    target.mIvAdd = null;
    target.mLlKeywords = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
