/*
 * Connects the ten view fields of a PersonDetailAdapter row holder to the views of the inflated
 * row: seven text views, two image views and a nested RecyclerView. Each lookup requires the id to
 * exist under source with the named type, otherwise construction fails with a message that names
 * the field. The target is stored only so that unbind can null the same fields, and unbind may run
 * once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonDetailAdapter.MyViewHolder target;

  @UiThread
  public PersonDetailAdapter$MyViewHolder_ViewBinding(PersonDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only the text used in the error when the view is missing or has
    // another type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSax = Utils.findRequiredViewAsType(source, R.id.tv_sax, "field 'mTvSax'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mTvCard'", TextView.class);
    target.mTvGongZhong = Utils.findRequiredViewAsType(source, R.id.tv_gongzhong, "field 'mTvGongZhong'", TextView.class);
    target.mTvJianJie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'mTvJianJie'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws here instead of touching a holder that has already been cleared.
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
  }
}
