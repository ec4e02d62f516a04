/*
 * Connects an OnlineLiveActivity to its layout. The constructor looks up the required map, list,
 * image, text and title views, stores them in the activity's fields, and routes clicks on the
 * point, switching and back views to the activity's onClick. It keeps its own reference to each
 * clickable view so that unbind can detach the listeners. After unbind, target is null and the
 * activity's view fields are cleared.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.garrenex.zhxl.R;

public class OnlineLiveActivity_ViewBinding implements Unbinder {
  private OnlineLiveActivity target;

  private View view7f0901f2;

  private View view7f0901e1;

  private View view7f090181;

  @UiThread
  public OnlineLiveActivity_ViewBinding(OnlineLiveActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineLiveActivity_ViewBinding(final OnlineLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_route, "field 'mMapView'", MapView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // A single lookup both fills mIvPoint and receives the click listener, so the view must be an
    // ImageView or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_point, "field 'mIvPoint' and method 'onClick'");
    target.mIvPoint = Utils.castView(view, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    view7f0901f2 = view;
    // Clicks go through DebouncingOnClickListener, which drops a second click that follows too
    // closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switching, "field 'mIvSwitching' and method 'onClick'");
    target.mIvSwitching = Utils.castView(view, R.id.iv_switching, "field 'mIvSwitching'", ImageView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'mLlText'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back view has no field and is bound only for its click, so the binder keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f090181 = view;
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
    OnlineLiveActivity target = this.target;
    // Setting target to null before clearing makes a second unbind call fail instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mRv = null;
    target.mIvPoint = null;
    target.mIvSwitching = null;
    target.mLlText = null;
    target.mTvTitle = null;

    // Listeners are removed from the views the binder holds, because the activity keeps no field
    // for the back view.
    view7f0901f2.setOnClickListener(null);
    view7f0901f2 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
  }
}
