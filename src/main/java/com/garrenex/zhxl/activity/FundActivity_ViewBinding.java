/*
 * Connects a FundActivity to its layout. The back and login views are found, stored in ivBack and
 * mTvLogin and given click listeners that forward to the activity's onClick, and the input field
 * is stored in mEtIdentify. Both clickable views are also kept here so that unbind, which may be
 * called once, can remove their listeners after nulling the activity's fields.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class FundActivity_ViewBinding implements Unbinder {
  private FundActivity target;

  /**
   * Back view kept for unbind; the next field does the same for the login view.
   */
  private View view2131296337;

  private View view2131299022;

  @UiThread
  public FundActivity_ViewBinding(FundActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundActivity_ViewBinding(final FundActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast to ImageView; a missing id or another view class throws with the
    // quoted field name.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtIdentify = Utils.findRequiredViewAsType(source, R.id.et_identify, "field 'mEtIdentify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view2131299022 = view;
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
    FundActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mEtIdentify = null;
    target.mTvLogin = null;

    // Listeners are removed through the stored views, since the activity's fields were already
    // nulled above.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131299022.setOnClickListener(null);
    view2131299022 = null;
  }
}
