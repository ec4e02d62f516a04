/*
 * Connects ForgetPasswordActivity's fields and click handling to its layout. The constructor looks
 * up each required view by id, assigns it to the matching activity field, and attaches debouncing
 * listeners to three views that all forward to the activity's single onClick. It keeps its own
 * references to those three views so unbind can detach their listeners later. unbind clears every
 * field and listener and may run only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View viewTvOk;

  private View viewLlDuan;

  private View viewIvBack;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw at once instead of leaving a null
    // field.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtYanZheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'mEtYanZheng'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'mEtNewPassword'", EditText.class);
    // A view that has both a field and a click handler is looked up once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    viewTvOk = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs on the main
    // thread, so a double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_duan, "field 'mLlDuan' and method 'onClick'");
    target.mLlDuan = Utils.castView(view, R.id.ll_duan, "field 'mLlDuan'", LinearLayout.class);
    viewLlDuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDuan = Utils.findRequiredViewAsType(source, R.id.tv_duan, "field 'mTvDuan'", TextView.class);
    // The back view has no activity field; it is kept only here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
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
    ForgetPasswordActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.titleTv = null;
    target.mEtPhone = null;
    target.mEtYanZheng = null;
    target.mEtPassword = null;
    target.mEtNewPassword = null;
    target.mTvOk = null;
    target.mLlDuan = null;
    target.mTvDuan = null;

    // Removing the listeners drops their hidden references to the activity, so the views no longer
    // keep it alive.
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewLlDuan.setOnClickListener(null);
    viewLlDuan = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
