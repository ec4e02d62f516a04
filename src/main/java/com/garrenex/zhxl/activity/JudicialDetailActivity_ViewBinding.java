/*
 * Connects JudicialDetailActivity's annotated fields to views in the given root and routes
 * back-button taps to the activity's onClick. Every field is required, so a layout missing one of
 * these ids fails at bind time. unbind releases all references and detaches the click listener.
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

public class JudicialDetailActivity_ViewBinding implements Unbinder {
  private JudicialDetailActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener later.
   */
  private View ivBackView;

  @UiThread
  public JudicialDetailActivity_ViewBinding(JudicialDetailActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialDetailActivity_ViewBinding(final JudicialDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeated taps that arrive very close together, so a double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvDsr = Utils.findRequiredViewAsType(source, R.id.tv_dsr, "field 'mTvDsr'", TextView.class);
    target.mTvJtzz = Utils.findRequiredViewAsType(source, R.id.tv_jtzz, "field 'mTvJtzz'", TextView.class);
    target.mTvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'mTvLxdh'", TextView.class);
    target.mTvJflx = Utils.findRequiredViewAsType(source, R.id.tv_jflx, "field 'mTvJflx'", TextView.class);
    target.mTvZlx = Utils.findRequiredViewAsType(source, R.id.tv_zlx, "field 'mTvZlx'", TextView.class);
    target.mTvJfnr = Utils.findRequiredViewAsType(source, R.id.tv_jfnr, "field 'mTvJfnr'", TextView.class);
    target.mTvHjwdzrbm = Utils.findRequiredViewAsType(source, R.id.tv_hjwdzrbm, "field 'mTvHjwdzrbm'", TextView.class);
    target.mTvHjwdzrrlxfs = Utils.findRequiredViewAsType(source, R.id.tv_hjwdzrrlxfs, "field 'mTvHjwdzrrlxfs'", TextView.class);
    target.mTvHjsx = Utils.findRequiredViewAsType(source, R.id.tv_hjsx, "field 'mTvHjsx'", TextView.class);
    target.mIvSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'mIvSwitch'", ImageView.class);
    target.mTvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'mTvBz'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialDetailActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be freed after the activity is done with them.
    target.ivBack = null;
    target.mTvDsr = null;
    target.mTvJtzz = null;
    target.mTvLxdh = null;
    target.mTvJflx = null;
    target.mTvZlx = null;
    target.mTvJfnr = null;
    target.mTvHjwdzrbm = null;
    target.mTvHjwdzrrlxfs = null;
    target.mTvHjsx = null;
    target.mIvSwitch = null;
    target.mTvBz = null;
    target.mTvTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
