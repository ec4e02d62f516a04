/*
 * Binds the detail activity's back button, title and five value text views from a source view into
 * the activity's fields. Back-button clicks go to the activity's onClick through a debouncing
 * listener. unbind clears these bindings and throws on a repeated call.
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

public class EssentialInformationOfDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private EssentialInformationOfDetailyActivity target;

  /**
   * Back button, held so unbind can remove its listener.
   */
  private View view2131297310;

  /**
   * Uses the window's decor view as the search root.
   */
  @UiThread
  public EssentialInformationOfDetailyActivity_ViewBinding(
      EssentialInformationOfDetailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssentialInformationOfDetailyActivity_ViewBinding(
      final EssentialInformationOfDetailyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDbwyzhm = Utils.findRequiredViewAsType(source, R.id.tv_dbwyzhm, "field 'mTvDbwyzhm'", TextView.class);
    // The field mTvGzdwjzw is filled from id tv_gzdwzw; the names differ, but this matches the
    // activity's declaration.
    target.mTvGzdwjzw = Utils.findRequiredViewAsType(source, R.id.tv_gzdwzw, "field 'mTvGzdwjzw'", TextView.class);
    target.mTvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'mTvLxdh'", TextView.class);
    target.mTvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'mTvSf'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialInformationOfDetailyActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvDbwyzhm = null;
    target.mTvGzdwjzw = null;
    target.mTvLxdh = null;
    target.mTvSf = null;

    // Removing the listener drops its reference to the activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
