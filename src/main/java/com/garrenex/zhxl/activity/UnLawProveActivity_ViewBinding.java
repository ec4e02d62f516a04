/*
 * Connects UnLawProveActivity to its layout as a ButterKnife Unbinder. The constructor stores the
 * title and three image grids in the activity's fields and sends back and next clicks to its
 * onClick. unbind reverses this exactly once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class UnLawProveActivity_ViewBinding implements Unbinder {
  private UnLawProveActivity target;

  /**
   * Back and next are kept only so unbind can detach their listeners; they are not fields on the
   * activity.
   */
  private View mBackView;

  private View mNextView;

  @UiThread
  public UnLawProveActivity_ViewBinding(UnLawProveActivity target) {
    // Finds views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLawProveActivity_ViewBinding(final UnLawProveActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, and the message names the field.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mGvImages1 = Utils.findRequiredViewAsType(source, R.id.gv_images1, "field 'mGvImages1'", NoScrollGridView.class);
    target.mGvImages2 = Utils.findRequiredViewAsType(source, R.id.gv_images2, "field 'mGvImages2'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled. Both
    // clicks reach the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    mNextView = view;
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
    UnLawProveActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mGvImages = null;
    target.mGvImages1 = null;
    target.mGvImages2 = null;

    // Listeners are cleared so the views stop calling into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
