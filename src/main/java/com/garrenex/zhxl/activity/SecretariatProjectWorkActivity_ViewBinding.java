/*
 * Connects SecretariatProjectWorkActivity's annotated fields and click handler to its layout's
 * views, and undoes that in unbind. The constructor looks up each required view under the source
 * view, casts it to the field's type and stores it on the target. The keyword field, the add icon
 * and the back icon each get a debouncing listener, which drops rapid repeat taps and forwards to
 * target.onClick. References to those three clickable views are kept so unbind can detach their
 * listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class SecretariatProjectWorkActivity_ViewBinding implements Unbinder {
  private SecretariatProjectWorkActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View view2131297310;
  private View view2131296908;
  private View view2131297303;

  /**
   * Searches the activity's window decor view, so the content layout must already be set or the
   * required lookups throw.
   */
  @UiThread
  public SecretariatProjectWorkActivity_ViewBinding(SecretariatProjectWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretariatProjectWorkActivity_ViewBinding(final SecretariatProjectWorkActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // One lookup serves both the mEt field and the click binding; the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.et_keywords, "field 'mEt' and method 'onClick'");
    target.mEt = Utils.castView(view, R.id.et_keywords, "field 'mEt'", EditText.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131297303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works once per binding: a second call finds target already null and throws. Nulling the fields
   * and listeners drops the references between the views and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SecretariatProjectWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.mSrl = null;
    target.mLlNoData = null;
    target.mEt = null;
    target.mIvAdd = null;

    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
