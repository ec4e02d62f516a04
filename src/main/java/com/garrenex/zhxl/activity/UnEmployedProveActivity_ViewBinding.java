/*
 * Connects UnEmployedProveActivity to its layout as a ButterKnife Unbinder. The constructor finds
 * the title, five image grids, two date text views and two date rows by id and stores them in the
 * activity's fields. It also sends clicks on the two date rows, back and next to the activity's
 * single onClick. unbind undoes all of this exactly once, nulling the fields and detaching the
 * four listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class UnEmployedProveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a null here means the bindings are
   * already cleared.
   */
  private UnEmployedProveActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners. The date rows are also
   * stored on the target, but back and next are not.
   */
  private View mStartTimeView;

  private View mEndTimeView;

  private View mBackView;

  private View mNextView;

  @UiThread
  public UnEmployedProveActivity_ViewBinding(UnEmployedProveActivity target) {
    // Finds views under the whole window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnEmployedProveActivity_ViewBinding(final UnEmployedProveActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field. A layout mismatch therefore fails here instead of later with a
    // null.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mGvImages1 = Utils.findRequiredViewAsType(source, R.id.gv_images1, "field 'mGvImages1'", NoScrollGridView.class);
    target.mGvImages2 = Utils.findRequiredViewAsType(source, R.id.gv_images2, "field 'mGvImages2'", NoScrollGridView.class);
    target.mGvImages3 = Utils.findRequiredViewAsType(source, R.id.gv_images3, "field 'mGvImages3'", NoScrollGridView.class);
    target.mGvImages4 = Utils.findRequiredViewAsType(source, R.id.gv_images4, "field 'mGvImages4'", NoScrollGridView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    // The same view is both a field and a click target, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'mLLStartTime' and method 'onClick'");
    target.mLLStartTime = Utils.castView(view, R.id.ll_start_time, "field 'mLLStartTime'", LinearLayout.class);
    mStartTimeView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the first one is
    // handled. All four clicks reach the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'mLLEndTime' and method 'onClick'");
    target.mLLEndTime = Utils.castView(view, R.id.ll_end_time, "field 'mLLEndTime'", LinearLayout.class);
    mEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mBackView = view;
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
    UnEmployedProveActivity target = this.target;
    // A second unbind call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mGvImages = null;
    target.mGvImages1 = null;
    target.mGvImages2 = null;
    target.mGvImages3 = null;
    target.mGvImages4 = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLLStartTime = null;
    target.mLLEndTime = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    mStartTimeView.setOnClickListener(null);
    mStartTimeView = null;
    mEndTimeView.setOnClickListener(null);
    mEndTimeView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNextView.setOnClickListener(null);
    mNextView = null;
  }
}
