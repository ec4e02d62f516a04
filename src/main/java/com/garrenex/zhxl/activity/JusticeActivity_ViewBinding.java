/*
 * Connects JusticeActivity's layout views to its annotated fields and routes clicks, page
 * selection and pager touches to its onClick, onPageSelected and onTouch methods. The constructor
 * looks up each view in the source view and stores it in the target's field. It also keeps every
 * view that carries a listener in its own fields. unbind later uses those fields to detach each
 * listener and null the target's fields, so it must follow the constructor and may run only once.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrenex.zhxl.R;

public class JusticeActivity_ViewBinding implements Unbinder {

    private JusticeActivity target;

    private View backView;
    private View viewPagerView;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private View moreView;
    private View thingsView;
    private View lawView;
    private View onlineView;
    private View guideView;

    @UiThread
    public JusticeActivity_ViewBinding(JusticeActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public JusticeActivity_ViewBinding(final JusticeActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception findRequiredView
        // throws if the id is absent.
        view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'onClick'");
        // castView checks that the view is an ImageView before the assignment.
        target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
        backView = view;
        // Rapid repeat taps are filtered out before target.onClick switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager', method 'onPageSelected', and method 'onTouch'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        viewPagerView = view;
        // Only page selection is forwarded; the scroll callbacks are left empty.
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
        // The activity's return value is passed through, so false lets the pager handle the swipe
        // itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                return target.onTouch(touchedView, event);
            }
        });
        target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
        target.ivImages = Utils.findRequiredViewAsType(source, R.id.iv_images, "field 'ivImages'", ImageView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLMore' and method 'onClick'");
        target.mLMore = Utils.castView(view, R.id.ll_more, "field 'mLMore'", LinearLayout.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        // Views bound only for a method still go into fields, so that unbind can remove their
        // listeners.
        view = Utils.findRequiredView(source, R.id.tv_things, "method 'onClick'");
        thingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_law, "method 'onClick'");
        lawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_online, "method 'onClick'");
        onlineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guide, "method 'onClick'");
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The four dots are placed in layout order, so each array index matches the banner index
        // used by setIndicator.
        target.mIndicator = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.dot_indicator1, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator2, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator3, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator4, "field 'mIndicator'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        JusticeActivity target = this.target;
        // A second unbind fails here before any field is touched, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.mViewPager = null;
        target.mSv = null;
        target.ivImages = null;
        target.mRv = null;
        target.mLMore = null;
        target.mTvInfo = null;
        target.mIndicator = null;

        backView.setOnClickListener(null);
        backView = null;
        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
        viewPagerPageChangeListener = null;
        viewPagerView.setOnTouchListener(null);
        viewPagerView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        thingsView.setOnClickListener(null);
        thingsView = null;
        lawView.setOnClickListener(null);
        lawView = null;
        onlineView.setOnClickListener(null);
        onlineView = null;
        guideView.setOnClickListener(null);
        guideView = null;
    }
}
