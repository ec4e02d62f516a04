/*
 * Connects OABindActivity to its layout. It looks up each view by id, casts it to the field's type
 * and assigns it to the activity. Clicks on the four buttons and on iv_back are all routed to the
 * activity's single onClick. Clickable views are also kept in fields of their own so that unbind
 * can detach their listeners before it nulls everything.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class OABindActivity_ViewBinding implements Unbinder {
  private OABindActivity target;

  /**
   * Kept only so that unbind can remove the listener set on each of these views.
   */
  private View bindBtnView;

  private View loginNowBtnView;

  private View loginBtnView;

  private View unbindBtnView;

  private View backBtnView;

  @UiThread
  public OABindActivity_ViewBinding(OABindActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OABindActivity_ViewBinding(final OABindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type. A mismatched layout therefore fails at bind time.
    target.layout_bind = Utils.findRequiredViewAsType(source, R.id.layout_bind, "field 'layout_bind'", RelativeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", EditText.class);
    target.passwordTv = Utils.findRequiredViewAsType(source, R.id.passwordTv, "field 'passwordTv'", EditText.class);
    // Clickable views are looked up and then cast in two steps because the same View reference is
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.bindBtn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bindBtn, "field 'bindBtn'", CardView.class);
    bindBtnView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which limits
    // repeated requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginNowBtn, "field 'loginNowBtn' and method 'onClick'");
    target.loginNowBtn = Utils.castView(view, R.id.loginNowBtn, "field 'loginNowBtn'", CardView.class);
    loginNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_unbind = Utils.findRequiredViewAsType(source, R.id.layout_unbind, "field 'layout_unbind'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.loginBtn, "field 'loginBtn'", CardView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unbindBtn, "field 'unbindBtn' and method 'onClick'");
    target.unbindBtn = Utils.castView(view, R.id.unbindBtn, "field 'unbindBtn'", CardView.class);
    unbindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back only gets a listener, since the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backBtnView = view;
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
    OABindActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bind = null;
    target.userNameTv = null;
    target.passwordTv = null;
    target.bindBtn = null;
    target.loginNowBtn = null;
    target.layout_unbind = null;
    target.loginBtn = null;
    target.unbindBtn = null;

    // The listeners are removed as well as the references dropped, so the views stop pointing back
    // to the activity through their listeners.
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    loginNowBtnView.setOnClickListener(null);
    loginNowBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    unbindBtnView.setOnClickListener(null);
    unbindBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
