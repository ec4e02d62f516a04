/*
 * Connects UnitedFrontDetailOneActivity's @BindView fields and its back-icon handler to views in a
 * view tree, and undoes both in unbind. The constructor finds each required view by id and assigns
 * it to the matching field. It then attaches a debouncing listener to iv_back that forwards to
 * target.onClick. unbind clears the stored target first, nulls every field, then detaches the
 * listener, so a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

public class UnitedFrontDetailOneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as the marker that bindings were
   * already cleared.
   */
  private UnitedFrontDetailOneActivity target;

  /**
   * Held only so unbind can later remove the listener it attached.
   */
  private View ivBackView;

  @UiThread
  public UnitedFrontDetailOneActivity_ViewBinding(UnitedFrontDetailOneActivity target) {
    // Activity form: it searches the whole window through the decor view, so the content layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontDetailOneActivity_ViewBinding(final UnitedFrontDetailOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mTvZzmm = Utils.findRequiredViewAsType(source, R.id.tv_zzmm, "field 'mTvZzmm'", TextView.class);
    target.mTvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'mTvZc'", TextView.class);
    target.mTvZzap = Utils.findRequiredViewAsType(source, R.id.tv_zzap, "field 'mTvZzap'", TextView.class);
    target.mTvDwzw = Utils.findRequiredViewAsType(source, R.id.tv_dwzw, "field 'mTvDwzw'", TextView.class);
    target.mTvLxdq = Utils.findRequiredViewAsType(source, R.id.tv_lxdq, "field 'mTvLxdq'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSsfw = Utils.findRequiredViewAsType(source, R.id.tv_ssfw, "field 'mTvSsfw'", TextView.class);
    target.mTvLb = Utils.findRequiredViewAsType(source, R.id.tv_lb, "field 'mTvLb'", TextView.class);
    // The activity has no field for the back icon. It is looked up here only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedFrontDetailOneActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a step below
    // fails.
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mTvXl = null;
    target.mTvZzmm = null;
    target.mTvZc = null;
    target.mTvZzap = null;
    target.mTvDwzw = null;
    target.mTvLxdq = null;
    target.mTvPhone = null;
    target.mTvSsfw = null;
    target.mTvLb = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
