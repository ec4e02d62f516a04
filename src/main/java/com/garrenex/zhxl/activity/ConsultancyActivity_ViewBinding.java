/*
 * Wires ConsultancyActivity's views to its fields and its tap handling. The constructor finds the
 * recycler, the empty-state layout, the swipe-refresh layout and the edit icon under the source
 * view, and sends taps on the edit and back icons to target.onClick. It keeps the target and both
 * tappable views so that unbind can later null the target's fields and remove the listeners.
 * unbind may run only once.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class ConsultancyActivity_ViewBinding implements Unbinder {
  private ConsultancyActivity target;

  private View view2131297310;
  private View view2131297348;

  @UiThread
  public ConsultancyActivity_ViewBinding(ConsultancyActivity target) {
    // The decor view of the activity's window is the search root here, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultancyActivity_ViewBinding(final ConsultancyActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLLNoData'", LinearLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // findRequiredView throws if the id is missing. Its message string names the field and method,
    // so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mIvEdit' and method 'onClick'");
    target.mIvEdit = Utils.castView(view, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
    view2131297348 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before an earlier one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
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
    ConsultancyActivity target = this.target;
    // A second unbind ends here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mLLNoData = null;
    target.mSrl = null;
    target.mIvEdit = null;

    // The listeners are removed so these views no longer call into an activity whose fields are
    // now null.
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
