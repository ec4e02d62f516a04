/*
 * Connects StaticHomeFragment's layout to its fields and its click handler through Butter Knife.
 * The constructor looks up each view by resource id in the inflated source view, casts it and
 * stores it on the fragment. It also attaches a debounced click listener to seventeen views, and
 * every one of them forwards to the fragment's single onClick(View). Each clicked view is kept in
 * a viewN field of this object so that unbind() can later detach its listener. unbind() is meant
 * to run once after binding: it nulls the fragment's view fields, drops the listeners and makes
 * any second call fail.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class StaticHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  private StaticHomeFragment target;

  /**
   * view1 to view17 hold the views that received click listeners, in binding order, so that
   * unbind() can reset each listener.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  /**
   * Must run on the UI thread with a source that was inflated from a layout containing every id
   * below. A missing id, or a view of the wrong class, makes the Butter Knife lookup throw
   * IllegalStateException with the quoted field or method description in its message, and any
   * fields assigned before that point stay set.
   */
  @UiThread
  public StaticHomeFragment_ViewBinding(final StaticHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener, so that
    // the same instance is cast, stored and given the listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used where a view
    // only fills a field and gets no listener.
    target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'mLayoutDot'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // Views that take a listener are first fetched untyped, so that one reference can be cast into
    // the typed field and also wired to onClick; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onClick'");
    target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    view1 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one has been
    // accepted, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick with the clicked view,
        // so the fragment has to tell the sources apart by that view's id.
        target.onClick(p0);
      }
    });
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
    target.layout_Gov = Utils.findRequiredViewAsType(source, R.id.layout_GovWork, "field 'layout_Gov'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_Gov, "field 'btnMore_Gov' and method 'onClick'");
    target.btnMore_Gov = Utils.castView(view, R.id.btnMore_Gov, "field 'btnMore_Gov'", ConstraintLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_Gov0 = Utils.findRequiredViewAsType(source, R.id.layout_GovWork0, "field 'layout_Gov0'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_Gov0, "field 'btnMore_Gov0' and method 'onClick'");
    target.btnMore_Gov0 = Utils.castView(view, R.id.btnMore_Gov0, "field 'btnMore_Gov0'", ConstraintLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_Pub = Utils.findRequiredViewAsType(source, R.id.layout_PublicService, "field 'layout_Pub'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_PublicService, "field 'btnMore_PublicService' and method 'onClick'");
    target.btnMore_PublicService = Utils.castView(view, R.id.btnMore_PublicService, "field 'btnMore_PublicService'", ConstraintLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.officalMoudleRv = Utils.findRequiredViewAsType(source, R.id.officalModuleRv, "field 'officalMoudleRv'", RecyclerView.class);
    target.citizenMoudleRv = Utils.findRequiredViewAsType(source, R.id.citizenModuleRv, "field 'citizenMoudleRv'", RecyclerView.class);
    target.officalMoudleRv0 = Utils.findRequiredViewAsType(source, R.id.officalModuleRv0, "field 'officalMoudleRv0'", RecyclerView.class);
    target.layout_ServicePlatform = Utils.findRequiredViewAsType(source, R.id.layout_ServicePlatform, "field 'layout_ServicePlatform'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_ServicePlatform, "field 'btnMore_ServicePlatform' and method 'onClick'");
    target.btnMore_ServicePlatform = Utils.castView(view, R.id.btnMore_ServicePlatform, "field 'btnMore_ServicePlatform'", ConstraintLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tableview_ServicePlatform = Utils.findRequiredViewAsType(source, R.id.tableview_ServicePlatform, "field 'tableview_ServicePlatform'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnQAService, "field 'btnQAService' and method 'onClick'");
    target.btnQAService = Utils.castView(view, R.id.btnQAService, "field 'btnQAService'", ConstraintLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuggest, "field 'btnSuggest' and method 'onClick'");
    target.btnSuggest = Utils.castView(view, R.id.btnSuggest, "field 'btnSuggest'", ConstraintLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tableview_QNNews = Utils.findRequiredViewAsType(source, R.id.tableview_QNNews, "field 'tableview_QNNews'", RecyclerView.class);
    target.layout_CNNews = Utils.findRequiredViewAsType(source, R.id.layout_CNNews, "field 'layout_CNNews'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_CNNews, "field 'btnMore_CNNews' and method 'onClick'");
    target.btnMore_CNNews = Utils.castView(view, R.id.btnMore_CNNews, "field 'btnMore_CNNews'", ConstraintLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tableview_CNNews = Utils.findRequiredViewAsType(source, R.id.tableview_CNNews, "field 'tableview_CNNews'", RecyclerView.class);
    target.layout_IntNews = Utils.findRequiredViewAsType(source, R.id.layout_IntNews, "field 'layout_IntNews'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMore_IntNews, "field 'btnMore_IntNews' and method 'onClick'");
    target.btnMore_IntNews = Utils.castView(view, R.id.btnMore_IntNews, "field 'btnMore_IntNews'", ConstraintLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tableView_IntNews = Utils.findRequiredViewAsType(source, R.id.tableview_IntNews, "field 'tableView_IntNews'", RecyclerView.class);
    // The three included ad layouts are bound as plain View objects, because no cast is requested
    // for them; their include ids must still exist in the fragment layout.
    target.adQuView = Utils.findRequiredView(source, R.id.include_ad1, "field 'adQuView'");
    target.adCnView = Utils.findRequiredView(source, R.id.include_ad2, "field 'adCnView'");
    target.adIntView = Utils.findRequiredView(source, R.id.include_ad3, "field 'adIntView'");
    target.ttTv = Utils.findRequiredViewAsType(source, R.id.ttTv, "field 'ttTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview30, "field 'mTvTextView30' and method 'onClick'");
    target.mTvTextView30 = Utils.castView(view, R.id.textview30, "field 'mTvTextView30'", TextView.class);
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.financeRecyclerView = Utils.findRequiredViewAsType(source, R.id.financeRecyclerView, "field 'financeRecyclerView'", RecyclerView.class);
    target.copyrightTv = Utils.findRequiredViewAsType(source, R.id.copyrightTv, "field 'copyrightTv'", TextView.class);
    // From here on, the clickable views have no field on the fragment. Only the listener is
    // attached, and the viewN field holds the sole reference that unbind() needs.
    view = Utils.findRequiredView(source, R.id.imageView3, "method 'onClick'");
    view11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_C_WisdomCommi, "method 'onClick'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMore_QNNews, "method 'onClick'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView15, "method 'onClick'");
    view14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dayImg, "method 'onClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eveningImg, "method 'onClick'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ttLayout, "method 'onClick'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Collects the six dot indicator images into one array, ordered dot_indicator1 to
    // dot_indicator6. arrayFilteringNull drops null entries, but each lookup is required and
    // throws when its view is missing, so a completed binding always yields all six.
    target.mIndicator = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.dot_indicator1, "field 'mIndicator'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot_indicator2, "field 'mIndicator'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot_indicator3, "field 'mIndicator'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot_indicator4, "field 'mIndicator'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot_indicator5, "field 'mIndicator'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.dot_indicator6, "field 'mIndicator'", ImageView.class));
  }

  /**
   * Releases the fragment's references to its views and the views' references to the listeners.
   * Each listener captures the fragment, so leaving them attached would keep the fragment
   * reachable from its old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    StaticHomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the resets so that the unbound state is recorded; the rest of
    // the method works on the local copy.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them after
    // unbind() throws NullPointerException.
    target.mLayoutDot = null;
    target.mViewPager = null;
    target.mTitle = null;
    target.mSrl = null;
    target.mIvImg = null;
    target.mTvWeather = null;
    target.mTvRange = null;
    target.layout_Gov = null;
    target.btnMore_Gov = null;
    target.layout_Gov0 = null;
    target.btnMore_Gov0 = null;
    target.layout_Pub = null;
    target.btnMore_PublicService = null;
    target.officalMoudleRv = null;
    target.citizenMoudleRv = null;
    target.officalMoudleRv0 = null;
    target.layout_ServicePlatform = null;
    target.btnMore_ServicePlatform = null;
    target.tableview_ServicePlatform = null;
    target.btnQAService = null;
    target.btnSuggest = null;
    target.tableview_QNNews = null;
    target.layout_CNNews = null;
    target.btnMore_CNNews = null;
    target.tableview_CNNews = null;
    target.layout_IntNews = null;
    target.btnMore_IntNews = null;
    target.tableView_IntNews = null;
    target.adQuView = null;
    target.adCnView = null;
    target.adIntView = null;
    target.ttTv = null;
    target.mTvTextView30 = null;
    target.financeRecyclerView = null;
    target.copyrightTv = null;

    // The indicator array is dropped as a whole; its ImageViews are not touched one by one.
    target.mIndicator = null;

    // Each listener is removed from its view and the view reference is cleared, in the same order
    // the listeners were attached.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
    view12.setOnClickListener(null);
    view12 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view14.setOnClickListener(null);
    view14 = null;
    view15.setOnClickListener(null);
    view15 = null;
    view16.setOnClickListener(null);
    view16 = null;
    view17.setOnClickListener(null);
    view17 = null;
  }
}
