/*
 * Connects a PlayStatusFragment to its inflated layout through ButterKnife. The constructor looks
 * up fourteen views by id, stores them in the fragment's fields, and routes clicks on three of
 * them to the fragment's onClick. unbind reverses all of this. The constructor must run on the UI
 * thread before the fragment touches those fields, and unbind may be called only once per binding.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayStatusFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private PlayStatusFragment target;

  /**
   * Kept only so unbind can detach the click listener from the et_bfrq view; the two image view
   * fields below serve the same purpose.
   */
  private View viewEtBfrq;

  private View viewIvPc1;

  private View viewIvPc2;

  @UiThread
  public PlayStatusFragment_ViewBinding(final PlayStatusFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source, and the quoted description
    // names the field and method affected. A layout missing any of these ids therefore fails here
    // rather than later with a null.
    view = Utils.findRequiredView(source, R.id.et_bfrq, "field 'mEtBfrq' and method 'onClick'");
    target.mEtBfrq = Utils.castView(view, R.id.et_bfrq, "field 'mEtBfrq'", EditText.class);
    viewEtBfrq = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession. It passes the
    // clicked view on so the fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mEtZynr = Utils.findRequiredViewAsType(source, R.id.et_zynr, "field 'mEtZynr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pc1, "field 'mIvPc1' and method 'onClick'");
    target.mIvPc1 = Utils.castView(view, R.id.iv_pc1, "field 'mIvPc1'", ImageView.class);
    viewIvPc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pc2, "field 'mIvPc2' and method 'onClick'");
    target.mIvPc2 = Utils.castView(view, R.id.iv_pc2, "field 'mIvPc2'", ImageView.class);
    viewIvPc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBfr = Utils.findRequiredViewAsType(source, R.id.et_bfr, "field 'mEtBfr'", EditText.class);
    target.mEtBfsb = Utils.findRequiredViewAsType(source, R.id.et_bfsb, "field 'mEtBfsb'", EditText.class);
    target.mEtYxqk = Utils.findRequiredViewAsType(source, R.id.et_yxqk, "field 'mEtYxqk'", EditText.class);
    target.mEtSkrs = Utils.findRequiredViewAsType(source, R.id.et_skrs, "field 'mEtSkrs'", EditText.class);
    target.mEtSkl = Utils.findRequiredViewAsType(source, R.id.et_skl, "field 'mEtSkl'", EditText.class);
    target.mEtYplb = Utils.findRequiredViewAsType(source, R.id.et_yplb, "field 'mEtYplb'", EditText.class);
    target.mEtPc = Utils.findRequiredViewAsType(source, R.id.et_pc, "field 'mEtPc'", EditText.class);
    target.mEtYpzl = Utils.findRequiredViewAsType(source, R.id.et_ypzl, "field 'mEtYpzl'", EditText.class);
    target.mEtBfcc = Utils.findRequiredViewAsType(source, R.id.et_bfcc, "field 'mEtBfcc'", EditText.class);
    target.mEtYpmc = Utils.findRequiredViewAsType(source, R.id.et_ypmc, "field 'mEtYpmc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayStatusFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBfrq = null;
    target.mEtZynr = null;
    target.mIvPc1 = null;
    target.mIvPc2 = null;
    target.mEtBfr = null;
    target.mEtBfsb = null;
    target.mEtYxqk = null;
    target.mEtSkrs = null;
    target.mEtSkl = null;
    target.mEtYplb = null;
    target.mEtPc = null;
    target.mEtYpzl = null;
    target.mEtBfcc = null;
    target.mEtYpmc = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that refer to the fragment.
    viewEtBfrq.setOnClickListener(null);
    viewEtBfrq = null;
    viewIvPc1.setOnClickListener(null);
    viewIvPc1 = null;
    viewIvPc2.setOnClickListener(null);
    viewIvPc2 = null;
  }
}
