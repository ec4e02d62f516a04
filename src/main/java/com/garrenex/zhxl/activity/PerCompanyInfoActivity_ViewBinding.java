/*
 * Connects the activity's seven view fields to the views in its layout by id, and clears them
 * again on unbind. Each lookup searches under the source view and fails at once if a view is
 * missing or has the wrong type. Unbind can succeed only once per binding.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.TabLayout;

public class PerCompanyInfoActivity_ViewBinding implements Unbinder {
  private PerCompanyInfoActivity target;

  @UiThread
  public PerCompanyInfoActivity_ViewBinding(PerCompanyInfoActivity target) {
    // The decor view is used as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerCompanyInfoActivity_ViewBinding(PerCompanyInfoActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view is not of the given class.
    // The quoted field name is used in that error message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.photoImg = Utils.findRequiredViewAsType(source, R.id.photoImg, "field 'photoImg'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.companyNatureTv = Utils.findRequiredViewAsType(source, R.id.companyNatureTv, "field 'companyNatureTv'", TextView.class);
    target.comScopeTv = Utils.findRequiredViewAsType(source, R.id.comScopeTv, "field 'comScopeTv'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.followTv, "field 'followTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerCompanyInfoActivity target = this.target;
    // `target` is nulled on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.photoImg = null;
    target.companyNameTv = null;
    target.companyNatureTv = null;
    target.comScopeTv = null;
    target.followTv = null;
  }
}
