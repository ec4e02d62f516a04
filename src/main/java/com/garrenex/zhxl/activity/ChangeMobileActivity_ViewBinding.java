/*
 * Connects ChangeMobileActivity's annotated fields to the views in its layout and sends clicks on
 * the OK button, the code-send area and the back button to its onClick. Each view must exist with
 * the expected type. The three clickable views are kept so unbind can detach their listeners after
 * clearing the activity's fields.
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

public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View mTvOkView;

  private View mLlDuanView;

  private View mIvBackView;

  /**
   * The one-argument form uses the window's decor view as the search root, so the layout must
   * already be set.
   */
  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mEtNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'mEtNewPhone'", EditText.class);
    target.mEtYanZheng = Utils.findRequiredViewAsType(source, R.id.et_yanzheng, "field 'mEtYanZheng'", EditText.class);
    target.mEtOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'mEtOldPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    mTvOkView = view;
    // The OK button's debounced listener drops a repeat tap that comes right after the first,
    // which keeps one quick double tap from sending two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send area is both a field and a click source; it goes through the same onClick switch,
    // which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_duan, "field 'mLlDuan' and method 'onClick'");
    target.mLlDuan = Utils.castView(view, R.id.ll_duan, "field 'mLlDuan'", LinearLayout.class);
    mLlDuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDuan = Utils.findRequiredViewAsType(source, R.id.tv_duan, "field 'mTvDuan'", TextView.class);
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
    ChangeMobileActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEtNewPhone = null;
    target.mEtYanZheng = null;
    target.mEtOldPhone = null;
    target.mTvOk = null;
    target.mLlDuan = null;
    target.mTvDuan = null;

    // Clearing the listeners and the kept view references lets the destroyed activity be
    // collected.
    mTvOkView.setOnClickListener(null);
    mTvOkView = null;
    mLlDuanView.setOnClickListener(null);
    mLlDuanView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
