/*
 * Connects StatuteActivity to its layout. The constructor fills the three tag-cloud fields and
 * mTvSearch from the given root and routes clicks on the search and back views to target.onClick.
 * unbind clears those fields and listeners.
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
import com.garrenex.zhxl.widget.tagcloud.TagCloudLayout;

public class StatuteActivity_ViewBinding implements Unbinder {
  private StatuteActivity target;

  private View view2131299184;

  private View view2131297310;

  @UiThread
  public StatuteActivity_ViewBinding(StatuteActivity target) {
    // The decor view is the search root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatuteActivity_ViewBinding(final StatuteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up the view and casts it, throwing if the id is missing or
    // the view is not a TagCloudLayout.
    target.mTclDept = Utils.findRequiredViewAsType(source, R.id.tcl_dept, "field 'mTclDept'", TagCloudLayout.class);
    target.mTclOrganization = Utils.findRequiredViewAsType(source, R.id.tcl_organization, "field 'mTclOrganization'", TagCloudLayout.class);
    target.mTclPenal = Utils.findRequiredViewAsType(source, R.id.tcl_penal, "field 'mTclPenal'", TagCloudLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131299184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only clicked and never stored in a field, so just its view reference is
    // kept for unbinding.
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
    StatuteActivity target = this.target;
    // Calling unbind a second time throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTclDept = null;
    target.mTclOrganization = null;
    target.mTclPenal = null;
    target.mTvSearch = null;

    view2131299184.setOnClickListener(null);
    view2131299184 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
