/*
 * Connects AppealTextTabFragment to its inflated layout. The constructor finds each required view
 * by id, assigns it to the fragment's fields, wires the four tab containers to the fragment's
 * onClick, and loads four strings from resources. unbind reverses this by clearing the fragment's
 * view fields and removing the click listeners, and it may be called only once.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class AppealTextTabFragment_ViewBinding implements Unbinder {
  private AppealTextTabFragment target;

  /**
   * The four tab containers are kept here so unbind can detach their click listeners after the
   * fragment's own fields are cleared.
   */
  private View tabHomeView;
  private View tabServiceView;
  private View tabNewsView;
  private View tabMeView;

  @UiThread
  public AppealTextTabFragment_ViewBinding(final AppealTextTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id and puts the quoted description in the
    // message, so a missing tab fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tab_home' and method 'onClick'");
    target.tab_home = Utils.castView(view, R.id.tab_home, "field 'tab_home'", ConstraintLayout.class);
    tabHomeView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more, so a burst of taps across tabs produces a single switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_service, "field 'tab_service' and method 'onClick'");
    target.tab_service = Utils.castView(view, R.id.tab_service, "field 'tab_service'", ConstraintLayout.class);
    tabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_news, "field 'tab_news' and method 'onClick'");
    target.tab_news = Utils.castView(view, R.id.tab_news, "field 'tab_news'", ConstraintLayout.class);
    tabNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_me, "field 'tab_me' and method 'onClick'");
    target.tab_me = Utils.castView(view, R.id.tab_me, "field 'tab_me'", ConstraintLayout.class);
    tabMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.imgHome, "field 'imgHome'", ImageView.class);
    target.tbxHome = Utils.findRequiredViewAsType(source, R.id.tbxHome, "field 'tbxHome'", TextView.class);
    target.imgService = Utils.findRequiredViewAsType(source, R.id.imgService, "field 'imgService'", ImageView.class);
    target.tbxService = Utils.findRequiredViewAsType(source, R.id.tbxService, "field 'tbxService'", TextView.class);
    target.imgNews = Utils.findRequiredViewAsType(source, R.id.imgNews, "field 'imgNews'", ImageView.class);
    target.tbxNews = Utils.findRequiredViewAsType(source, R.id.tbxNews, "field 'tbxNews'", TextView.class);
    target.imgMe = Utils.findRequiredViewAsType(source, R.id.imgMe, "field 'imgMe'", ImageView.class);
    target.tbxMe = Utils.findRequiredViewAsType(source, R.id.tbxMe, "field 'tbxMe'", TextView.class);

    // The strings are read through the layout's context, so they follow that context's current
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mItemHome = res.getString(R.string.home);
    target.mItemCircle = res.getString(R.string.circle);
    target.mItemInteraction = res.getString(R.string.interaction);
    target.mItemMe = res.getString(R.string.me);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealTextTabFragment target = this.target;
    // A second unbind fails here; AppealTextTabFragment.onDestroyView avoids this by dropping its
    // Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the four string fields keep their values.
    target.tab_home = null;
    target.tab_service = null;
    target.tab_news = null;
    target.tab_me = null;
    target.imgHome = null;
    target.tbxHome = null;
    target.imgService = null;
    target.tbxService = null;
    target.imgNews = null;
    target.tbxNews = null;
    target.imgMe = null;
    target.tbxMe = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment, so the
    // views no longer keep it reachable.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabServiceView.setOnClickListener(null);
    tabServiceView = null;
    tabNewsView.setOnClickListener(null);
    tabNewsView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;
  }
}
