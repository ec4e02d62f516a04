/*
 * Connects the load-more footer holder in MyResuceAdapter to the text view in its inflated row,
 * and later detaches it. The constructor looks up the view by id and throws if it is missing or
 * has the wrong type. Unbind works only once; a second call throws.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class MyResuceAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private MyResuceAdapter.LoadMoreViewHolder target;

  @UiThread
  public MyResuceAdapter$LoadMoreViewHolder_ViewBinding(MyResuceAdapter.LoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResuceAdapter.LoadMoreViewHolder target = this.target;
    // The target is read and then nulled first, so a repeated unbind fails fast instead of
    // clearing fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
