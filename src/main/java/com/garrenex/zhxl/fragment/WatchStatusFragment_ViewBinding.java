/*
 * Binds views from a WatchStatusFragment layout into the fragment's fields and wires one click
 * handler, then undoes both on unbind. The constructor finds each view by id under the source view
 * and casts it to the field's widget type. It keeps the status field's view so unbind can later
 * detach its listener. Construction and unbind both belong on the UI thread. unbind clears the
 * target reference first, so a second call throws instead of clearing again.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WatchStatusFragment_ViewBinding implements Unbinder {
  private WatchStatusFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the status field.
   */
  private View etStatusView;

  @UiThread
  public WatchStatusFragment_ViewBinding(final WatchStatusFragment target, View source) {
    this.target = target;

    target.llContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'llContentView'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    View view;
    // One lookup serves as both the mEtStatus field and the click source, which is why the error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.et_status, "field 'mEtStatus' and method 'onClick'");
    target.mEtStatus = Utils.castView(view, R.id.et_status, "field 'mEtStatus'", EditText.class);
    etStatusView = view;
    // The debouncing listener forwards taps to the fragment's onClick and ignores rapid repeat
    // taps, so not every one of them reaches the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ibtnAdd1 = Utils.findRequiredViewAsType(source, R.id.ibn_add1, "field 'ibtnAdd1'", ImageButton.class);
    target.mEtDyzs = Utils.findRequiredViewAsType(source, R.id.et_dyzs, "field 'mEtDyzs'", EditText.class);
    target.mEtCxrs = Utils.findRequiredViewAsType(source, R.id.et_cxrs, "field 'mEtCxrs'", EditText.class);
    target.mEtQxrs = Utils.findRequiredViewAsType(source, R.id.et_qxrs, "field 'mEtQxrs'", EditText.class);
    target.mEtBsjrs = Utils.findRequiredViewAsType(source, R.id.et_bsjrs, "field 'mEtBsjrs'", EditText.class);
    target.mEtKkrs = Utils.findRequiredViewAsType(source, R.id.et_kkrs, "field 'mEtKkrs'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchStatusFragment target = this.target;
    // Nulling this.target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentView = null;
    target.rlView = null;
    target.mEtName = null;
    target.mEtStatus = null;
    target.ibtnAdd1 = null;
    target.mEtDyzs = null;
    target.mEtCxrs = null;
    target.mEtQxrs = null;
    target.mEtBsjrs = null;
    target.mEtKkrs = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer calls back
    // into it.
    etStatusView.setOnClickListener(null);
    etStatusView = null;
  }
}
