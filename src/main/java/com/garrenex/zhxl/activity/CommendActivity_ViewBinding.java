/*
 * Connects CommendActivity's annotated fields and its onClick method to the views under a given
 * root. The constructor looks up the tab bar, title text and pager by id and stores them on the
 * target. It also attaches debouncing click listeners to the back and write views, which forward
 * to target.onClick. unbind undoes this a single time: it nulls the target's fields and detaches
 * both listeners.
 */
package com.garrenex.zhxl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class CommendActivity_ViewBinding implements Unbinder {
  private CommendActivity target;

  private View view2131296337;

  private View view2131297503;

  @UiThread
  public CommendActivity_ViewBinding(CommendActivity target) {
    // The window's decor view is the root here, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommendActivity_ViewBinding(final CommendActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist with the given type; the quoted string names the field
    // or method in the error raised when it does not.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    // The view is kept so that unbind can remove its listener later.
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_write, "method 'onClick'");
    view2131297503 = view;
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
    CommendActivity target = this.target;
    // target is nulled on the first call, so a second unbind is rejected instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTvTitle = null;
    target.mViewPager = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
  }
}
