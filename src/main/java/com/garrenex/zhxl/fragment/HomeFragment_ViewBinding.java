/*
 * Binds the views of the HomeFragment layout to the fragment's fields and sends clicks on eleven
 * of them to the fragment's single onClick(View). The constructor looks up each view in the given
 * root and casts it to the field's type. It also keeps a private reference to every view that gets
 * a click listener. unbind() reverses this: it clears the fragment's fields, detaches each stored
 * listener and drops this object's hold on the fragment. The constructor needs a root view that
 * already holds every id, and unbind() may run only once per binding.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * The fragment held in target is the one that both the constructor and unbind() write to; a null
 * value marks a binding that has already been cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Each view field below keeps one view that was given a click listener, so unbind() can remove
     * that listener later; views bound without a listener are not stored.
     */
    private View view2131296531;

    private View view2131296945;

    private View view2131296946;

    private View view2131297010;

    private View view2131297011;

    private View view2131296981;

    private View view2131296950;

    private View view2131296952;

    private View view2131297234;

    private View view2131296932;

    private View view2131296592;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // A view that is both a field and a click target is found once without a type, cast for
        // the field, stored for unbind(), and only then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view2131296531 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and hands the clicked view to
        // doClick; every listener in this constructor forwards it to the same target.onClick,
        // which has to tell the views apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the view keeps a reference to the
                // fragment until unbind() removes the listener.
                target.onClick(p0);
            }
        });
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
        target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'mTvRange'", TextView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mLayoutDot = Utils.findRequiredViewAsType(source, R.id.layout_dot, "field 'mLayoutDot'", LinearLayout.class);
        target.mLlOfen = Utils.findRequiredViewAsType(source, R.id.ll_often, "field 'mLlOfen'", LinearLayout.class);
        target.mLlPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'mLlPublic'", LinearLayout.class);
        target.mLlFinace = Utils.findRequiredViewAsType(source, R.id.ll_finace, "field 'mLlFinace'", LinearLayout.class);
        target.mLlCnNews = Utils.findRequiredViewAsType(source, R.id.ll_cn_news, "field 'mLlCnNews'", LinearLayout.class);
        target.mLlInternetNews = Utils.findRequiredViewAsType(source, R.id.ll_internet_news, "field 'mLlInternetNews'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
        view2131296945 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more1, "field 'mTvMore1' and method 'onClick'");
        target.mTvMore1 = Utils.castView(view, R.id.tv_more1, "field 'mTvMore1'", TextView.class);
        view2131296946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTvMore2 is bound as a field only, so clicks on it are not forwarded.
        target.mTvMore2 = Utils.findRequiredViewAsType(source, R.id.tv_more2, "field 'mTvMore2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cn_more, "field 'mLlCnMore' and method 'onClick'");
        target.mLlCnMore = Utils.castView(view, R.id.ll_cn_more, "field 'mLlCnMore'", LinearLayout.class);
        view2131297010 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_internet_more, "field 'mLlInternetMore' and method 'onClick'");
        target.mLlInternetMore = Utils.castView(view, R.id.ll_internet_more, "field 'mLlInternetMore'", LinearLayout.class);
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'mRv1'", RecyclerView.class);
        target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'mRv2'", RecyclerView.class);
        target.mRv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'mRv3'", RecyclerView.class);
        target.mRv4 = Utils.findRequiredViewAsType(source, R.id.rv4, "field 'mRv4'", RecyclerView.class);
        target.mRv0 = Utils.findRequiredViewAsType(source, R.id.rv0, "field 'mRv0'", RecyclerView.class);
        target.mRv5 = Utils.findRequiredViewAsType(source, R.id.rv5, "field 'mRv5'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv, "field 'mTv' and method 'onClick'");
        target.mTv = Utils.castView(view, R.id.tv, "field 'mTv'", TextView.class);
        view2131296981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        // The view at iv_change must be a TextView, or binding throws here.
        target.mIvChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'mIvChange'", TextView.class);
        target.mRv8 = Utils.findRequiredViewAsType(source, R.id.rv8, "field 'mRv8'", RecyclerView.class);
        target.mLlZhsqydpt = Utils.findRequiredViewAsType(source, R.id.ll_zhsqydpt, "field 'mLlZhsqydpt'", LinearLayout.class);
        // mIvView is taken as a plain View with no cast, so any view type at this id is accepted.
        target.mIvView = Utils.findRequiredView(source, R.id.iv_view, "field 'mIvView'");
        target.mLlServerCenter = Utils.findRequiredViewAsType(source, R.id.ll_server_center, "field 'mLlServerCenter'", LinearLayout.class);
        // The next five views are click targets only: each gets a listener and a stored reference
        // for unbind(), but no field on the fragment.
        view = Utils.findRequiredView(source, R.id.ll_zxfw, "method 'onClick'");
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jyjy, "method 'onClick'");
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_more3, "method 'onClick'");
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhsqydpt, "method 'onClick'");
        view2131296932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more3, "method 'onClick'");
        view2131296592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The six dots are collected into one array in the order dot_indicator1 to dot_indicator6.
        // Each required lookup either returns a view or throws, so the null filter never shortens
        // the array and mIndicator always has six entries.
        target.mIndicator = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.dot_indicator1, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator2, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator3, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator4, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator5, "field 'mIndicator'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.dot_indicator6, "field 'mIndicator'", ImageView.class));

        // mImageSpacing is a whole pixel count taken from the dimension resource and scaled for
        // screen density; for example, a 5dp value on a density-3.0 screen gives 15.
        Context context = source.getContext();
        target.mImageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);

    }

    /**
     * Clearing this.target first means a second call throws instead of touching the views again,
     * while the local copy still lets the rest of the method reach the fragment. Overrides must
     * call super.
     */
    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be garbage-collected while the fragment object lives
        // on. Any later use of these fields then fails with a NullPointerException instead of
        // reaching stale views.
        target.mViewPager = null;
        target.mTitle = null;
        target.mTvTitle = null;
        target.mIvImg = null;
        target.mTvWeather = null;
        target.mTvRange = null;
        target.mSrl = null;
        target.mTvNum = null;
        target.mLayoutDot = null;
        target.mLlOfen = null;
        target.mLlPublic = null;
        target.mLlFinace = null;
        target.mLlCnNews = null;
        target.mLlInternetNews = null;
        target.mTvMore = null;
        target.mTvMore1 = null;
        target.mTvMore2 = null;
        target.mLlCnMore = null;
        target.mLlInternetMore = null;
        target.mRv = null;
        target.mRv1 = null;
        target.mRv2 = null;
        target.mRv3 = null;
        target.mRv4 = null;
        target.mRv0 = null;
        target.mRv5 = null;
        target.mTv = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mIvChange = null;
        target.mRv8 = null;
        target.mLlZhsqydpt = null;

        target.mIvView = null;
        target.mLlServerCenter = null;

        target.mIndicator = null;

        // Removing each listener breaks the link from the view to the fragment that the captured
        // target created; the stored reference is then dropped too.
        view2131296531.setOnClickListener(null);
        view2131296531 = null;
        view2131296945.setOnClickListener(null);
        view2131296945 = null;
        view2131296946.setOnClickListener(null);
        view2131296946 = null;
        view2131297010.setOnClickListener(null);
        view2131297010 = null;
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131296932.setOnClickListener(null);
        view2131296932 = null;
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
    }
}
