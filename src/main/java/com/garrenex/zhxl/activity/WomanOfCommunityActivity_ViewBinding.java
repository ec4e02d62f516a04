/*
 * Wires WomanOfCommunityActivity's annotated fields to views in its layout and routes clicks on
 * the add and back buttons to the activity's onClick. Views are looked up once in the constructor.
 * unbind later clears the fields and detaches both click listeners, and may be called only once.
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

public class WomanOfCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind then sees null and throws.
   */
  private WomanOfCommunityActivity target;

  /**
   * Views that got click listeners are kept so unbind can remove those listeners.
   */
  private View viewIvAdd;

  private View viewIvBack;

  @UiThread
  public WomanOfCommunityActivity_ViewBinding(WomanOfCommunityActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WomanOfCommunityActivity_ViewBinding(final WomanOfCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEt'", ClearEditText.class);
    // iv_add is both a field and a click target, so it is found as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    viewIvAdd = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
    // The back button is bound only for clicks and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    WomanOfCommunityActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mEt = null;
    target.mIvAdd = null;
    target.mLlKeywords = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // bound click handlers.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
