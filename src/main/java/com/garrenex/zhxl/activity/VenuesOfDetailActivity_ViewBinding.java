/*
 * Connects a VenuesOfDetailActivity to the views in its window. The constructor finds each
 * required view by id, stores it in the matching activity field and sends back-button clicks to
 * the activity's onClick. unbind later clears those fields and the listener. The binding keeps the
 * target and the clickable view between the two calls, so unbind works once per binding and a
 * second call throws IllegalStateException.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfDetailActivity_ViewBinding implements Unbinder {
  private VenuesOfDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button, which has no other handle
   * here.
   */
  private View viewIvBack;

  @UiThread
  public VenuesOfDetailActivity_ViewBinding(VenuesOfDetailActivity target) {
    // Searches the window's decor view, so every id below is looked up across the whole activity
    // window and must already be in its view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesOfDetailActivity_ViewBinding(final VenuesOfDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with the field and
    // method in the message. A layout missing any of these ids therefore fails while binding, not
    // later through a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has moved on, so a
    // quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks the class and throws IllegalStateException if, for
    // example, tv_csmc is not a TextView.
    target.mTvCsmc = Utils.findRequiredViewAsType(source, R.id.tv_csmc, "field 'mTvCsmc'", TextView.class);
    target.mTvCsdz = Utils.findRequiredViewAsType(source, R.id.tv_csdz, "field 'mTvCsdz'", TextView.class);
    target.mTvJyxz = Utils.findRequiredViewAsType(source, R.id.tv_jyxz, "field 'mTvJyxz'", TextView.class);
    target.mTvCsfzr = Utils.findRequiredViewAsType(source, R.id.tv_csfzr, "field 'mTvCsfzr'", TextView.class);
    target.mTvLxdh = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'mTvLxdh'", TextView.class);
    target.mTvWgyxm = Utils.findRequiredViewAsType(source, R.id.tv_wgyxm, "field 'mTvWgyxm'", TextView.class);
    target.mTvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'mTvLxfs'", TextView.class);
    target.mTvJdfgld = Utils.findRequiredViewAsType(source, R.id.tv_jdfgld, "field 'mTvJdfgld'", TextView.class);
    target.mTvLxdh1 = Utils.findRequiredViewAsType(source, R.id.tv_lxdh1, "field 'mTvLxdh1'", TextView.class);
    target.mTvQywz = Utils.findRequiredViewAsType(source, R.id.tv_qywz, "field 'mTvQywz'", TextView.class);
    target.mTvGnxzsydwmc = Utils.findRequiredViewAsType(source, R.id.tv_gnxzsydwmc, "field 'mTvGnxzsydwmc'", TextView.class);
    target.mTvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'mTvBz'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlQywz = Utils.findRequiredViewAsType(source, R.id.ll_qywz, "field 'mLlQywz'", LinearLayout.class);
    target.mLlGnxzsydwmc = Utils.findRequiredViewAsType(source, R.id.ll_gnxzsydwmc, "field 'mLlGnxzsydwmc'", LinearLayout.class);
    target.mLlBz = Utils.findRequiredViewAsType(source, R.id.ll_bz, "field 'mLlBz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesOfDetailActivity target = this.target;
    // target is cleared just below, so a repeated unbind finds null here and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object is still referenced.
    target.ivBack = null;
    target.mTvCsmc = null;
    target.mTvCsdz = null;
    target.mTvJyxz = null;
    target.mTvCsfzr = null;
    target.mTvLxdh = null;
    target.mTvWgyxm = null;
    target.mTvLxfs = null;
    target.mTvJdfgld = null;
    target.mTvLxdh1 = null;
    target.mTvQywz = null;
    target.mTvGnxzsydwmc = null;
    target.mTvBz = null;
    target.mTvTitle = null;
    target.mLlQywz = null;
    target.mLlGnxzsydwmc = null;
    target.mLlBz = null;

    // The anonymous listener holds the target, so removing it stops the back button from keeping
    // the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
