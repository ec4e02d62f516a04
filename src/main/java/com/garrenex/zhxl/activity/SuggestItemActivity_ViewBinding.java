/*
 * Connects SuggestItemActivity's fields and click handlers to its views, and undoes that on
 * unbind. The two-argument constructor assigns mRv, mTvEdit and mEtComment, and routes taps on
 * iv_edit, iv_back and iv_list through debouncing listeners to target.onClick. The clicked views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SuggestItemActivity_ViewBinding implements Unbinder {
  private SuggestItemActivity target;

  private View ivEditView;
  private View ivBackView;
  private View ivListView;

  @UiThread
  public SuggestItemActivity_ViewBinding(SuggestItemActivity target) {
    // Searches the whole window, starting at the decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestItemActivity_ViewBinding(final SuggestItemActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    View view;
    // iv_edit is both a field and a click source, so it is looked up once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.iv_edit, "field 'mTvEdit'", TextView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list, "method 'onClick'");
    ivListView = view;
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
    SuggestItemActivity target = this.target;
    // A second unbind call throws, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvEdit = null;
    target.mEtComment = null;

    // Listeners are detached so the views no longer call back into the released activity.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
  }
}
