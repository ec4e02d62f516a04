/*
 * Looks up four views in a help row and assigns them to JxHelpContentAdapter.MyViewHolder fields:
 * the title and extra TextViews and two plain Views whose visibility the adapter toggles. Each
 * lookup throws if its id is missing, and the typed ones also throw on a wrong view class. unbind
 * nulls the same four fields so the holder drops its view references. It may be called only once.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JxHelpContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JxHelpContentAdapter.MyViewHolder target;

  @UiThread
  public JxHelpContentAdapter$MyViewHolder_ViewBinding(JxHelpContentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view and view1 are kept as plain Views with no cast, since the adapter only changes their
    // visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JxHelpContentAdapter.MyViewHolder target = this.target;
    // Guards against a double unbind, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.view = null;
    target.view1 = null;
    target.mTv = null;
  }
}
