/*
 * Connects each view field of UnitedFrontOneFragment to its view in an inflated layout and later
 * clears them; the constructor fills all eight fields, and unbind sets the same eight back to
 * null.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.PieChart;

public class UnitedFrontOneFragment_ViewBinding implements Unbinder {
  private UnitedFrontOneFragment target;

  @UiThread
  public UnitedFrontOneFragment_ViewBinding(UnitedFrontOneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when an id is absent or the view has the wrong type,
    // naming the quoted field in the message, so the layout ids and field types must stay in step.
    target.mMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mMz'", TextView.class);
    target.mCxz = Utils.findRequiredViewAsType(source, R.id.tv_cxz, "field 'mCxz'", TextView.class);
    target.mHz = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'mHz'", TextView.class);
    target.mXbz = Utils.findRequiredViewAsType(source, R.id.tv_xbz, "field 'mXbz'", TextView.class);
    target.mOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mOther'", TextView.class);
    target.mXj = Utils.findRequiredViewAsType(source, R.id.tv_xj, "field 'mXj'", TextView.class);
    target.mXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'mXz'", TextView.class);
    target.mPcPicture = Utils.findRequiredViewAsType(source, R.id.pc_picture, "field 'mPcPicture'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then nulling it means a second unbind call finds null and throws, instead
    // of clearing the fields twice.
    UnitedFrontOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMz = null;
    target.mCxz = null;
    target.mHz = null;
    target.mXbz = null;
    target.mOther = null;
    target.mXj = null;
    target.mXz = null;
    target.mPcPicture = null;
  }
}
