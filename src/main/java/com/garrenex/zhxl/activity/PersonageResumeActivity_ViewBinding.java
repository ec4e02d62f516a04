/*
 * Connects PersonageResumeActivity to its layout: the constructor looks up each view id under a
 * root view, stores it in the activity's package-visible field, and wires ten clickable views to
 * the activity's onClick through debouncing listeners. Lookups are required, so a layout missing
 * any of these ids fails at bind time instead of leaving a null field. References to the clickable
 * views are kept here only so unbind can detach their listeners. unbind nulls every field it set,
 * and a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class PersonageResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private PersonageResumeActivity target;

  /**
   * Kept only so unbind can remove the listener from each clickable view.
   */
  private View invitedView;
  private View noFitView;
  private View collectView;
  private View baseInfoEditView;
  private View appIntEditView;
  private View workExpEditView;
  private View eduExpEditView;
  private View trainExpEditView;
  private View selfEvalEditView;
  private View backLlView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public PersonageResumeActivity_ViewBinding(PersonageResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonageResumeActivity_ViewBinding(final PersonageResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type; the quoted text names
    // the field in that error.
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photoImg, "field 'photoImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.basicInfoTv = Utils.findRequiredViewAsType(source, R.id.basicInfoTv, "field 'basicInfoTv'", TextView.class);
    target.wordTimeValTv = Utils.findRequiredViewAsType(source, R.id.wordTimeValTv, "field 'wordTimeValTv'", TextView.class);
    target.educationValTv = Utils.findRequiredViewAsType(source, R.id.educationValTv, "field 'educationValTv'", TextView.class);
    target.phoneValTv = Utils.findRequiredViewAsType(source, R.id.phoneValTv, "field 'phoneValTv'", TextView.class);
    target.emailValTv = Utils.findRequiredViewAsType(source, R.id.emailValTv, "field 'emailValTv'", TextView.class);
    target.evaluateTv = Utils.findRequiredViewAsType(source, R.id.evaluateTv, "field 'evaluateTv'", TextView.class);
    target.applyIntentRcv = Utils.findRequiredViewAsType(source, R.id.applyIntentRcv, "field 'applyIntentRcv'", RecyclerView.class);
    target.workExpRcv = Utils.findRequiredViewAsType(source, R.id.workExpRcv, "field 'workExpRcv'", RecyclerView.class);
    target.educationExpRcv = Utils.findRequiredViewAsType(source, R.id.educationExpRcv, "field 'educationExpRcv'", RecyclerView.class);
    target.trainExpRcv = Utils.findRequiredViewAsType(source, R.id.trainExpRcv, "field 'trainExpRcv'", RecyclerView.class);
    // The same view is used for both the field and the listener, so the lookup happens once and
    // castView does the typing.
    view = Utils.findRequiredView(source, R.id.invitedTv, "field 'invitedTv' and method 'onClick'");
    target.invitedTv = Utils.castView(view, R.id.invitedTv, "field 'invitedTv'", TextView.class);
    invitedView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one's reset
    // is posted, so rapid double taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noFitTv, "field 'noFitTv' and method 'onClick'");
    target.noFitTv = Utils.castView(view, R.id.noFitTv, "field 'noFitTv'", TextView.class);
    noFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectTv, "field 'collectTv' and method 'onClick'");
    target.collectTv = Utils.castView(view, R.id.collectTv, "field 'collectTv'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baseInfoEditTv, "field 'baseEditTv' and method 'onClick'");
    target.baseEditTv = Utils.castView(view, R.id.baseInfoEditTv, "field 'baseEditTv'", TextView.class);
    baseInfoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appIntEditTv, "field 'appIntEditTv' and method 'onClick'");
    target.appIntEditTv = Utils.castView(view, R.id.appIntEditTv, "field 'appIntEditTv'", TextView.class);
    appIntEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workExpEditTv, "field 'workExpEditTv' and method 'onClick'");
    target.workExpEditTv = Utils.castView(view, R.id.workExpEditTv, "field 'workExpEditTv'", TextView.class);
    workExpEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eduExpEditTv, "field 'eduExpEditTv' and method 'onClick'");
    target.eduExpEditTv = Utils.castView(view, R.id.eduExpEditTv, "field 'eduExpEditTv'", TextView.class);
    eduExpEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trainExpEditTv, "field 'trainExpEditTv' and method 'onClick'");
    target.trainExpEditTv = Utils.castView(view, R.id.trainExpEditTv, "field 'trainExpEditTv'", TextView.class);
    trainExpEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selfEvalEditTv, "field 'selfEvalEditTv' and method 'onClick'");
    target.selfEvalEditTv = Utils.castView(view, R.id.selfEvalEditTv, "field 'selfEvalEditTv'", TextView.class);
    selfEvalEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottomLl, "field 'bottomLl'", LinearLayout.class);
    target.switchLl = Utils.findRequiredViewAsType(source, R.id.switchLl, "field 'switchLl'", LinearLayout.class);
    target.resumeSwitch = Utils.findRequiredViewAsType(source, R.id.resumeSwitch, "field 'resumeSwitch'", Switch.class);
    // Plain View field, so no cast step is needed.
    target.switchLine = Utils.findRequiredView(source, R.id.switchLine, "field 'switchLine'");
    // backLl has no field in the activity, only the onClick handler, so the view is held here
    // alone.
    view = Utils.findRequiredView(source, R.id.backLl, "method 'onClick'");
    backLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Idempotence is not supported: the guard below turns a second call into an
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonageResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard catches any repeated call.
    this.target = null;

    target.photoImg = null;
    target.nameTv = null;
    target.basicInfoTv = null;
    target.wordTimeValTv = null;
    target.educationValTv = null;
    target.phoneValTv = null;
    target.emailValTv = null;
    target.evaluateTv = null;
    target.applyIntentRcv = null;
    target.workExpRcv = null;
    target.educationExpRcv = null;
    target.trainExpRcv = null;
    target.invitedTv = null;
    target.noFitTv = null;
    target.collectTv = null;
    target.baseEditTv = null;
    target.appIntEditTv = null;
    target.workExpEditTv = null;
    target.eduExpEditTv = null;
    target.trainExpEditTv = null;
    target.selfEvalEditTv = null;
    target.bottomLl = null;
    target.switchLl = null;
    target.resumeSwitch = null;
    target.switchLine = null;

    // Removing each listener drops the anonymous listener and with it the reference to the
    // activity it forwarded to.
    invitedView.setOnClickListener(null);
    invitedView = null;
    noFitView.setOnClickListener(null);
    noFitView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    baseInfoEditView.setOnClickListener(null);
    baseInfoEditView = null;
    appIntEditView.setOnClickListener(null);
    appIntEditView = null;
    workExpEditView.setOnClickListener(null);
    workExpEditView = null;
    eduExpEditView.setOnClickListener(null);
    eduExpEditView = null;
    trainExpEditView.setOnClickListener(null);
    trainExpEditView = null;
    selfEvalEditView.setOnClickListener(null);
    selfEvalEditView = null;
    backLlView.setOnClickListener(null);
    backLlView = null;
  }
}
