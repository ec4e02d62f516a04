/*
 * Wires CompanyInfoFragment's eight annotated view fields, seven text views and the qualification
 * list, to the views with matching ids in the inflated layout, and sets them to null on unbind.
 * The fields are package-private, so this class in the same package can assign them.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CompanyInfoFragment_ViewBinding implements Unbinder {
  private CompanyInfoFragment target;

  @UiThread
  public CompanyInfoFragment_ViewBinding(CompanyInfoFragment target, View source) {
    this.target = target;

    target.comIntroTv = Utils.findRequiredViewAsType(source, R.id.comIntroTv, "field 'comIntroTv'", TextView.class);
    target.enterNameTv = Utils.findRequiredViewAsType(source, R.id.enterNameTv, "field 'enterNameTv'", TextView.class);
    target.setUpTimeTv = Utils.findRequiredViewAsType(source, R.id.setUpTimeTv, "field 'setUpTimeTv'", TextView.class);
    target.regAssetsTv = Utils.findRequiredViewAsType(source, R.id.regAssetsTv, "field 'regAssetsTv'", TextView.class);
    target.legalRepTv = Utils.findRequiredViewAsType(source, R.id.legalRepTv, "field 'legalRepTv'", TextView.class);
    target.comAddressTv = Utils.findRequiredViewAsType(source, R.id.comAddressTv, "field 'comAddressTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    // The field qualificationRcv is bound to the id recyclerView, so the layout must contain a
    // RecyclerView with that id or binding throws IllegalStateException.
    target.qualificationRcv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'qualificationRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoFragment target = this.target;
    // A second unbind throws. target is cleared first, so the binding no longer holds the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comIntroTv = null;
    target.enterNameTv = null;
    target.setUpTimeTv = null;
    target.regAssetsTv = null;
    target.legalRepTv = null;
    target.comAddressTv = null;
    target.phoneTv = null;
    target.qualificationRcv = null;
  }
}
