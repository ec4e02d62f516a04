/*
 * Fills the view fields of one DetailRecyclerViewAdapter.FirstHolder from its inflated item view
 * and clears them again on unbind. The constructor looks up each view by resource id under source
 * and assigns it to the holder. The sixteen image views are gathered into mIvImgs in the order
 * listed, and the adapter fills that array by index, so this order sets where each icon appears on
 * screen. unbind may run only once per binding.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class DetailRecyclerViewAdapter$FirstHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is also the sign that the
   * bindings are already cleared.
   */
  private DetailRecyclerViewAdapter.FirstHolder target;

  @UiThread
  public DetailRecyclerViewAdapter$FirstHolder_ViewBinding(DetailRecyclerViewAdapter.FirstHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field the view is meant for, for use in the library's error
    // message when a required view is absent.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.mLLView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'mLLView'", LinearLayout.class);
    target.mTvFloorName = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'mTvFloorName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    // The array order is iv_img8, iv_img10, iv_img14 and so on. It is not the numeric order of the
    // ids. Slot 0 of mIvImgs is iv_img8, and it receives the first icon the adapter shows.
    target.mIvImgs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_img8, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img10, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img14, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img15, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img7, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img16, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img4, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img6, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img12, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img13, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img9, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img5, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img11, "field 'mIvImgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'mIvImgs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailRecyclerViewAdapter.FirstHolder target = this.target;
    // A second unbind call ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the binding stops holding the holder
    // even though the field clearing follows.
    this.target = null;

    target.tv = null;
    target.mLLView = null;
    target.mTvFloorName = null;
    target.mTvTime = null;
    target.mIvImgs = null;
  }
}
