/*
 * Wires a VenuesOfFormActivity to its layout. The constructor fills ten view fields from the
 * source view and sends clicks on iv_back and tv_save to the activity's onClick, which tells them
 * apart by id. unbind reverses this once by clearing the fields and both listeners. The stored
 * target also marks that a second call is an error.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class VenuesOfFormActivity_ViewBinding implements Unbinder {
  private VenuesOfFormActivity target;

  private View viewIvBack;

  /**
   * tv_save has no field in the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View viewTvSave;

  @UiThread
  public VenuesOfFormActivity_ViewBinding(VenuesOfFormActivity target) {
    // Uses the decor view, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesOfFormActivity_ViewBinding(final VenuesOfFormActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both a field and a click target, so the view is found once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvSave gets no listener here, so taps on it are not routed to onClick.
    target.mIvSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'mIvSave'", ImageView.class);
    target.mEtCsmc = Utils.findRequiredViewAsType(source, R.id.et_csmc, "field 'mEtCsmc'", EditText.class);
    target.mEtCsdz = Utils.findRequiredViewAsType(source, R.id.et_csdz, "field 'mEtCsdz'", EditText.class);
    target.mEtJyxz = Utils.findRequiredViewAsType(source, R.id.et_jyxz, "field 'mEtJyxz'", EditText.class);
    target.mEtCsfzr = Utils.findRequiredViewAsType(source, R.id.et_csfzr, "field 'mEtCsfzr'", EditText.class);
    target.mEtLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'mEtLxdh'", EditText.class);
    target.mEtQywz = Utils.findRequiredViewAsType(source, R.id.et_qywz, "field 'mEtQywz'", EditText.class);
    target.mEtGnxzsydwmc = Utils.findRequiredViewAsType(source, R.id.et_gnxzsydwmc, "field 'mEtGnxzsydwmc'", EditText.class);
    target.mEtBz = Utils.findRequiredViewAsType(source, R.id.et_bz, "field 'mEtBz'", EditText.class);
    // A missing tv_save still throws IllegalStateException because onClick is declared for it,
    // even though no field needs it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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
    VenuesOfFormActivity target = this.target;
    // Because target is set to null next, a repeated unbind throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mIvSave = null;
    target.mEtCsmc = null;
    target.mEtCsdz = null;
    target.mEtJyxz = null;
    target.mEtCsfzr = null;
    target.mEtLxdh = null;
    target.mEtQywz = null;
    target.mEtGnxzsydwmc = null;
    target.mEtBz = null;

    // Both listeners reference the target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
