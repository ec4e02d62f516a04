/*
 * Connects the activity's annotated view fields and its onClick method to views in the layout, and
 * disconnects them on unbind. The one-argument constructor searches from the window's decor view;
 * the two-argument one finds each required view by id, stores it in the matching field, and
 * attaches debounced listeners on the year and back icons that forward to target.onClick. unbind
 * clears the fields and the listeners and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class UnitedFrontLeadEightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind and checked there to reject a second call.
   */
  private UnitedFrontLeadEightActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131297506;

  private View view2131297310;

  @UiThread
  public UnitedFrontLeadEightActivity_ViewBinding(UnitedFrontLeadEightActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontLeadEightActivity_ViewBinding(final UnitedFrontLeadEightActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // One lookup of iv_year serves both the mIvYear field and its click listener.
    view = Utils.findRequiredView(source, R.id.iv_year, "field 'mIvYear' and method 'onClick'");
    target.mIvYear = Utils.castView(view, R.id.iv_year, "field 'mIvYear'", ImageView.class);
    view2131297506 = view;
    // The debouncing listener ignores a click that follows another before the main thread's next
    // pass, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field; only its click is forwarded.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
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
    UnitedFrontLeadEightActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mIvYear = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
