/*
 * Binds NewsMsgActivity's back image, refresh layout, list and empty view to its fields by id, and
 * sends taps on the back image to the activity's onClick. unbind nulls those fields and removes
 * the click listener. The one-argument constructor binds against the window's decor view.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsMsgActivity_ViewBinding implements Unbinder {
  private NewsMsgActivity target;

  /**
   * Keeps the back view so that unbind can remove the listener set on it.
   */
  private View view2131297310;

  @UiThread
  public NewsMsgActivity_ViewBinding(NewsMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMsgActivity_ViewBinding(final NewsMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297310 = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps before passing the view on
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMsgActivity target = this.target;
    // Bindings can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mSrl = null;
    target.mRv = null;
    target.mLlNoData = null;

    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
