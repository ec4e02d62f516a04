/*
 * ButterKnife binding for ResumesAdapterItem: the constructor finds the five @BindView views by
 * ID, each required and type-checked, and stores them in the item; unbind releases the item and
 * nulls those fields.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ResumesAdapterItem_ViewBinding implements Unbinder {
  private ResumesAdapterItem target;

  @UiThread
  public ResumesAdapterItem_ViewBinding(ResumesAdapterItem target, View source) {
    this.target = target;

    // Throws if the layout lacks this ID or holds a view of a different class; the quoted text
    // names the field in the message.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salaryTv, "field 'salaryTv'", TextView.class);
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photoImg, "field 'photoImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.basicInfoTv = Utils.findRequiredViewAsType(source, R.id.basicInfoTv, "field 'basicInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumesAdapterItem target = this.target;
    // target is null after the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionTv = null;
    target.salaryTv = null;
    target.photoImg = null;
    target.nameTv = null;
    target.basicInfoTv = null;
  }
}
