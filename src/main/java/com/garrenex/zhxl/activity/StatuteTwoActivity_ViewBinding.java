/*
 * Connects StatuteTwoActivity's view fields and click handler to the views found under a root
 * view, and undoes that in unbind. The constructor looks up each required view by id and assigns
 * it to the activity. It routes taps on iv_back and tv_back_home to the activity's onClick through
 * debouncing listeners, and keeps those two views in fields so unbind can detach them. unbind
 * clears the target first, so a second call fails instead of running twice.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.MySlideView;

public class StatuteTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private StatuteTwoActivity target;

  /**
   * The iv_back view, kept only so unbind can remove its listener.
   */
  private View view2131297310;

  private View view2131298764;

  @UiThread
  public StatuteTwoActivity_ViewBinding(StatuteTwoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatuteTwoActivity_ViewBinding(final StatuteTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.mMsv = Utils.findRequiredViewAsType(source, R.id.msv, "field 'mMsv'", MySlideView.class);
    target.mRvHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital, "field 'mRvHospital'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'mRlData'", RelativeLayout.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // The debouncing listener drops a click that arrives before it re-enables clicks on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    view2131298764 = view;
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
    StatuteTwoActivity target = this.target;
    // Calling unbind twice throws here rather than touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsv = null;
    target.mRvHospital = null;
    target.mTvTitle = null;
    target.mRlData = null;
    target.mLLNoData = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to the captured activity.
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131298764.setOnClickListener(null);
    view2131298764 = null;
  }
}
