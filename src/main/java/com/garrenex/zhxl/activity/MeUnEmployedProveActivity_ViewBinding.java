/*
 * Finds each view named by the activity's @BindView fields, assigns it into the target, and wires
 * the back icon to the activity's onClick through a debouncing listener. unbind reverses this: it
 * clears the target reference, nulls each bound field and detaches the click listener. A second
 * call to unbind throws IllegalStateException.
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

public class MeUnEmployedProveActivity_ViewBinding implements Unbinder {
  private MeUnEmployedProveActivity target;

  private View ivBackView;

  @UiThread
  public MeUnEmployedProveActivity_ViewBinding(MeUnEmployedProveActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeUnEmployedProveActivity_ViewBinding(final MeUnEmployedProveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
    target.mTvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'mTvShenhe'", TextView.class);
    target.mTvStartData = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartData'", TextView.class);
    target.mTvEndData = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndData'", TextView.class);
    target.mTvBoHui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'mTvBoHui'", TextView.class);
    target.mLlBoHui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'mLlBoHui'", LinearLayout.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
    target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
    target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
    target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back view is kept so that unbind can remove its listener later.
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeUnEmployedProveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check above instead of touching
    // the activity again.
    this.target = null;

    target.mTvtitle = null;
    target.mTvShenhe = null;
    target.mTvStartData = null;
    target.mTvEndData = null;
    target.mTvBoHui = null;
    target.mLlBoHui = null;
    target.mLlBtn = null;
    target.mRv = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mRv3 = null;
    target.mRv4 = null;
    target.mSlData = null;
    target.mLLNoData = null;

    // Detaching the listener drops its reference to the activity, so the view no longer forwards
    // clicks to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
