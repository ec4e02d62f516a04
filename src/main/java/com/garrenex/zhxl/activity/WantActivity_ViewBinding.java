/*
 * Butter Knife binding for WantActivity. The constructor looks up each view by id inside source,
 * assigns it to the activity field and attaches debounced click listeners that forward to the
 * activity's onClick. It also reads dimen_1dp as whole pixels into mImageSpacing. unbind nulls
 * those fields and detaches the listeners, and a second call throws.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class WantActivity_ViewBinding implements Unbinder {
  private WantActivity target;

  /**
   * The four click views are kept here so unbind can detach their listeners even after the
   * matching fields are nulled, or when no field exists.
   */
  private View viewLlXuangze;

  private View viewIvBack;

  private View viewTvBackHome;

  private View viewTvNext;

  @UiThread
  public WantActivity_ViewBinding(WantActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantActivity_ViewBinding(final WantActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mEtSqCard = Utils.findRequiredViewAsType(source, R.id.et_sq_card, "field 'mEtSqCard'", EditText.class);
    target.mEtSqPhone = Utils.findRequiredViewAsType(source, R.id.et_sq_phone, "field 'mEtSqPhone'", EditText.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'mTvToday'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // ll_xuangze is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_xuangze, "field 'mRlXiala' and method 'onClick'");
    target.mRlXiala = Utils.castView(view, R.id.ll_xuangze, "field 'mRlXiala'", RelativeLayout.class);
    viewLlXuangze = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // tv_next, iv_back and tv_back_home have no fields and are looked up only for their listeners.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onClick'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels, and a non-zero size yields at least 1.
    target.mImageSpacing = res.getDimensionPixelSize(R.dimen.dimen_1dp);
  }

  @Override
  @CallSuper
  public void unbind() {
    WantActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEtSqCard = null;
    target.mEtSqPhone = null;
    target.mTvToday = null;
    target.mTvTitle = null;
    target.mRlXiala = null;
    target.mRv = null;

    viewLlXuangze.setOnClickListener(null);
    viewLlXuangze = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
  }
}
