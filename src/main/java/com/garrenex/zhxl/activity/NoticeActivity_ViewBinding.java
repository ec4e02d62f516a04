/*
 * Connects NoticeActivity's four annotated views and its back-button click method to views under a
 * root, and unbind reverses this. Each lookup throws if the id is missing or the view has a
 * different type, and the quoted string names the field or method in that error.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131296337;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mRvTrace = Utils.findRequiredViewAsType(source, R.id.rv_trace, "field 'mRvTrace'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // Debouncing drops rapid repeat clicks. The click goes to onClick, which calls onBackPressed
    // for the back id.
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
    NoticeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any code that still reaches these fields, such as a late network callback,
    // finds them null.
    target.mRvTrace = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mSrl = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
