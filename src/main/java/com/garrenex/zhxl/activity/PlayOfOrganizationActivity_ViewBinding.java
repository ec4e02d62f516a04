/*
 * Connects the activity's view fields and click handling to its layout. The constructor looks up
 * each required view by id, casts it, stores it in the target's fields and adds a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this: it nulls the
 * fields and detaches the listeners, and it is valid only once.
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

public class PlayOfOrganizationActivity_ViewBinding implements Unbinder {
  private PlayOfOrganizationActivity target;

  /**
   * These three fields keep the clicked views so unbind can remove their listeners.
   */
  private View view2131296908;

  private View view2131297303;

  private View view2131297310;

  @UiThread
  public PlayOfOrganizationActivity_ViewBinding(PlayOfOrganizationActivity target) {
    // With no root given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayOfOrganizationActivity_ViewBinding(final PlayOfOrganizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // et_keywords is both a field and a click source, so it is found once, then cast and kept.
    view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
    target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back only feeds onClick and has no field, so it is never cast.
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
    PlayOfOrganizationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mEt = null;
    target.mIvAdd = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
