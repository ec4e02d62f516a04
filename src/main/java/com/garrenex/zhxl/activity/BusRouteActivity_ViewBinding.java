/*
 * Connects a BusRouteActivity's view fields and its back-icon click to views found under a root
 * view, and undoes that link in unbind. The one-argument constructor searches the activity
 * window's decor view, so it must run after the activity has set its content view. The
 * two-argument constructor looks up each required view, assigns it to the matching activity field,
 * and wires iv_back to the activity's onClick. unbind nulls target before anything else, so a
 * second call throws instead of clearing twice.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garrenex.zhxl.R;
import com.rd.PageIndicatorView;

public class BusRouteActivity_ViewBinding implements Unbinder {
  private BusRouteActivity target;

  /**
   * Kept only so unbind can remove the click listener set on iv_back.
   */
  private View view2131297310;

  @UiThread
  public BusRouteActivity_ViewBinding(BusRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusRouteActivity_ViewBinding(final BusRouteActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.mNestScrollView = Utils.findRequiredViewAsType(source, R.id.bus_paths_bottom_sheet, "field 'mNestScrollView'", NestedScrollView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.bus_paths_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mStepsList = Utils.findRequiredViewAsType(source, R.id.bus_segment_list, "field 'mStepsList'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.piv, "field 'mPageIndicatorView'", PageIndicatorView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.route_plan_map, "field 'mMapView'", MapView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // The debouncing listener ignores clicks that arrive in quick succession and forwards the
    // accepted one, with its view, to the activity's onClick.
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
    // Copied to a local so the field can be nulled first and a repeat call caught by the check
    // below.
    BusRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestScrollView = null;
    target.mViewPager = null;
    target.mStepsList = null;
    target.mToolbar = null;
    target.mPageIndicatorView = null;
    target.mMapView = null;
    target.mTvLocation = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
