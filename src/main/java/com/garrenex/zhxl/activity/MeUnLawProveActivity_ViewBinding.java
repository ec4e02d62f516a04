/*
 * Attaches MeUnLawProveActivity's annotated fields to views found by id under a root view, and
 * sends clicks on the back icon to the activity's onClick. unbind later clears those fields and
 * the listener, and it may run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MeUnLawProveActivity_ViewBinding implements Unbinder {
  private MeUnLawProveActivity target;

  /**
   * Holds the back icon so unbind can remove its click listener.
   */
  private View view7f09041e;

  @UiThread
  public MeUnLawProveActivity_ViewBinding(MeUnLawProveActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeUnLawProveActivity_ViewBinding(final MeUnLawProveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the message names the
    // field.
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
    target.mTvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'mTvShenhe'", TextView.class);
    target.mTvBoHui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'mTvBoHui'", TextView.class);
    target.mLlBoHui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'mLlBoHui'", LinearLayout.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09041e = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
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
    MeUnLawProveActivity target = this.target;
    // A second unbind fails fast, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvtitle = null;
    target.mTvShenhe = null;
    target.mTvBoHui = null;
    target.mLlBoHui = null;
    target.mLlBtn = null;
    target.mRv = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mLLNoData = null;
    target.mSlData = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
  }
}
