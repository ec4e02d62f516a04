/*
 * Wires AppealStreetCommunityActivity to its layout. The constructor looks up each view by id
 * under a root view, assigns the injected fields, and attaches listeners that forward clicks to
 * target.onClick. unbind reverses this by nulling those fields and detaching every listener, and
 * it may run only once per instance. Lookups use the findRequired helpers, so a missing id or a
 * wrong view type throws during construction instead of leaving a null field.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AppealStreetCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private AppealStreetCommunityActivity target;

  /**
   * The click-target views are kept only so that unbind can remove their listeners.
   */
  private View viewBack;

  private View viewRlTv1;

  private View viewRlTv2;

  private View viewTvSubmit;

  private View viewRlTvStreet;

  private View viewRlTvCommunity;

  private View viewTvMyAppeal;

  @UiThread
  public AppealStreetCommunityActivity_ViewBinding(AppealStreetCommunityActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealStreetCommunityActivity_ViewBinding(final AppealStreetCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view does two jobs: it becomes ivBack and it also receives a click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted reset runs on the
    // main thread, so a very fast second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mLv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'mLv1'", LinearLayout.class);
    target.mLv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'mLv2'", LinearLayout.class);
    target.mLv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'mLv4'", LinearLayout.class);
    target.mLv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'mLv5'", LinearLayout.class);
    // view3 and view6 are declared as plain View, so they are stored without a cast.
    target.view3 = Utils.findRequiredView(source, R.id.iv3, "field 'view3'");
    target.view6 = Utils.findRequiredView(source, R.id.iv6, "field 'view6'");
    // The remaining click targets are looked up only to attach listeners and are not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_tv1, "method 'onClick'");
    viewRlTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv2, "method 'onClick'");
    viewRlTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_street, "method 'onClick'");
    viewRlTvStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_community, "method 'onClick'");
    viewRlTvCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_appeal, "method 'onClick'");
    viewTvMyAppeal = view;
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
    AppealStreetCommunityActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after release.
    target.ivBack = null;
    target.mEtContent = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTvStreet = null;
    target.mTvCommunity = null;
    target.mLv1 = null;
    target.mLv2 = null;
    target.mLv4 = null;
    target.mLv5 = null;
    target.view3 = null;
    target.view6 = null;

    // Detaching the listeners stops them from calling back into the released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRlTv1.setOnClickListener(null);
    viewRlTv1 = null;
    viewRlTv2.setOnClickListener(null);
    viewRlTv2 = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlTvStreet.setOnClickListener(null);
    viewRlTvStreet = null;
    viewRlTvCommunity.setOnClickListener(null);
    viewRlTvCommunity = null;
    viewTvMyAppeal.setOnClickListener(null);
    viewTvMyAppeal = null;
  }
}
