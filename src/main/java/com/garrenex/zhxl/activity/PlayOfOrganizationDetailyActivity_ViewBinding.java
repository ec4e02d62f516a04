/*
 * Connects PlayOfOrganizationDetailyActivity's bound fields and its onClick handler to views found
 * by id under a root view. The constructor looks up each id, checks its type and stores it in the
 * activity field. For iv_back and iv_edit it also installs a debouncing listener that forwards to
 * onClick and keeps the view here so unbind can detach it. unbind reverses all of this and may run
 * only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PlayOfOrganizationDetailyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private PlayOfOrganizationDetailyActivity target;

  private View ivBackView;

  private View ivEditView;

  @UiThread
  public PlayOfOrganizationDetailyActivity_ViewBinding(PlayOfOrganizationDetailyActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayOfOrganizationDetailyActivity_ViewBinding(final PlayOfOrganizationDetailyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.mTvBfrq = Utils.findRequiredViewAsType(source, R.id.tv_bfrq, "field 'mTvBfrq'", TextView.class);
    target.mTvBfr = Utils.findRequiredViewAsType(source, R.id.tv_bfr, "field 'mTvBfr'", TextView.class);
    target.mTvBfsb = Utils.findRequiredViewAsType(source, R.id.tv_bfsb, "field 'mTvBfsb'", TextView.class);
    target.mTvYxqk = Utils.findRequiredViewAsType(source, R.id.tv_yxqk, "field 'mTvYxqk'", TextView.class);
    target.mTvSkrs = Utils.findRequiredViewAsType(source, R.id.tv_skrs, "field 'mTvSkrs'", TextView.class);
    target.mTvSkl = Utils.findRequiredViewAsType(source, R.id.tv_skl, "field 'mTvSkl'", TextView.class);
    target.mTvYplb = Utils.findRequiredViewAsType(source, R.id.tv_yplb, "field 'mTvYplb'", TextView.class);
    target.mTvPc = Utils.findRequiredViewAsType(source, R.id.tv_pc, "field 'mTvPc'", TextView.class);
    target.mTvYpzl = Utils.findRequiredViewAsType(source, R.id.tv_ypzl, "field 'mTvYpzl'", TextView.class);
    target.mTvBfcc = Utils.findRequiredViewAsType(source, R.id.tv_bfcc, "field 'mTvBfcc'", TextView.class);
    target.mTvYpm = Utils.findRequiredViewAsType(source, R.id.tv_ypm, "field 'mTvYpm'", TextView.class);
    target.mTvZynr = Utils.findRequiredViewAsType(source, R.id.tv_zynr, "field 'mTvZynr'", TextView.class);
    target.mTvDyzs = Utils.findRequiredViewAsType(source, R.id.tv_dyzs, "field 'mTvDyzs'", TextView.class);
    target.mTvCxrs = Utils.findRequiredViewAsType(source, R.id.tv_cxrs, "field 'mTvCxrs'", TextView.class);
    target.mTvQxrs = Utils.findRequiredViewAsType(source, R.id.tv_qxrs, "field 'mTvQxrs'", TextView.class);
    target.mTvBsjrs = Utils.findRequiredViewAsType(source, R.id.tv_bsjrs, "field 'mTvBsjrs'", TextView.class);
    target.mTvKkrs = Utils.findRequiredViewAsType(source, R.id.tv_kkrs, "field 'mTvKkrs'", TextView.class);
    target.mRvDyskqk = Utils.findRequiredViewAsType(source, R.id.rv_dyskqk, "field 'mRvDyskqk'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onClick'");
    // The edit control is cast to TextView, so the layout's iv_edit must be a TextView or a
    // subclass.
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", TextView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayOfOrganizationDetailyActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.ivBack = null;
    target.mTvBfrq = null;
    target.mTvBfr = null;
    target.mTvBfsb = null;
    target.mTvYxqk = null;
    target.mTvSkrs = null;
    target.mTvSkl = null;
    target.mTvYplb = null;
    target.mTvPc = null;
    target.mTvYpzl = null;
    target.mTvBfcc = null;
    target.mTvYpm = null;
    target.mTvZynr = null;
    target.mTvDyzs = null;
    target.mTvCxrs = null;
    target.mTvQxrs = null;
    target.mTvBsjrs = null;
    target.mTvKkrs = null;
    target.mRvDyskqk = null;
    target.mTvTitle = null;
    target.mIvEdit = null;

    // Detaching the listeners stops clicks reaching the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
  }
}
