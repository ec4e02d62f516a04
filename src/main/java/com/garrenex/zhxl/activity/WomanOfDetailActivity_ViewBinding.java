/*
 * Wires WomanOfDetailActivity's annotated fields to its layout views and sends clicks on the back
 * and edit buttons to the activity's onClick. All lookups happen in the constructor, and a missing
 * view or wrong type throws there. unbind clears every bound field, removes both click listeners
 * and may run only once.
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

public class WomanOfDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind sees null and throws.
   */
  private WomanOfDetailActivity target;

  /**
   * Views that got click listeners are kept so unbind can detach them.
   */
  private View viewIvBack;

  private View viewIvEdit;

  @UiThread
  public WomanOfDetailActivity_ViewBinding(WomanOfDetailActivity target) {
    // Searches the whole activity window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WomanOfDetailActivity_ViewBinding(final WomanOfDetailActivity target, View source) {
    this.target = target;

    View view;
    // iv_back is both the ivBack field and a click target, so it is found as a View and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Throws if the id is absent or has another view type. The quoted text names the field in the
    // error.
    target.mTvHdsj = Utils.findRequiredViewAsType(source, R.id.tv_hdsj, "field 'mTvHdsj'", TextView.class);
    target.mTvHddd = Utils.findRequiredViewAsType(source, R.id.tv_hddd, "field 'mTvHddd'", TextView.class);
    target.mTvHdxs = Utils.findRequiredViewAsType(source, R.id.tv_hdxs, "field 'mTvHdxs'", TextView.class);
    target.mTvHdzt = Utils.findRequiredViewAsType(source, R.id.tv_hdzt, "field 'mTvHdzt'", TextView.class);
    target.mTvCjry = Utils.findRequiredViewAsType(source, R.id.tv_cjry, "field 'mTvCjry'", TextView.class);
    target.mTvHdnr = Utils.findRequiredViewAsType(source, R.id.tv_hdnr, "field 'mTvHdnr'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    // The edit button is bound only for clicks and has no matching field.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    viewIvEdit = view;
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
    WomanOfDetailActivity target = this.target;
    // Prevents clearing the bindings a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvHdsj = null;
    target.mTvHddd = null;
    target.mTvHdxs = null;
    target.mTvHdzt = null;
    target.mTvCjry = null;
    target.mTvHdnr = null;
    target.mTvTitle = null;
    target.mIvPhoto = null;

    // Removing the listeners stops the views from holding the activity through the click handlers.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvEdit.setOnClickListener(null);
    viewIvEdit = null;
  }
}
