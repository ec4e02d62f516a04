/*
 * Connects UnitedFrontDetailEightActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field, and attaches a debounced listener to iv_back that
 * forwards clicks to the activity's onClick. unbind reverses this by nulling each of those fields
 * and detaching the listener. It works once only, because it clears target first, so a second call
 * finds null.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontDetailEightActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private UnitedFrontDetailEightActivity target;

  /**
   * Kept only so unbind can remove the listener it installed.
   */
  private View backView;

  @UiThread
  public UnitedFrontDetailEightActivity_ViewBinding(UnitedFrontDetailEightActivity target) {
    // With no explicit source, views are searched in the activity window's decor view, so the
    // layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontDetailEightActivity_ViewBinding(final UnitedFrontDetailEightActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvID'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'mIvView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores a click that arrives before the previous one's re-enable has
    // run on the main thread, so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontDetailEightActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvXb = null;
    target.mTvID = null;
    target.mTvMoney = null;
    target.mTvPhone = null;
    target.mIvView = null;

    // The anonymous listener captures target, so detaching it stops the back view from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
