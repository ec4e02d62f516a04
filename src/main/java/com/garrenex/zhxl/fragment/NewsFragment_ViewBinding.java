/*
 * Binds NewsFragment's pager, tab strip and "more" container by id from the inflated root,
 * throwing if any is absent or of another type. unbind nulls those fields again.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class NewsFragment_ViewBinding implements Unbinder {
    private com.garrenex.zhxl.fragment.NewsFragment target;

    @UiThread
    public NewsFragment_ViewBinding(com.garrenex.zhxl.fragment.NewsFragment target, View source) {
        this.target = target;

        target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager_News, "field 'pager'", ViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
        target.moreTabImg = Utils.findRequiredViewAsType(source, R.id.moreTab, "field 'moreTabImg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.garrenex.zhxl.fragment.NewsFragment target = this.target;
        // Clearing is allowed only once, and a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.tab = null;
        target.moreTabImg = null;
    }
}
