/*
 * Connects ComplaintDetailActivity's annotated fields and its back-button handler to views in the
 * activity's layout. The one-argument constructor uses the window's decor view as the root for
 * lookups. The two-argument constructor resolves every field and fails if a required view is
 * missing or has the wrong type. unbind sets the fields to null, removes the back view's listener,
 * and may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  private ComplaintDetailActivity target;

  /**
   * Keeps the back view so that unbind can detach its click listener.
   */
  private View view2131296337;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'mRvReply'", RecyclerView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mRvReplyImages = Utils.findRequiredViewAsType(source, R.id.rv_reply_images, "field 'mRvReplyImages'", RecyclerView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'mTvPlace'", TextView.class);
    target.mLLAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLLAnswer'", LinearLayout.class);
    target.mTvStates = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'mTvStates'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    target.mSlData = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mSlData'", ScrollView.class);
    target.mTvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateDate'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    // The back view is looked up by id only, as a plain View, because only its click is needed.
    // The description string names the handler in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a quick double tap calls onClick only once.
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
    ComplaintDetailActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvReply = null;
    target.mRvImages = null;
    target.mRvReplyImages = null;
    target.mTvDepartment = null;
    target.mTvContent = null;
    target.mTvPlace = null;
    target.mLLAnswer = null;
    target.mTvStates = null;
    target.mLlNoData = null;
    target.mSlData = null;
    target.mTvCreateDate = null;
    target.mTvReply = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
