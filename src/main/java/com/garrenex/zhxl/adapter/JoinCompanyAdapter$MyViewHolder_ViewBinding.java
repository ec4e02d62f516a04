/*
 * Wires the check-mark image and content text of a JoinCompanyAdapter row into its holder's fields
 * by id, and clears those fields on unbind.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JoinCompanyAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JoinCompanyAdapter.MyViewHolder target;

  @UiThread
  public JoinCompanyAdapter$MyViewHolder_ViewBinding(JoinCompanyAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row view or has another type, so
    // item_join_company must keep these ids.
    target.mCk = Utils.findRequiredViewAsType(source, R.id.ck, "field 'mCk'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinCompanyAdapter.MyViewHolder target = this.target;
    // unbind can run only once; the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCk = null;
    target.mTvContent = null;
  }
}
