/*
 * Generated ButterKnife binder that assigns the item's lightSpotTv from the root view and nulls it
 * again on unbind. findRequiredViewAsType throws if the id is absent under the root.
 */
package com.garrenex.zhxl.entity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class LightSpotAdapterItem_ViewBinding implements Unbinder {
  private LightSpotAdapterItem target;

  @UiThread
  public LightSpotAdapterItem_ViewBinding(LightSpotAdapterItem target, View source) {
    this.target = target;

    target.lightSpotTv = Utils.findRequiredViewAsType(source, R.id.lightSpotTv, "field 'lightSpotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LightSpotAdapterItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightSpotTv = null;
  }
}
