/*
 * Looks up the three views of a volunteer list row by id, stores them in the holder's fields, and
 * can clear them again. The constructor runs on the UI thread with the inflated row. unbind()
 * works only once: it drops the target, so a second call throws IllegalStateException.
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

public class VolunteerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VolunteerAdapter.MyViewHolder target;

  @UiThread
  public VolunteerAdapter$MyViewHolder_ViewBinding(VolunteerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, when the holder is created, rather than
    // on first use.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind() hits the guard
    // above.
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.mIvImg = null;
  }
}
