/*
 * Binds the activity's fields to views from its layout and routes clicks on the back, upload,
 * submit and delete views to its onClick. The constructor looks each id up in the given root,
 * casts it to the field's type and assigns it; unbind later clears those fields and detaches the
 * four click listeners.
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

public class AppealCompanyAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private AppealCompanyAddActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View viewBack;

  private View viewIvDelete;

  private View viewIvUpload;

  private View viewTvSubmit;

  @UiThread
  public AppealCompanyAddActivity_ViewBinding(AppealCompanyAddActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealCompanyAddActivity_ViewBinding(final AppealCompanyAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the text argument names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so rapid repeat taps on these views reach onClick less often.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'mIvUpload' and method 'onClick'");
    target.mIvUpload = Utils.castView(view, R.id.iv_upload, "field 'mIvUpload'", ImageView.class);
    viewIvUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and type-checked in a single call.
    target.mEtQymc = Utils.findRequiredViewAsType(source, R.id.et_qymc, "field 'mEtQymc'", EditText.class);
    target.mEtTyshxydm = Utils.findRequiredViewAsType(source, R.id.et_tyshxydm, "field 'mEtTyshxydm'", EditText.class);
    target.mEtQyfr = Utils.findRequiredViewAsType(source, R.id.et_qyfr, "field 'mEtQyfr'", EditText.class);
    target.mEtZczb = Utils.findRequiredViewAsType(source, R.id.et_zczb, "field 'mEtZczb'", EditText.class);
    target.mEtClrq = Utils.findRequiredViewAsType(source, R.id.et_clrq, "field 'mEtClrq'", EditText.class);
    target.mEtLx = Utils.findRequiredViewAsType(source, R.id.et_lx, "field 'mEtLx'", EditText.class);
    target.mEtJyfw = Utils.findRequiredViewAsType(source, R.id.et_jyfw, "field 'mEtJyfw'", EditText.class);
    target.mEtYxq = Utils.findRequiredViewAsType(source, R.id.et_yxq, "field 'mEtYxq'", EditText.class);
    target.mEtDz = Utils.findRequiredViewAsType(source, R.id.et_dz, "field 'mEtDz'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'mTvNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealCompanyAddActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mIvUpload = null;
    target.mEtQymc = null;
    target.mEtTyshxydm = null;
    target.mEtQyfr = null;
    target.mEtZczb = null;
    target.mEtClrq = null;
    target.mEtLx = null;
    target.mEtJyfw = null;
    target.mEtYxq = null;
    target.mEtDz = null;
    target.mTvNum = null;
    target.mTvNum1 = null;
    target.mTvSubmit = null;
    target.mIvDelete = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIvUpload.setOnClickListener(null);
    viewIvUpload = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
