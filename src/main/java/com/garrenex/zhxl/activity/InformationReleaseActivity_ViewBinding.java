/*
 * Connects the activity's annotated fields and its onClick method to views in the layout. The
 * constructor looks up each required view by ID, casts it, assigns it to the target and wraps the
 * three clickable views in DebouncingOnClickListener instances that all call target.onClick. It
 * also reads one dimension into mImageSpacing. unbind reverses this once, clearing the target's
 * fields and the listeners.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class InformationReleaseActivity_ViewBinding implements Unbinder {
  private InformationReleaseActivity target;

  /**
   * Holds the view found for iv_save so unbind can remove its click listener.
   */
  private View view2131297452;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296337;

  /**
   * Holds the rl_gongzhong view so unbind can remove its click listener.
   */
  private View view2131298258;

  @UiThread
  public InformationReleaseActivity_ViewBinding(InformationReleaseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationReleaseActivity_ViewBinding(final InformationReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mGvAvatar = Utils.findRequiredViewAsType(source, R.id.gv_avatar, "field 'mGvAvatar'", NoScrollGridView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // iv_save is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'mIvSave' and method 'onClick'");
    target.mIvSave = Utils.castView(view, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gongzhong, "method 'onClick'");
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns the dp dimension into a whole number of pixels for this display.
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationReleaseActivity target = this.target;
    // Clearing target on the first call makes any second call throw, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtComment = null;
    target.mGvImages = null;
    target.mGvAvatar = null;
    target.mTvType = null;
    target.mTvCard = null;
    target.mTvPhone = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvName = null;
    target.mIvSave = null;

    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
  }
}
