/*
 * Binds the lblTitle TextView of an inflated help row into a JxHelpContentAdapter.HomeViewHolder
 * and later releases it. The constructor fills the holder's mTv field at once. unbind clears that
 * field and may run only once per binding object.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JxHelpContentAdapter$HomeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private JxHelpContentAdapter.HomeViewHolder target;

  @UiThread
  public JxHelpContentAdapter$HomeViewHolder_ViewBinding(JxHelpContentAdapter.HomeViewHolder target,
      View source) {
    this.target = target;

    // Throws, with a message naming field 'mTv', if the row has no lblTitle view or that view is
    // not a TextView.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JxHelpContentAdapter.HomeViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
