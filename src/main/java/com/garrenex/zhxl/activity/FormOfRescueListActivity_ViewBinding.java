/*
 * Connects a FormOfRescueListActivity to its layout. The constructor stores the refresh layout,
 * RecyclerView, empty-data view and title view in the activity's fields and routes clicks on
 * iv_back to the activity's onClick. unbind, allowed once, nulls those fields and removes the back
 * listener through the view kept in this object.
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

public class FormOfRescueListActivity_ViewBinding implements Unbinder {
  private FormOfRescueListActivity target;

  /**
   * Kept only so unbind can detach the back view's listener, since the activity holds no field for
   * that view.
   */
  private View view2131297310;

  @UiThread
  public FormOfRescueListActivity_ViewBinding(FormOfRescueListActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormOfRescueListActivity_ViewBinding(final FormOfRescueListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the quoted field name in the message.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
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
    FormOfRescueListActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;

    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
