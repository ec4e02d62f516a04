/*
 * Connects AppealActivity's ivBack field and its onClick handler to the layout. The constructor
 * finds four views by id: back, iv_zc, iv_sq and tv_my_appeal. It gives each a debouncing listener
 * that forwards to onClick, which then branches on the view id. Each view is held in its own field
 * so unbind can remove its listener. A second unbind call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View view7f090051;

  private View view7f0904e3;

  private View view7f0904bc;

  private View view7f090b05;

  @UiThread
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    // back is both the ivBack field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    // castView throws if the view at this id is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zc, "method 'onClick'");
    view7f0904e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sq, "method 'onClick'");
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_appeal, "method 'onClick'");
    view7f090b05 = view;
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
    AppealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails the check above.
    this.target = null;

    // ivBack is the only view stored on the activity; the other three exist only as click targets
    // here.
    target.ivBack = null;

    // Removing each listener drops the listener's reference to the activity along with the stored
    // view.
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f0904e3.setOnClickListener(null);
    view7f0904e3 = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f090b05.setOnClickListener(null);
    view7f090b05 = null;
  }
}
