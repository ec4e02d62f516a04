/*
 * Looks up the three TextViews of an EducationExpItem row by id and stores them in its fields,
 * clearing them on unbind.
 */
package com.garrenex.zhxl.constants;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class EducationExpItem_ViewBinding implements Unbinder {
  private EducationExpItem target;

  @UiThread
  public EducationExpItem_ViewBinding(EducationExpItem target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or not a TextView, so the layout must hold all three
    // ids.
    target.schoolNameTv = Utils.findRequiredViewAsType(source, R.id.schoolNameTv, "field 'schoolNameTv'", TextView.class);
    target.schoolTimeTv = Utils.findRequiredViewAsType(source, R.id.schoolTimeTv, "field 'schoolTimeTv'", TextView.class);
    target.majorInfoTv = Utils.findRequiredViewAsType(source, R.id.majorInfoTv, "field 'majorInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EducationExpItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the null check above.
    this.target = null;

    target.schoolNameTv = null;
    target.schoolTimeTv = null;
    target.majorInfoTv = null;
  }
}
