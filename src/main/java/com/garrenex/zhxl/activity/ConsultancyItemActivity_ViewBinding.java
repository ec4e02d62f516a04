/*
 * Connects ConsultancyItemActivity's recycler, comment box and iv_edit view to its fields, and
 * sends taps on iv_edit, iv_list and iv_back to its onClick. Each tappable view is kept in its own
 * field so that unbind can remove its listener. unbind clears the target's three fields and can
 * run once, because a second call throws.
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

public class ConsultancyItemActivity_ViewBinding implements Unbinder {
  private ConsultancyItemActivity target;

  private View view2131297310;
  private View view2131297392;
  private View view2131297348;

  @UiThread
  public ConsultancyItemActivity_ViewBinding(ConsultancyItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultancyItemActivity_ViewBinding(final ConsultancyItemActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'mTvEdit' and method 'onClick'");
    // castView checks that the view found under iv_edit is a TextView before assigning it to
    // mTvEdit, so a type mismatch fails here, at binding time.
    target.mTvEdit = Utils.castView(view, R.id.iv_edit, "field 'mTvEdit'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    // iv_list has a tap handler but no field, so only the view is stored, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_list, "method 'onClick'");
    view2131297392 = view;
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
    ConsultancyItemActivity target = this.target;
    // target is read and then nulled, so a repeated unbind fails here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvEdit = null;
    target.mEtComment = null;

    // All three stored views lose their listeners, so later taps no longer reach the activity.
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
