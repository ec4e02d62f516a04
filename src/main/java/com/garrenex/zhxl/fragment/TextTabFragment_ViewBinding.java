/*
 * Connects TextTabFragment to its inflated layout. The constructor looks up each required view,
 * casts it into the fragment's fields, attaches click listeners to the three clickable tabs and
 * copies four string resources. unbind reverses the view part and may run only once per binding;
 * TextTabFragment.onDestroyView calls it through its Unbinder field.
 */
package com.garrenex.zhxl.fragment;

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

public class TextTabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private TextTabFragment target;

  /**
   * These are kept only so that unbind can later detach the listeners from the same views.
   */
  private View tabHomeView;
  private View tabNewsView;
  private View tabMeView;

  @UiThread
  public TextTabFragment_ViewBinding(final TextTabFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout. castView fails in the same way when the view has another type.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tab_home' and method 'onClick'");
    target.tab_home = Utils.castView(view, R.id.tab_home, "field 'tab_home'", ConstraintLayout.class);
    tabHomeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again after the
    // first, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tab_service is bound without a listener, so tapping it reaches no handler here.
    target.tab_service = Utils.findRequiredViewAsType(source, R.id.tab_service, "field 'tab_service'", ConstraintLayout.class);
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

    // Strings are read through the layout's context, so they follow that context's configuration.
    Resources res = source.getContext().getResources();
    target.mItemHome = res.getString(R.string.home);
    target.mItemCircle = res.getString(R.string.circle);
    target.mItemInteraction = res.getString(R.string.interaction);
    target.mItemMe = res.getString(R.string.me);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without holding on to
    // it. The string fields are left as they are.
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

    // Removing the listeners means the views no longer keep this binding and the fragment
    // reachable.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabNewsView.setOnClickListener(null);
    tabNewsView = null;
    tabMeView.setOnClickListener(null);
    tabMeView = null;
  }
}
