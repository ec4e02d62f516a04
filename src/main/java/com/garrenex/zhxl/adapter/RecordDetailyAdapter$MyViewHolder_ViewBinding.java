/*
 * Links a detail row holder to its six text views: the constructor looks up each id in the row and
 * assigns the matching field, and unbind nulls the same six fields after dropping its own
 * reference to the holder.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class RecordDetailyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordDetailyAdapter.MyViewHolder target;

  @UiThread
  public RecordDetailyAdapter$MyViewHolder_ViewBinding(RecordDetailyAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails as soon as an id is missing from item_organization_hdjl_detaily, so that
    // layout and this list of ids must change together.
    target.mTvrq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'mTvrq'", TextView.class);
    target.mTvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'mTvDd'", TextView.class);
    target.mTvZzz = Utils.findRequiredViewAsType(source, R.id.tv_zzz, "field 'mTvZzz'", TextView.class);
    target.mTvCjz = Utils.findRequiredViewAsType(source, R.id.tv_cjz, "field 'mTvCjz'", TextView.class);
    target.mTvGznr = Utils.findRequiredViewAsType(source, R.id.tv_gznr, "field 'mTvGznr'", TextView.class);
    target.mTvJy = Utils.findRequiredViewAsType(source, R.id.tv_jy, "field 'mTvJy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailyAdapter.MyViewHolder target = this.target;
    // Reading target into a local first lets the code null the stored reference before clearing
    // the views, and a repeated call throws here instead of touching a null holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvrq = null;
    target.mTvDd = null;
    target.mTvZzz = null;
    target.mTvCjz = null;
    target.mTvGznr = null;
    target.mTvJy = null;
  }
}
