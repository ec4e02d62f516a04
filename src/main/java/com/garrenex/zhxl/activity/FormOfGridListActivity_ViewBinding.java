/*
 * Binds the grid-list activity to its layout. The constructor finds the refresh layout, recycler
 * view, no-data layout and title text under a source view and stores them in the activity's
 * fields. It then routes back-button clicks to the activity's onClick through a debouncing
 * listener. unbind clears those fields and the listener, and works only once; a later call throws
 * IllegalStateException.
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

public class FormOfGridListActivity_ViewBinding implements Unbinder {
  private FormOfGridListActivity target;

  /**
   * Kept only so unbind can remove the back button's listener, since the activity has no field for
   * that view.
   */
  private View ivBackView;

  @UiThread
  public FormOfGridListActivity_ViewBinding(FormOfGridListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormOfGridListActivity_ViewBinding(final FormOfGridListActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    FormOfGridListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing makes any second unbind fail at the check above.
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
