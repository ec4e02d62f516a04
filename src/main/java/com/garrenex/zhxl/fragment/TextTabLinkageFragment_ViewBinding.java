/*
 * Binds TextTabLinkageFragment's three tab icons and label strings and routes their clicks to its
 * onClick. unbind undoes the view part, once.
 */
package com.garrenex.zhxl.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class TextTabLinkageFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private TextTabLinkageFragment target;

  private View tvHomeView;
  private View tvDiscoveryView;
  private View tvMeView;

  @UiThread
  public TextTabLinkageFragment_ViewBinding(final TextTabLinkageFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView fails here with an exception naming mTvHome.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onClick'");
    target.mTvHome = Utils.castView(view, R.id.tv_home, "field 'mTvHome'", ImageView.class);
    tvHomeView = view;
    // Debouncing drops clicks that arrive before the previous one is handled, so a double tap
    // selects once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discovery, "field 'mTvDiscovery' and method 'onClick'");
    target.mTvDiscovery = Utils.castView(view, R.id.tv_discovery, "field 'mTvDiscovery'", ImageView.class);
    tvDiscoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_me, "field 'mTvMe' and method 'onClick'");
    target.mTvMe = Utils.castView(view, R.id.tv_me, "field 'mTvMe'", ImageView.class);
    tvMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Strings are read from the layout's context, and unbind leaves them in place.
    Resources res = source.getContext().getResources();
    target.mItemOneself = res.getString(R.string.oneself);
    target.mItemThemselves = res.getString(R.string.themselves);
    target.mItemMyself = res.getString(R.string.myself);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextTabLinkageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the icon fields and the listeners below lets the views be released while the
    // fragment lives on.
    target.mTvHome = null;
    target.mTvDiscovery = null;
    target.mTvMe = null;

    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvDiscoveryView.setOnClickListener(null);
    tvDiscoveryView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
  }
}
