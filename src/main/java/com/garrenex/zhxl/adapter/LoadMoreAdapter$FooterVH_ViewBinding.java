/*
 * Connects the footer holder's tvLoadmore field to the tv_loadmore TextView in the inflated footer
 * layout when constructed, and sets it back to null on unbind so the holder no longer refers to
 * that view.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LoadMoreAdapter$FooterVH_ViewBinding implements Unbinder {
  private LoadMoreAdapter.FooterVH target;

  @UiThread
  public LoadMoreAdapter$FooterVH_ViewBinding(LoadMoreAdapter.FooterVH target, View source) {
    this.target = target;

    // Throws if the footer layout has no tv_loadmore view or if that view is not a TextView, so
    // the layout must provide one.
    target.tvLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_loadmore, "field 'tvLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMoreAdapter.FooterVH target = this.target;
    // unbind can run once per binding: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadmore = null;
  }
}
