/*
 * Connects ServerCenterMoreActivity's ButterKnife-annotated fields and back-button handler to real
 * views. The constructor looks up each view under a root view and assigns it into the activity,
 * and it attaches the click forwarder. unbind reverses this and can only succeed once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ServerCenterMoreActivity_ViewBinding implements Unbinder {
  private ServerCenterMoreActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back icon.
   */
  private View view510;

  @UiThread
  public ServerCenterMoreActivity_ViewBinding(ServerCenterMoreActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerCenterMoreActivity_ViewBinding(final ServerCenterMoreActivity target,
                                              View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is absent or has the wrong type, and the description
    // string names the field in that error.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view510 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity's
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerCenterMoreActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mTablayout = null;

    view510.setOnClickListener(null);
    view510 = null;
  }
}
