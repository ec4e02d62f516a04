/*
 * Connects NotarizationGuideActivity's annotated field and click method to real views. The
 * constructor looks up the RecyclerView and the back button under a root view, and unbind releases
 * them again.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NotarizationGuideActivity_ViewBinding implements Unbinder {
  private NotarizationGuideActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view2131296337;

  @UiThread
  public NotarizationGuideActivity_ViewBinding(NotarizationGuideActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotarizationGuideActivity_ViewBinding(final NotarizationGuideActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if rv_gudie is missing or is not a RecyclerView; the quoted string names the field in
    // that error.
    target.mRvGuide = Utils.findRequiredViewAsType(source, R.id.rv_gudie, "field 'mRvGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296337 = view;
    // The debouncing listener forwards the click to onClick, where the back id finishes the
    // screen.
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
    NotarizationGuideActivity target = this.target;
    // Calling unbind a second time fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity and its views be released.
    target.mRvGuide = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
