/*
 * Connects a CommunityPersonListActivity to its layout. The list, the two title texts and the
 * no-data panel are stored in the activity's fields, and the back icon gets a debounced click
 * listener that calls the activity's onClick. unbind may run only once: it clears the fields and
 * detaches the back listener through the view kept here.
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

import com.garrenex.zhxl.R;

public class CommunityPersonListActivity_ViewBinding implements Unbinder {
  private CommunityPersonListActivity target;

  /**
   * The back icon is not stored on the activity, so unbind needs this reference to remove its
   * listener.
   */
  private View ivBackView;

  @UiThread
  public CommunityPersonListActivity_ViewBinding(CommunityPersonListActivity target) {
    // The decor view serves as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityPersonListActivity_ViewBinding(final CommunityPersonListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    // The back icon is bound for its click only. A missing iv_back id makes the lookup fail with
    // this description in the message.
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
    CommunityPersonListActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTv = null;
    target.mTvFloor = null;
    target.mLLNoData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
