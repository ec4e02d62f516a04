/*
 * Wires ProjectOfFormActivity's view fields and click handling to views under a root view.
 * iv_back, tv_save and et_tbrq are stored in activity fields and also forward clicks to onClick.
 * iv_pc1 to iv_pc4 forward clicks but get no field, and the remaining views are only stored. Every
 * view with a listener is also held here so unbind can detach it after clearing the fields, and
 * unbind may be called once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.utils.ForbidEmojiEditText;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class ProjectOfFormActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ProjectOfFormActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View etTbrqView;

  private View ivPc1View;

  private View ivPc2View;

  private View ivPc3View;

  private View ivPc4View;

  @UiThread
  public ProjectOfFormActivity_ViewBinding(ProjectOfFormActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectOfFormActivity_ViewBinding(final ProjectOfFormActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_tbrq is an input field that also takes clicks through onClick, besides being stored as a
    // ForbidEmojiEditText.
    view = Utils.findRequiredView(source, R.id.et_tbrq, "field 'mEtTbrq' and method 'onClick'");
    // castView throws unless the view is a ForbidEmojiEditText or a subclass.
    target.mEtTbrq = Utils.castView(view, R.id.et_tbrq, "field 'mEtTbrq'", ForbidEmojiEditText.class);
    etTbrqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup here also checks the type: et_sjxmmc must be a ForbidEmojiEditText, while
    // et_sjxmnr and et_xmjzqk only need to be EditText.
    target.mEtSjxmmc = Utils.findRequiredViewAsType(source, R.id.et_sjxmmc, "field 'mEtSjxmmc'", ForbidEmojiEditText.class);
    target.mEtSjxmnr = Utils.findRequiredViewAsType(source, R.id.et_sjxmnr, "field 'mEtSjxmnr'", EditText.class);
    target.mEtXmjzqk = Utils.findRequiredViewAsType(source, R.id.et_xmjzqk, "field 'mEtXmjzqk'", EditText.class);
    target.mLlImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    // The layout must provide a NoScrollGridView under this id, or binding throws.
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Listener-only views: the description names just the method and no activity field receives
    // them, so onClick can tell them apart only by view id.
    view = Utils.findRequiredView(source, R.id.iv_pc1, "method 'onClick'");
    ivPc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pc2, "method 'onClick'");
    ivPc2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pc3, "method 'onClick'");
    ivPc3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pc4, "method 'onClick'");
    ivPc4View = view;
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
    ProjectOfFormActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten stored fields so the activity no longer holds the views.
    target.ivBack = null;
    target.mTvSave = null;
    target.mEtTbrq = null;
    target.mEtSjxmmc = null;
    target.mEtSjxmnr = null;
    target.mEtXmjzqk = null;
    target.mLlImages = null;
    target.mRvImages = null;
    target.mGvImages = null;
    target.mTvTitle = null;

    // Seven listeners are removed here, one for each view held above, so no click reaches the
    // activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etTbrqView.setOnClickListener(null);
    etTbrqView = null;
    ivPc1View.setOnClickListener(null);
    ivPc1View = null;
    ivPc2View.setOnClickListener(null);
    ivPc2View = null;
    ivPc3View.setOnClickListener(null);
    ivPc3View = null;
    ivPc4View.setOnClickListener(null);
    ivPc4View = null;
  }
}
