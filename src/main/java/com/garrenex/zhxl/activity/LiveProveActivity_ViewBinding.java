/*
 * Connects LiveProveActivity's annotated fields and click handler to views in a view tree. The
 * constructor looks up the title, the five grids and the back and save views, and sends clicks
 * from both buttons to target.onClick. unbind() clears those field references and both listeners.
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
import com.garrenex.zhxl.widget.NoScrollGridView;

public class LiveProveActivity_ViewBinding implements Unbinder {
  private LiveProveActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297310;

  private View view2131299176;

  @UiThread
  public LiveProveActivity_ViewBinding(LiveProveActivity target) {
    // With no view given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveProveActivity_ViewBinding(final LiveProveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all of these ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
    target.mGvImages1 = Utils.findRequiredViewAsType(source, R.id.gv_images1, "field 'mGvImages1'", NoScrollGridView.class);
    target.mGvImages2 = Utils.findRequiredViewAsType(source, R.id.gv_images2, "field 'mGvImages2'", NoScrollGridView.class);
    target.mGvImages3 = Utils.findRequiredViewAsType(source, R.id.gv_images3, "field 'mGvImages3'", NoScrollGridView.class);
    target.mGvImages4 = Utils.findRequiredViewAsType(source, R.id.gv_images4, "field 'mGvImages4'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    // DebouncingOnClickListener drops clicks that come too soon after another, so rapid taps on
    // save do not start several saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131299176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveProveActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mGvImages = null;
    target.mGvImages1 = null;
    target.mGvImages2 = null;
    target.mGvImages3 = null;
    target.mGvImages4 = null;

    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131299176.setOnClickListener(null);
    view2131299176 = null;
  }
}
