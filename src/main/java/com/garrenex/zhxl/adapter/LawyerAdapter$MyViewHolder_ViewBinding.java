/*
 * Connects the four views of a lawyer row to LawyerAdapter.MyViewHolder: the name, duty and
 * expertise TextViews and the icon ImageView. The constructor looks each one up by id and throws
 * if it is missing or of the wrong type. unbind nulls all four fields and may run only once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LawyerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LawyerAdapter.MyViewHolder target;

  @UiThread
  public LawyerAdapter$MyViewHolder_ViewBinding(LawyerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvZhiWei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'mTvZhiWei'", TextView.class);
    target.mTvZhuanChang = Utils.findRequiredViewAsType(source, R.id.tv_zhuanchang, "field 'mTvZhuanChang'", TextView.class);
    // The icon is cast to ImageView so the adapter can load a picture or set a drawable resource
    // on it.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvZhiWei = null;
    target.mTvZhuanChang = null;
    target.mIvIcon = null;
  }
}
