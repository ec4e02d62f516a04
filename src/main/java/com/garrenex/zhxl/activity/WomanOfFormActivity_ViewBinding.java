/*
 * Connects WomanOfFormActivity's view fields to their layout ids and sends clicks on iv_back and
 * tv_save to the activity's onClick. The one-argument constructor uses the window's decor view as
 * the search root. The two clicked views are kept so unbind can remove their listeners after
 * clearing every bound field.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.garrenex.zhxl.widget.NoScrollGridView;

/**
 * Holds the target and the two views that carry click listeners until unbind.
 */
public class WomanOfFormActivity_ViewBinding implements Unbinder {
  private WomanOfFormActivity target;

  private View ivBackView;
  private View tvSaveView;

  @UiThread
  public WomanOfFormActivity_ViewBinding(WomanOfFormActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WomanOfFormActivity_ViewBinding(final WomanOfFormActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops quick repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners.
    target.mEtHdsj = Utils.findRequiredViewAsType(source, R.id.et_hdsj, "field 'mEtHdsj'", EditText.class);
    target.mEtHddd = Utils.findRequiredViewAsType(source, R.id.et_hddd, "field 'mEtHddd'", EditText.class);
    target.mEtHdxs = Utils.findRequiredViewAsType(source, R.id.et_hdxs, "field 'mEtHdxs'", EditText.class);
    target.mEtHdzt = Utils.findRequiredViewAsType(source, R.id.et_hdzt, "field 'mEtHdzt'", EditText.class);
    target.mEtCjry = Utils.findRequiredViewAsType(source, R.id.et_cjry, "field 'mEtCjry'", EditText.class);
    target.mEtHdnr = Utils.findRequiredViewAsType(source, R.id.et_hdnr, "field 'mEtHdnr'", EditText.class);
    target.mLlImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'mLlImages'", LinearLayout.class);
    target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
    target.mGvImages = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'mGvImages'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WomanOfFormActivity target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mTvSave = null;
    target.mEtHdsj = null;
    target.mEtHddd = null;
    target.mEtHdxs = null;
    target.mEtHdzt = null;
    target.mEtCjry = null;
    target.mEtHdnr = null;
    target.mLlImages = null;
    target.mRvImages = null;
    target.mGvImages = null;

    // Removes the listeners so the views no longer reach the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
