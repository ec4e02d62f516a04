/*
 * Binds the views of one attendance row into the fields of AttendClockKqYbItemdapter.ViewHolder
 * and routes clicks on four of those views to the holder's handler methods. The constructor looks
 * up each id in the row view and casts it to the field's type. For tvSqbk, tvReset, mLlDk and
 * mTvChangeDk it also installs a DebouncingOnClickListener and keeps a reference to the view.
 * unbind reverses all of this, and the target field doubles as the flag that shows whether the
 * bindings are still live.
 */
package com.garrenex.zhxl.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AttendClockKqYbItemdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AttendClockKqYbItemdapter.ViewHolder target;

  /**
   * The view bound to tvSqbk, kept so unbind can remove its click listener.
   */
  private View view2131299244;

  /**
   * The view bound to tvReset, kept for the same reason.
   */
  private View view2131299164;

  /**
   * The view bound to mLlDk, kept for the same reason.
   */
  private View view2131297681;

  /**
   * The view bound to mTvChangeDk, kept for the same reason.
   */
  private View view2131298806;

  @UiThread
  public AttendClockKqYbItemdapter$ViewHolder_ViewBinding(final AttendClockKqYbItemdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // a layout edit that drops an id fails here, when the holder is created.
    target.rlNormal = Utils.findRequiredViewAsType(source, R.id.rl_normal, "field 'rlNormal'", RelativeLayout.class);
    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tv_top_line, "field 'tvTopLine'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.tvFinalLine = Utils.findRequiredViewAsType(source, R.id.tv_final_line, "field 'tvFinalLine'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLocation2 = Utils.findRequiredViewAsType(source, R.id.tv_location2, "field 'tvLocation2'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the message names both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_sqbk, "field 'tvSqbk' and method 'onBkClick'");
    target.tvSqbk = Utils.castView(view, R.id.tv_sqbk, "field 'tvSqbk'", TextView.class);
    view2131299244 = view;
    // The holder's onBkClick checks for a listener and passes it the holder's adapter position.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBkClick();
      }
    });
    target.tvDk = Utils.findRequiredViewAsType(source, R.id.tv_dk, "field 'tvDk'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llDkBox = Utils.findRequiredViewAsType(source, R.id.ll_dk_box, "field 'llDkBox'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onResetClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131299164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    // Kept as a plain View, so no cast is needed.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    view = Utils.findRequiredView(source, R.id.ll_dk, "field 'mLlDk' and method 'onDkClick'");
    target.mLlDk = Utils.castView(view, R.id.ll_dk, "field 'mLlDk'", LinearLayout.class);
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_dk, "field 'mTvChangeDk' and method 'onChangeClick'");
    target.mTvChangeDk = Utils.castView(view, R.id.tv_change_dk, "field 'mTvChangeDk'", TextView.class);
    view2131298806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendClockKqYbItemdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row's views.
    target.rlNormal = null;
    target.tvTopLine = null;
    target.tvDot = null;
    target.tvFinalLine = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvLocation = null;
    target.tvLocation2 = null;
    target.tvSqbk = null;
    target.tvDk = null;
    target.tvTime = null;
    target.llDkBox = null;
    target.tvReset = null;
    target.ivLocation = null;
    target.bottomLine = null;
    target.mLlDk = null;
    target.mTvChangeDk = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls back
    // into the holder.
    view2131299244.setOnClickListener(null);
    view2131299244 = null;
    view2131299164.setOnClickListener(null);
    view2131299164 = null;
    view2131297681.setOnClickListener(null);
    view2131297681 = null;
    view2131298806.setOnClickListener(null);
    view2131298806 = null;
  }
}
