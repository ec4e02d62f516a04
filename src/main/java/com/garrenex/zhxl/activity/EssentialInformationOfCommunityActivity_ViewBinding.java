/*
 * Binds the community list activity's views. The constructor finds the refresh layout, list,
 * empty-data view, title, search box, add icon and keyword row in a source view and stores them in
 * the activity. Clicks on the add icon and the back button go to the activity's onClick through
 * debouncing listeners. unbind clears those fields and listeners and throws if called a second
 * time.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.ClearEditText;

public class EssentialInformationOfCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private EssentialInformationOfCommunityActivity target;

  /**
   * Back button, kept only so unbind can detach its listener.
   */
  private View view2131297310;

  /**
   * Add icon; the same view is also stored in target.mIvAdd.
   */
  private View view2131297303;

  /**
   * Searches from the window's decor view, so the layout must be set before binding; the activity
   * binds in onCreate after super.onCreate.
   */
  @UiThread
  public EssentialInformationOfCommunityActivity_ViewBinding(
      EssentialInformationOfCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssentialInformationOfCommunityActivity_ViewBinding(
      final EssentialInformationOfCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The search box must be a ClearEditText, or the typed lookup throws.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_keywords, "field 'mEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlKeywords = Utils.findRequiredViewAsType(source, R.id.ll_keywords, "field 'mLlKeywords'", LinearLayout.class);
    // The back button is bound only for clicks; the activity has no field for it.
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
    EssentialInformationOfCommunityActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrl = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mTvTitle = null;
    target.mEt = null;
    target.mIvAdd = null;
    target.mLlKeywords = null;

    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
