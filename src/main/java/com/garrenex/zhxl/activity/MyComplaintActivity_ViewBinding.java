/*
 * Connects MyComplaintActivity's view fields and click handlers to its layout. The constructor
 * looks up each id under the decor view, or under a given source view, and assigns the cast views
 * to the target's fields. It also routes clicks on the search icon and the back button to
 * target.onClick through debouncing listeners. The two clickable views are kept so unbind can
 * detach their listeners; unbind then nulls every bound field and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private MyComplaintActivity target;

  /**
   * These two views are kept only so unbind can remove the click listeners set in the constructor.
   */
  private View view2131296337;

  private View view2131297453;

  @UiThread
  public MyComplaintActivity_ViewBinding(MyComplaintActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComplaintActivity_ViewBinding(final MyComplaintActivity target, View source) {
    this.target = target;

    View view;
    target.mRvComplaint = Utils.findRequiredViewAsType(source, R.id.rv_complaint, "field 'mRvComplaint'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // One lookup serves both the field and the click handler; the description string names both in
    // the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onClick'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view2131297453 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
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
    MyComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComplaint = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
    target.mIvMore = null;
    target.mTvTitle = null;
    target.mLLNoData = null;
    target.mSrl = null;

    // Clearing the listeners means the views no longer reach the target through the anonymous
    // listener classes.
    view2131297453.setOnClickListener(null);
    view2131297453 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
