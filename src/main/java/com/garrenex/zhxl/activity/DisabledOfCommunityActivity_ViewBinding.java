/*
 * Assigns DisabledOfCommunityActivity's annotated view fields by looking up their ids under a root
 * view, and forwards back-button clicks to its onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind reverses every assignment and may be called only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class DisabledOfCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks bindings as already cleared.
   */
  private DisabledOfCommunityActivity target;

  /**
   * Held so that unbind can detach the click listener it set.
   */
  private View backView;

  @UiThread
  public DisabledOfCommunityActivity_ViewBinding(DisabledOfCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisabledOfCommunityActivity_ViewBinding(final DisabledOfCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks before they reach target.onClick.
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
    DisabledOfCommunityActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mEt = null;

    // Removing the listener stops the view from holding a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
