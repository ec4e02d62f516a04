/*
 * Connects a CommunityLeaderHomeActivity to its layout by looking up each required view under a
 * root view and storing it in the activity's fields. The back icon also gets a debounced click
 * listener that forwards to the activity's onClick. A dimension resource is read into the activity
 * as a pixel size. unbind reverses the work once: it clears the fields and detaches the listener.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.garrenex.zhxl.R;

public class CommunityLeaderHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private CommunityLeaderHomeActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after target.ivBack has been
   * cleared.
   */
  private View ivBackView;

  @UiThread
  public CommunityLeaderHomeActivity_ViewBinding(CommunityLeaderHomeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityLeaderHomeActivity_ViewBinding(final CommunityLeaderHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error that is raised when the id
    // is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'mTvCount1'", LoaderTextView.class);
    target.mTvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'mTvCount2'", LoaderTextView.class);
    target.mTvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'mTvCount3'", LoaderTextView.class);
    target.mTvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'mTvCount4'", LoaderTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", LoaderTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The resource is converted to whole pixels for the current display density, so mImageSpacing
    // holds pixels rather than dp. It is a primitive and is not reset in unbind.
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityLeaderHomeActivity target = this.target;
    // A second unbind call throws instead of silently passing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mRv = null;
    target.mTvCount1 = null;
    target.mTvCount2 = null;
    target.mTvCount3 = null;
    target.mTvCount4 = null;
    target.mTvContent = null;

    // Removing the listener drops the anonymous class's reference to the activity that it captured
    // through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
