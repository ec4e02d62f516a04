/*
 * Attaches the six text views of a leader or street summary row to its holder's fields and
 * detaches them on unbind. Lookups are by id inside the row view passed to the constructor. Each
 * must be a TextView present in that layout, or construction throws with the field name in the
 * message.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JudicialOfLeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JudicialOfLeaderAdapter.MyViewHolder target;

  @UiThread
  public JudicialOfLeaderAdapter$MyViewHolder_ViewBinding(JudicialOfLeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The field names do not describe the content: JudicialOfLeaderAdapter puts the getCountAll
    // total in tv_name, the department in tv_street and the getCountDis value in tv_sum.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'mTvSum'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'mTvName2'", TextView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JudicialOfLeaderAdapter.MyViewHolder target = this.target;
    // unbind may run once; after that target is null and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views.
    target.mTvName = null;
    target.mTvStreet = null;
    target.mTvSum = null;
    target.mTvName1 = null;
    target.mTvName2 = null;
    target.mTvSelect = null;
  }
}
