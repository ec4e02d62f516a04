/*
 * Connects EvaluatedActivity's annotated fields and its back-click handler to views found under a
 * source view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that source. Each lookup is required, so a missing id or a wrong view
 * type stops construction with an exception. unbind nulls every field, removes the click listener,
 * and can run only once per instance.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EvaluatedActivity_ViewBinding implements Unbinder {
  /**
   * The target is cleared in unbind, and a null target marks this binding as already released.
   */
  private EvaluatedActivity target;

  /**
   * The back view is kept so that unbind can remove the listener attached to it.
   */
  private View view2131296337;

  @UiThread
  public EvaluatedActivity_ViewBinding(EvaluatedActivity target) {
    // The decor view is used as the root so that the lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatedActivity_ViewBinding(final EvaluatedActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name goes into the exception message when the view is missing or has the
    // wrong type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mLlStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'mLlStar'", LinearLayout.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mLLAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLLAddress'", LinearLayout.class);
    target.mLLNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'mLLNotice'", LinearLayout.class);
    target.mLLPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLLPhone'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvYwWu = Utils.findRequiredViewAsType(source, R.id.tv_yewu, "field 'mTvYwWu'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mLZhengWu = Utils.findRequiredViewAsType(source, R.id.ll_zhengwu, "field 'mLZhengWu'", LinearLayout.class);
    target.mLYinYuan = Utils.findRequiredViewAsType(source, R.id.ll_yiyuan, "field 'mLYinYuan'", LinearLayout.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvCard1 = Utils.findRequiredViewAsType(source, R.id.tv_card1, "field 'mTvCard1'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'mTvDepart'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvHospitalTime = Utils.findRequiredViewAsType(source, R.id.tv_hosptime, "field 'mTvHospitalTime'", TextView.class);
    // A click on the back view goes through DebouncingOnClickListener, which drops rapid repeated
    // clicks, and then reaches target.onClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // arrayFilteringNull drops null entries, but each lookup here is required, so the array holds
    // all five views in id order, matching the indexes the activity uses.
    target.mIvStars = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_start_1, "field 'mIvStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_start_2, "field 'mIvStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_start_3, "field 'mIvStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_start_4, "field 'mIvStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_start_5, "field 'mIvStars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluatedActivity target = this.target;
    // A second call to unbind throws instead of quietly clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind fails the check above.
    this.target = null;

    target.mToolBar = null;
    target.mLlStar = null;
    target.mTvRank = null;
    target.mLLAddress = null;
    target.mLLNotice = null;
    target.mLLPhone = null;
    target.mTvTime = null;
    target.mTvYwWu = null;
    target.mTvName = null;
    target.mTvCard = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvPhone = null;
    target.mTvNotice = null;
    target.mTvComment = null;
    target.mLZhengWu = null;
    target.mLYinYuan = null;
    target.mTvName1 = null;
    target.mTvCard1 = null;
    target.mTvHospital = null;
    target.mTvDepart = null;
    target.mTvType = null;
    target.mTvHospitalTime = null;
    target.mIvStars = null;

    // Removing the listener means the back view no longer holds a reference back to the activity
    // through the anonymous class.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
