/*
 * Connects ServerCenterMoreFragment's five view fields to its layout and sends clicks on its two
 * clickable rows to the fragment's onClick. The constructor finds each view by id. For the two
 * rows it also keeps the view in a field and sets a click listener, so unbind can later null the
 * fragment fields and detach those listeners. unbind may only be called once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ServerCenterMoreFragment_ViewBinding implements Unbinder {
  private ServerCenterMoreFragment target;

  /**
   * The first clickable row, held only so unbind can remove its click listener.
   */
  private View view2131297891;

  /**
   * The second clickable row, held for the same reason.
   */
  private View view2131297740;

  @UiThread
  public ServerCenterMoreFragment_ViewBinding(final ServerCenterMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The row is first looked up as a plain View so the same object can be cast into the field and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_zxfw, "field 'mLlZxfw' and method 'onClick'");
    target.mLlZxfw = Utils.castView(view, R.id.ll_zxfw, "field 'mLlZxfw'", LinearLayout.class);
    view2131297891 = view;
    // Both rows send their clicks through a debouncing listener to the single onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jyjy, "field 'mLlJyjy' and method 'onClick'");
    target.mLlJyjy = Utils.castView(view, R.id.ll_jyjy, "field 'mLlJyjy'", LinearLayout.class);
    view2131297740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerCenterMoreFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLlZxfw = null;
    target.mLlJyjy = null;
    target.mLlNoData = null;
    target.mSrl = null;

    // Removing the listeners stops these views from calling onClick on the fragment after its
    // fields have been cleared.
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
  }
}
