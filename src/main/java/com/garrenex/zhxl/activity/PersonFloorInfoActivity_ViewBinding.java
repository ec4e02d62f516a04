/*
 * Binds PersonFloorInfoActivity's views and click handlers by id, so its fields are set before
 * initView uses them. The constructor looks up each required view under a root view and casts it
 * to its field type. It wires the back, add and submit views to the activity's single onClick,
 * which tells them apart by view id. It also reads the 5dp dimension into mImageSpacing. unbind()
 * nulls the fields and removes all three click listeners, and can run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class PersonFloorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PersonFloorInfoActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvAddView;

  private View tvSubmitView;

  @UiThread
  public PersonFloorInfoActivity_ViewBinding(PersonFloorInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonFloorInfoActivity_ViewBinding(final PersonFloorInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNeighborhoods = Utils.findRequiredViewAsType(source, R.id.tv_neighborhoods, "field 'mTvNeighborhoods'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mGvAvatar = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvAvatar'", NoScrollGridView.class);
    // The add view is bound as an ImageView and also routes clicks to onClick, under the tv_add id
    // that onClick switches on.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.tv_add, "field 'mIvAdd'", ImageView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resolved through the submit view's context, so the value is the 5dp dimension in device
    // pixels.
    target.mImageSpacing = view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonFloorInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvNeighborhoods = null;
    target.mTvFloor = null;
    target.mRv = null;
    target.mLLNoData = null;
    target.mRvImages = null;
    target.mGvAvatar = null;
    target.mIvAdd = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
