/*
 * Binds DeptActivity's recycler field and sends tv_push and tv_back clicks to its onClick through
 * debouncing listeners, looking views up in the given root view or the window's decor view. unbind
 * clears the field and both listeners, and throws if it is called a second time.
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

public class DeptActivity_ViewBinding implements Unbinder {
  private DeptActivity target;

  /**
   * Holds tv_push so unbind can clear its listener; view7f0909cb does the same for tv_back.
   */
  private View view7f090b3a;

  private View view7f0909cb;

  @UiThread
  public DeptActivity_ViewBinding(DeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptActivity_ViewBinding(final DeptActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
    view7f090b3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view7f0909cb = view;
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
    DeptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view7f090b3a.setOnClickListener(null);
    view7f090b3a = null;
    view7f0909cb.setOnClickListener(null);
    view7f0909cb = null;
  }
}
