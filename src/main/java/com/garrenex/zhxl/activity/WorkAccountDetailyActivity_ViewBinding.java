/*
 * Connects the views of a WorkAccountDetailyActivity layout to that activity's fields and sends
 * clicks on the back image to the activity's onClick. The two-argument constructor looks up every
 * view under a given root view, and the one-argument form uses the activity's window decor view as
 * that root. unbind undoes the work once, nulling each field and detaching the listener.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WorkAccountDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared, which is how a
   * second unbind is detected.
   */
  private WorkAccountDetailyActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View ivBackView;

  @UiThread
  public WorkAccountDetailyActivity_ViewBinding(WorkAccountDetailyActivity target) {
    // Searches the whole window, so the activity's content layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAccountDetailyActivity_ViewBinding(final WorkAccountDetailyActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the described field, if the id is absent from the
    // layout. A layout that drops one of these views therefore fails at binding time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDbwyzhm = Utils.findRequiredViewAsType(source, R.id.tv_dbwyzhm, "field 'mTvDbwyzhm'", TextView.class);
    target.mTvGzdwjzw = Utils.findRequiredViewAsType(source, R.id.tv_gzdwjzw, "field 'mTvGzdwjzw'", TextView.class);
    target.mTvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxdh, "field 'mTvLxfs'", TextView.class);
    target.mTvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'mTvSf'", TextView.class);
    target.mTvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'mTvName1'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvZzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'mTvZzmm'", TextView.class);
    target.mTvLxdh1 = Utils.findRequiredViewAsType(source, R.id.tv_lxdh1, "field 'mTvLxdh1'", TextView.class);
    target.mTvLxxs = Utils.findRequiredViewAsType(source, R.id.tv_lxxs, "field 'mTvLxxs'", TextView.class);
    target.mTvGzdwjzw1 = Utils.findRequiredViewAsType(source, R.id.tv_gzdwjzw1, "field 'mTvGzdwjzw1'", TextView.class);
    target.mTvXxtxdzjyzbm = Utils.findRequiredViewAsType(source, R.id.tv_xxtxdzjyzbm, "field 'mTvXxtxdzjyzbm'", TextView.class);
    target.mTvDyhqzstyjjyhwt = Utils.findRequiredViewAsType(source, R.id.tv_dyhqzstyjjyhwt, "field 'mTvDyhqzstyjjyhwt'", TextView.class);
    target.mTvClyjjblqkhb = Utils.findRequiredViewAsType(source, R.id.tv_clyjjblqkhb, "field 'mTvClyjjblqkhb'", TextView.class);
    target.mIvQm = Utils.findRequiredViewAsType(source, R.id.iv_qm, "field 'mIvQm'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAccountDetailyActivity target = this.target;
    // The first call clears target, so any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvDbwyzhm = null;
    target.mTvGzdwjzw = null;
    target.mTvLxfs = null;
    target.mTvSf = null;
    target.mTvName1 = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvZzmm = null;
    target.mTvLxdh1 = null;
    target.mTvLxxs = null;
    target.mTvGzdwjzw1 = null;
    target.mTvXxtxdzjyzbm = null;
    target.mTvDyhqzstyjjyhwt = null;
    target.mTvClyjjblqkhb = null;
    target.mIvQm = null;

    // Clearing the listener drops the anonymous listener's reference to the activity it was bound
    // to.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
