/*
 * Binds the home fragment's header, toolbar, scroll view, weather texts, pager, module lists and
 * indicator dots to views found by id in the given root view, and routes five click targets to the
 * fragment's single onClick. Each required lookup throws if the view is absent or not of the
 * requested class, and its message names the field. The five clickable views are also kept in
 * private fields here so that unbind can detach their listeners. unbind then clears every field it
 * set, and a second call throws.
 */
package com.garrenex.zhxl.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.widget.AutoPollRecyclerView;
import com.garrenex.zhxl.widget.ChangeAlphaScrollView;

public class NewHomeFragment_ViewBinding implements Unbinder {
    private com.garrenex.zhxl.fragment.NewHomeFragment target;
    /**
     * Each of the five view fields is assigned once in the constructor and read only by unbind,
     * which removes its listener and nulls it.
     */
    private View view7f090482;
    private View view7f0902b9;
    private View view7f090089;
    private View view7f09008b;
    private View view7f090552;

    @UiThread
    public NewHomeFragment_ViewBinding(final com.garrenex.zhxl.fragment.NewHomeFragment target, View source) {
        this.target = target;

        View view;
        target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_home, "field 'mToolBar'", Toolbar.class);
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", ChangeAlphaScrollView.class);
        target.mOtherModuleRv = Utils.findRequiredViewAsType(source, R.id.otherModuleRv, "field 'mOtherModuleRv'", AutoPollRecyclerView.class);
        // The search box is both a bound field and a click target, so it is found untyped first,
        // letting the same View be stored and given a listener, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onClick'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view7f0902b9 = view;
        // A debouncing listener drops a repeat tap that arrives before the current click has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners pass the clicked view to the same target.onClick, so that
                // method has to tell them apart by the view it receives.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
        target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
        view7f090482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTextView30 = Utils.findRequiredViewAsType(source, R.id.textview30, "field 'mTextView30'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
        target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
        target.mTvWild = Utils.findRequiredViewAsType(source, R.id.tv_wild, "field 'mTvWild'", TextView.class);
        target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'mLayoutDot'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.officalMoudleRv = Utils.findRequiredViewAsType(source, R.id.officalModuleRv, "field 'officalMoudleRv'", RecyclerView.class);
        target.citizenMoudleRv = Utils.findRequiredViewAsType(source, R.id.citizenModuleRv, "field 'citizenMoudleRv'", RecyclerView.class);
        target.officalMoudleRv0 = Utils.findRequiredViewAsType(source, R.id.officalModuleRv0, "field 'officalMoudleRv0'", RecyclerView.class);
        target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_qyfw, "field 'mLl1'", LinearLayout.class);
        // These three views are click targets only and have no field in the fragment, so the
        // private reference here is the only handle unbind has on them.
        view = Utils.findRequiredView(source, R.id.btnMore_Gov0, "method 'onClick'");
        view7f090089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnMore_PublicService, "method 'onClick'");
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
        view7f090552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mIndicator holds the six dot views in order 1 to 6. A required lookup never yields null,
        // so the null filtering leaves all six in place.
        target.mIndicator = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.dot_indicator1, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator2, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator3, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator4, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator5, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator6, "field 'mIndicator'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        com.garrenex.zhxl.fragment.NewHomeFragment target = this.target;
        // Bindings can be cleared only once, and a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is dropped before the fields are cleared, so this binding no
        // longer holds the fragment.
        this.target = null;

        target.mRlHeader = null;
        target.mToolBar = null;
        target.myScrollView = null;
        target.mOtherModuleRv = null;
        target.mEtSearch = null;
        target.mIvMore = null;
        target.mTvLocation = null;
        target.mTextView30 = null;
        target.mIvImg = null;
        target.mTvWeather = null;
        target.mTvRange = null;
        target.mTvWild = null;
        target.mLayoutDot = null;
        target.mViewPager = null;
        target.mTitle = null;
        target.officalMoudleRv = null;
        target.citizenMoudleRv = null;
        target.officalMoudleRv0 = null;
        target.mLl1 = null;
        target.mIndicator = null;

        // Removing each listener stops the view from keeping a callback that reaches back into the
        // fragment once the fields are cleared.
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
        view7f090482.setOnClickListener(null);
        view7f090482 = null;
        view7f090089.setOnClickListener(null);
        view7f090089 = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
    }
}
