/*
 * Connects a CommunityOfficeActivity to its layout. The toolbar and three tile images are stored
 * in the activity's fields. Each tile and the back icon get a debounced click listener that calls
 * the activity's onClick with the tapped view. unbind may run once; it clears the four fields and
 * detaches the four listeners through the views kept here.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CommunityOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals that the bindings are already cleared.
   */
  private CommunityOfficeActivity target;

  private View ivDisabledView;

  private View ivRescueView;

  private View ivSjbgView;

  /**
   * The back icon has no field on the activity, so this reference is the only way unbind can reach
   * it to detach its listener.
   */
  private View ivBackView;

  @UiThread
  public CommunityOfficeActivity_ViewBinding(CommunityOfficeActivity target) {
    // The decor view is used as the search root, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityOfficeActivity_ViewBinding(final CommunityOfficeActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is only looked up and stored; it gets no listener.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_disabled, "field 'mIvDisabled' and method 'onClick'");
    target.mIvDisabled = Utils.castView(view, R.id.iv_disabled, "field 'mIvDisabled'", ImageView.class);
    ivDisabledView = view;
    // Debounced, so a click arriving before the previous one is handled is ignored. onClick then
    // tells the tiles apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rescue, "field 'mIvRescue' and method 'onClick'");
    target.mIvRescue = Utils.castView(view, R.id.iv_rescue, "field 'mIvRescue'", ImageView.class);
    ivRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sjbg, "field 'mIvSjbg' and method 'onClick'");
    target.mIvSjbg = Utils.castView(view, R.id.iv_sjbg, "field 'mIvSjbg'", ImageView.class);
    ivSjbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is bound only for its click; the view is not stored on the activity.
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
    CommunityOfficeActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mIvDisabled = null;
    target.mIvRescue = null;
    target.mIvSjbg = null;

    // Each kept view has its listener removed, dropping the listener's captured reference to the
    // activity.
    ivDisabledView.setOnClickListener(null);
    ivDisabledView = null;
    ivRescueView.setOnClickListener(null);
    ivRescueView = null;
    ivSjbgView.setOnClickListener(null);
    ivSjbgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
