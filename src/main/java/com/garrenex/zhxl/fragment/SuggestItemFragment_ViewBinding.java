/*
 * Connects SuggestItemFragment's annotated fields and click handler to views found under a given
 * layout root. The constructor looks up each required view, stores the rv, iv_edit and et_comment
 * views on the fragment, and routes clicks on iv_edit, iv_back and iv_list to the fragment's
 * onClick. unbind reverses this by nulling those fields and removing the listeners, and it can run
 * only once.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SuggestItemFragment_ViewBinding implements Unbinder {
  private SuggestItemFragment target;

  /**
   * These references let unbind detach listeners, including from the back and list views, which
   * are not stored on the fragment.
   */
  private View ivEditView;
  private View ivBackView;
  private View ivListView;

  @UiThread
  public SuggestItemFragment_ViewBinding(final SuggestItemFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The description names the field and method that depend on this id, so a missing view can be
    // traced to its user.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = view;
    ivEditView = view;
    // Debouncing keeps a burst of rapid taps from each reaching onClick, for example triggering
    // save twice.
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
    SuggestItemFragment target = this.target;
    // Because target is nulled right after this check, a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvEdit = null;
    target.mEtComment = null;

    // Removing each listener drops the view's reference back to the fragment.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivListView.setOnClickListener(null);
    ivListView = null;
  }
}
