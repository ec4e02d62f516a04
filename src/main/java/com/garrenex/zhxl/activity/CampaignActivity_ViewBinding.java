/*
 * Binds CampaignActivity's views and listeners from a root view and releases them again in unbind,
 * following the ButterKnife Unbinder contract. The constructor looks up each required view by id,
 * writes the typed ones into the activity's fields, and attaches listeners. These listeners
 * forward page selection, touch and debounced clicks to the activity's onPageSelected, onTouch and
 * onClick. Every view that gets a listener is also kept in a private field, so unbind can detach
 * exactly those listeners later. unbind works once per instance; a second call throws because
 * target has already been cleared.
 */
package com.garrenex.zhxl.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.MarqueeTextView;

public class CampaignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private CampaignActivity target;

  /**
   * The views below are held only so that unbind can remove the listeners attached to them; the
   * activity's own fields are cleared separately.
   */
  private View viewPagerView;
  /**
   * Kept so that the same listener instance can be passed to removeOnPageChangeListener, because a
   * new instance would not match the registered one.
   */
  private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
  private View tvTopNewsView;
  private View ivBackView;
  private View flMsgView;
  private View llRepairView;
  private View llGridView;
  private View llWorkView;
  private View flJdView;
  private View flSqView;
  private View flWyView;
  private View llMoreView;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window, and the content view must already be set when this runs.
   */
  @UiThread
  public CampaignActivity_ViewBinding(CampaignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers the touch listener set on the pager, which forwards events to the
   * activity without a performClick call of its own.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CampaignActivity_ViewBinding(final CampaignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the binding in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The pager is looked up once and reused for the field, the page listener and the touch
    // listener, so the description lists all three bindings.
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager', method 'onPageSelected', and method 'onTouch'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    viewPagerView = view;
    // Only onPageSelected is forwarded; scroll progress and scroll-state changes are ignored.
    viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
    // The boolean from the activity's onTouch decides whether the pager still handles the event:
    // true consumes it, so the pager's own touch handling does not run for that event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mTvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_news, "field 'mTvTopNews' and method 'onClick'");
    target.mTvTopNews = Utils.castView(view, R.id.tv_top_news, "field 'mTvTopNews'", MarqueeTextView.class);
    tvTopNewsView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Views bound only with method 'onClick' are not stored on the activity; they all share the
    // activity's single onClick, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_msg, "method 'onClick'");
    flMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repair, "method 'onClick'");
    llRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grid, "method 'onClick'");
    llGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "method 'onClick'");
    llWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_jd, "method 'onClick'");
    flJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sq, "method 'onClick'");
    flSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_wy, "method 'onClick'");
    flWyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator array holds the four dots in order from 1 to 4; each lookup is required and
    // throws instead of yielding null, so the array has length 4.
    target.mIndicator = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.dot_indicator1, "field 'mIndicator'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_indicator2, "field 'mIndicator'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_indicator3, "field 'mIndicator'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.dot_indicator4, "field 'mIndicator'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and nulling it first
    // makes any later unbind throw.
    CampaignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind; activity code that
    // reads them afterwards sees null.
    target.mRv = null;
    target.mViewPager = null;
    target.mTvMsgNum = null;
    target.mTvTopNews = null;
    target.mTvTitle = null;
    target.mIndicator = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
    viewPagerPageChangeListener = null;
    viewPagerView.setOnTouchListener(null);
    viewPagerView = null;
    tvTopNewsView.setOnClickListener(null);
    tvTopNewsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flMsgView.setOnClickListener(null);
    flMsgView = null;
    llRepairView.setOnClickListener(null);
    llRepairView = null;
    llGridView.setOnClickListener(null);
    llGridView = null;
    llWorkView.setOnClickListener(null);
    llWorkView = null;
    flJdView.setOnClickListener(null);
    flJdView = null;
    flSqView.setOnClickListener(null);
    flSqView = null;
    flWyView.setOnClickListener(null);
    flWyView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
