/*
 * Connects ChangeMacInPhoneActivity's annotated fields to the views in its layout and routes its
 * back and save clicks to its onClick method. The constructor finds each view by id and requires
 * it to exist with the expected type. It keeps the two clickable views so unbind can later detach
 * their listeners and clear every field it set.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ChangeMacInPhoneActivity_ViewBinding implements Unbinder {
  private ChangeMacInPhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save view.
   */
  private View mTvNextView;

  private View mIvBackView;

  @UiThread
  public ChangeMacInPhoneActivity_ViewBinding(ChangeMacInPhoneActivity target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMacInPhoneActivity_ViewBinding(final ChangeMacInPhoneActivity target,
                                              View source) {
    this.target = target;

    View view;
    target.mEtMac = Utils.findRequiredViewAsType(source, R.id.et_mac, "field 'mEtMac'", EditText.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onClick'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    mTvNextView = view;
    // Clicks pass through DebouncingOnClickListener, which drops a second click that arrives right
    // after the first, so a quick double tap sends one change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOldMac = Utils.findRequiredViewAsType(source, R.id.tv_old_mac, "field 'mTvOldMac'", TextView.class);
    target.mTvMacInfo = Utils.findRequiredViewAsType(source, R.id.tv_mac_info, "field 'mTvMacInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMacInPhoneActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMac = null;
    target.mTvInfo = null;
    target.mTvNext = null;
    target.mTvTitle = null;
    target.mTvOldMac = null;
    target.mTvMacInfo = null;

    // Listeners are removed from the kept views so they no longer hold a reference to the activity
    // through target.
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
