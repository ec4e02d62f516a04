/*
 * Connects CommendOrComplaintsActivity's view fields and click handling to its layout. The
 * constructors look up each required view by ID and cast it into the matching activity field.
 * Clicks on the type row, the save text and the back icon are all routed to the activity's single
 * onClick, and the image spacing dimension is read in pixels. unbind reverses this by clearing the
 * fields and listeners; it can run only once per binding, because it nulls the stored target and
 * then rejects a second call.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class CommendOrComplaintsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a repeated unbind is detected and
   * rejected.
   */
  private CommendOrComplaintsActivity target;

  /**
   * Views that received click listeners are kept so unbind can detach those listeners; the back
   * icon has no activity field, so ivBackView is its only reference here.
   */
  private View lTypeView;
  private View tvSaveView;
  private View ivBackView;

  @UiThread
  public CommendOrComplaintsActivity_ViewBinding(CommendOrComplaintsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs, otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendOrComplaintsActivity_ViewBinding(final CommendOrComplaintsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the ID is absent from source or the view has the wrong
    // type, with the quoted description in the message, so a layout that drops one of these IDs
    // fails at bind time rather than later.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'mRType'", RelativeLayout.class);
    // The type row needs both a field and a click handler, so it is looked up once as a plain
    // View, then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'mLType' and method 'onClick'");
    target.mLType = Utils.castView(view, R.id.ll_type, "field 'mLType'", LinearLayout.class);
    lTypeView = view;
    // The debouncing listener lets rapid repeat taps reach onClick only once; all three handlers
    // funnel into the same onClick, which must tell them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mRgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'mRgSelect'", RadioGroup.class);
    target.mRbCommend = Utils.findRequiredViewAsType(source, R.id.rb_commend, "field 'mRbCommend'", RadioButton.class);
    target.mRbComplaints = Utils.findRequiredViewAsType(source, R.id.rb_complaints, "field 'mRbComplaints'", RadioButton.class);
    target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTvTip1'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTvTip2'", TextView.class);
    target.mTvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'mTvTip3'", TextView.class);
    // The back icon is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resolves the dimension to whole pixels for the current display density, so at a density of
    // 2.0 the dp value is doubled.
    target.mImageSpacing = source.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes and clears the target before any other work, so a second unbind hits the exception
    // instead of clearing fields twice.
    CommendOrComplaintsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer points at the views; mImageSpacing is a
    // primitive and is left as it is.
    target.mEtContent = null;
    target.mRType = null;
    target.mLType = null;
    target.mGvImages = null;
    target.mRvImages = null;
    target.mTvType = null;
    target.mTvSave = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mEtTitle = null;
    target.mRgSelect = null;
    target.mRbCommend = null;
    target.mRbComplaints = null;
    target.mTvTip1 = null;
    target.mTvTip2 = null;
    target.mTvTip3 = null;

    // Each anonymous listener holds the target, so the listeners are removed along with the stored
    // views.
    lTypeView.setOnClickListener(null);
    lTypeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
