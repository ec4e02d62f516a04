/*
 * Binds UnitedFrontDetailFourActivity's fields to views in its layout. The constructor resolves
 * seventeen field ids in the source view and assigns each result to its activity field. It then
 * gives iv_back a debounced listener that calls the activity's onClick. unbind clears target,
 * nulls those seventeen fields and detaches the listener, so a second unbind throws instead of
 * repeating the work.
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

public class UnitedFrontDetailFourActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; the null check there depends on this.
   */
  private UnitedFrontDetailFourActivity target;

  /**
   * Kept only so unbind can remove the listener installed on iv_back.
   */
  private View backView;

  @UiThread
  public UnitedFrontDetailFourActivity_ViewBinding(UnitedFrontDetailFourActivity target) {
    // Searches the activity window's decor view, so this must run after the layout is set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedFrontDetailFourActivity_ViewBinding(final UnitedFrontDetailFourActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, naming the field from
    // the quoted string.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", CustomInsetsLinearLayout.class);
    target.mFsv = Utils.findRequiredViewAsType(source, R.id.fsv, "field 'mFsv'", FixedScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'mTvXb'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvCsny = Utils.findRequiredViewAsType(source, R.id.tv_csny, "field 'mTvCsny'", TextView.class);
    target.mTvZz = Utils.findRequiredViewAsType(source, R.id.tv_zz, "field 'mTvZz'", TextView.class);
    target.mTvWhcd = Utils.findRequiredViewAsType(source, R.id.tv_whcd, "field 'mTvWhcd'", TextView.class);
    target.mTvCyqk = Utils.findRequiredViewAsType(source, R.id.tv_cyqk, "field 'mTvCyqk'", TextView.class);
    target.mTvNsr = Utils.findRequiredViewAsType(source, R.id.tv_nsr, "field 'mTvNsr'", TextView.class);
    target.mTvHyzk = Utils.findRequiredViewAsType(source, R.id.tv_hyzk, "field 'mTvHyzk'", TextView.class);
    // The field mTvStzk is filled from id tv_stqk; the field name and the id differ, and only the
    // id matters for the lookup.
    target.mTvStzk = Utils.findRequiredViewAsType(source, R.id.tv_stqk, "field 'mTvStzk'", TextView.class);
    target.mTvZfqk = Utils.findRequiredViewAsType(source, R.id.tv_zfqk, "field 'mTvZfqk'", TextView.class);
    target.mTvLrd = Utils.findRequiredViewAsType(source, R.id.tv_lrd, "field 'mTvLrd'", TextView.class);
    target.mTvLcd = Utils.findRequiredViewAsType(source, R.id.tv_lcd, "field 'mTvLcd'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // The label "method 'onClick'" is what the exception reports if iv_back is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Debouncing drops a tap that arrives before the prior click's re-enable runs on the main
    // thread, so rapid taps on back give one onClick.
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
    UnitedFrontDetailFourActivity target = this.target;
    // A repeated unbind reaches this branch because target was cleared on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before nulling fields so the guard above catches any later call.
    this.target = null;

    target.mRoot = null;
    target.mFsv = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvXb = null;
    target.mTvMz = null;
    target.mTvCsny = null;
    target.mTvZz = null;
    target.mTvWhcd = null;
    target.mTvCyqk = null;
    target.mTvNsr = null;
    target.mTvHyzk = null;
    // mTvStzk is nulled here even though its view id is tv_stqk.
    target.mTvStzk = null;
    target.mTvZfqk = null;
    target.mTvLrd = null;
    target.mTvLcd = null;
    target.mTvPhone = null;

    // The listener holds the final target captured in the constructor, so removing it releases the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
