/*
 * Binds the person-detail screen's views into a PersonDetailActivity, so the activity's fields are
 * filled before it uses them. The constructor looks up each required view by id under a root view
 * and casts it to its field type. It routes clicks on the back view to the activity's onClick and
 * reads a pixel dimension into mImageSpacing. unbind() clears those fields and the click listener,
 * and can run only once per binding.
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

public class PersonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PersonDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View backView;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(final PersonDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'mTvSax'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvGongZhong = Utils.findRequiredViewAsType(source, R.id.tv_gongzhong, "field 'mTvGongZhong'", TextView.class);
    target.mTvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'mTvJianJie'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", LinearLayout.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    // A missing R.id.back view makes the lookup fail; the view is not stored on the activity, only
    // here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resolved through the back view's context, so the value is the 1dp dimension in device
    // pixels.
    target.mImageSpacing = view.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvSax = null;
    target.mTvAge = null;
    target.mTvPhone = null;
    target.mTvCard = null;
    target.mTvGongZhong = null;
    target.mTvJianJie = null;
    target.mIvIcon = null;
    target.mIvPhone = null;
    target.mRvImages = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
