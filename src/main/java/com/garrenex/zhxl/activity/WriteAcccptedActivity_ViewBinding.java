/*
 * Connects WriteAcccptedActivity's annotated fields to views in its layout and routes taps on the
 * type row, time row, save button and back icon to its onClick through debouncing listeners. The
 * constructor looks up each required view and casts it to the declared type. It also keeps the
 * clickable views so their listeners can be removed later, and fills mImageSpacing from a
 * dimension resource. unbind clears every field and listener and can run only once.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.NoScrollGridView;

public class WriteAcccptedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WriteAcccptedActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewLType;
  private View viewLTime;
  private View viewTvSave;
  private View viewIvBack;

  @UiThread
  public WriteAcccptedActivity_ViewBinding(WriteAcccptedActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAcccptedActivity_ViewBinding(final WriteAcccptedActivity target, View source) {
    this.target = target;

    View view;
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // Looked up once and used for both the field and the click listener; the description names
    // both, so an error for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'mLType' and method 'onClick'");
    target.mLType = Utils.castView(view, R.id.ll_type, "field 'mLType'", RelativeLayout.class);
    viewLType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLTime' and method 'onClick'");
    target.mLTime = Utils.castView(view, R.id.ll_time, "field 'mLTime'", RelativeLayout.class);
    viewLTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Pixel size of dimen_5dp, used as the image grid's item margin.
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_5dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteAcccptedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mEtContent = null;
    target.mLType = null;
    target.mLTime = null;
    target.mGvImages = null;
    target.mRvImages = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvSave = null;

    // Detaching the listeners drops their references back to the activity.
    viewLType.setOnClickListener(null);
    viewLType = null;
    viewLTime.setOnClickListener(null);
    viewLTime = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
