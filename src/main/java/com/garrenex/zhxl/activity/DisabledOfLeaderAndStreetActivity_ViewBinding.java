/*
 * Assigns DisabledOfLeaderAndStreetActivity's annotated view fields, including the three count
 * views, by looking up their ids under a root view, and forwards back-button clicks to onClick.
 * The one-argument constructor uses the window's decor view as that root. unbind nulls the same
 * fields and detaches the click listener.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.garrenex.zhxl.R;

public class DisabledOfLeaderAndStreetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private DisabledOfLeaderAndStreetActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View backView;

  @UiThread
  public DisabledOfLeaderAndStreetActivity_ViewBinding(DisabledOfLeaderAndStreetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisabledOfLeaderAndStreetActivity_ViewBinding(final DisabledOfLeaderAndStreetActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the quoted field name
    // in its message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlLeaderTitle = Utils.findRequiredViewAsType(source, R.id.ll_leader_title, "field 'mLlLeaderTitle'", LinearLayout.class);
    target.mTvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'mTvCount1'", LoaderTextView.class);
    target.mTvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'mTvCount2'", LoaderTextView.class);
    target.mTvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'mTvCount3'", LoaderTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Repeat clicks in quick succession are filtered out before onClick runs.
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
    DisabledOfLeaderAndStreetActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mLlLeaderTitle = null;
    target.mTvCount1 = null;
    target.mTvCount2 = null;
    target.mTvCount3 = null;

    // Detaching the listener drops the view's reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
