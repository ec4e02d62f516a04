/*
 * Binds CustomServiceActivity's OK button, title and tip labels, the two recyclers for selected
 * and unselected entries, and their section titles. Taps on tv_ok and iv_back are routed to its
 * onClick. The two tappable views are kept for unbind, which nulls all seven fields and removes
 * both listeners; a second unbind throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CustomServiceActivity_ViewBinding implements Unbinder {
  private CustomServiceActivity target;

  private View view2131299100;
  private View view2131297310;

  @UiThread
  public CustomServiceActivity_ViewBinding(CustomServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServiceActivity_ViewBinding(final CustomServiceActivity target, View source) {
    this.target = target;

    View view;
    // tv_ok serves both as the field mTvOk and as a tap source, so it is found first and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view2131299100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of these lookups throws if its id is missing or its view is of another type, so a
    // layout change is caught when the screen opens.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecycleSelected = Utils.findRequiredViewAsType(source, R.id.recycle_selected, "field 'mRecycleSelected'", RecyclerView.class);
    target.mRecycleUnSelected = Utils.findRequiredViewAsType(source, R.id.recycle_unselected, "field 'mRecycleUnSelected'", RecyclerView.class);
    target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTitleTv, "field 'selectedTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.allTitleTv, "field 'allTv'", TextView.class);
    // iv_back only has a handler, so just the view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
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
    CustomServiceActivity target = this.target;
    // target is nulled right after this check, so every call after the first throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOk = null;
    target.titleTv = null;
    target.mTvTips = null;
    target.mRecycleSelected = null;
    target.mRecycleUnSelected = null;
    target.selectedTv = null;
    target.allTv = null;

    // Removing both listeners stops taps on tv_ok and iv_back from reaching the activity after its
    // fields are cleared.
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
