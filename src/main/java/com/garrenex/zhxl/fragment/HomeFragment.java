/*
 * Builds and refreshes the home screen: it asks the server for a module layout, then fills the
 * banner pager, weather, finance grid, news lists, help entries and module grids from that one
 * response. `loadModules` picks the layout. With no stored `userId` it shows the citizen version;
 * otherwise it tries the government version and falls back to the citizen one when the server
 * refuses. The banner fields (`mBannersesList`, `mBannerSize`, `mBannerPosition`) are shared by
 * `loadWeatherAndBanners`, the page listener and the auto-scroll `Timer`, so the list must be set
 * before the timer or listener reads it. `EventBus` registration in `onCreateView` is paired with
 * unregistration in `onDestroyView`, and both EventBus events and pull-to-refresh rerun
 * `loadModules`. A three-level picker lets a user apply to join an organization; on success the
 * home screen reloads.
 */
package com.garrenex.zhxl.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.ConsultancyItemActivity;
import com.garrenex.zhxl.activity.CustomizationActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.HomeNewsActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.NoticeActivity;
import com.garrenex.zhxl.activity.ServerCenterMoreActivity;
import com.garrenex.zhxl.activity.ServerContentDetailyActivity;
import com.garrenex.zhxl.activity.SuggestItemActivity;
import com.garrenex.zhxl.adapter.AppOfenModuleAdapter;
import com.garrenex.zhxl.adapter.BannerPagerAdapter;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.CitizenAllModuleAdapter;
import com.garrenex.zhxl.adapter.GovAllModuleAdapter;
import com.garrenex.zhxl.adapter.HomeFinanceAdapter;
import com.garrenex.zhxl.adapter.JxHelpContentAdapter;
import com.garrenex.zhxl.adapter.ModuleAdapter;
import com.garrenex.zhxl.adapter.NewCategoryAdapter;
import com.garrenex.zhxl.adapter.UserOfenAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AllModule;
import com.garrenex.zhxl.entity.AppOfenModule;
import com.garrenex.zhxl.entity.BannersList;
import com.garrenex.zhxl.entity.ChildList;
import com.garrenex.zhxl.entity.DepartmentList;
import com.garrenex.zhxl.entity.FinanceInfo;
import com.garrenex.zhxl.entity.JxHelpContent;
import com.garrenex.zhxl.entity.RoleList;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.DepartmentOrRoleListResponse;
import com.garrenex.zhxl.entity.response.JxHelpContentResponse;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.eventbus.RefreshHomeEvent;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the banner adapter's click listener, so `onItemClick` below receives banner taps once
 * `loadWeatherAndBanners` attaches it to the adapter.
 */
public class HomeFragment extends Fragment implements BannerPagerAdapter.OnItemClickListener {
    private final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.title)
    TextView mTitle;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;
    /**
     * Six fixed indicator images from the layout; `setIndicator` indexes this array with a banner
     * number, so it covers banner numbers 0 to 5.
     */
    @BindViews({R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3, R.id.dot_indicator4, R.id.dot_indicator5,
            R.id.dot_indicator6})
    ImageView[] mIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.tv_more1)
    TextView mTvMore1;
    @BindView(R.id.tv_more2)
    TextView mTvMore2;
    @BindView(R.id.rv0)
    RecyclerView mRv0;
    @BindView(R.id.ll_often)
    LinearLayout mLlOfen;
    @BindView(R.id.ll_public)
    LinearLayout mLlPublic;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.ll_finace)
    LinearLayout mLlFinace;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.layout_dot)
    LinearLayout mLayoutDot;
    @BindView(R.id.rv8)
    RecyclerView mRv8;
    @BindView(R.id.ll_server_center)
    LinearLayout mLlServerCenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_internet_news)
    LinearLayout mLlInternetNews;
    @BindView(R.id.ll_cn_news)
    LinearLayout mLlCnNews;
    @BindView(R.id.ll_cn_more)
    LinearLayout mLlCnMore;
    @BindView(R.id.ll_internet_more)
    LinearLayout mLlInternetMore;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.rv5)
    RecyclerView mRv5;
    /**
     * Host activity, captured in `onAttach` and passed to the adapters as their context.
     */
    private MainActivity mActivity;
    private BannerPagerAdapter mAdapter;
    /**
     * Page index the pager is on, written by `onPageSelected` and by the timer tick, both on the
     * UI thread; it ranges over 0 to `FAKE_BANNER_SIZE` - 1, not over the real banner count.
     */
    private int mBannerPosition = 0;
    /**
     * Number of pager pages the timer counts through; a page maps to a banner by `position %
     * mBannerSize`, so with 3 banners page 7 shows banner 1.
     */
    private final int FAKE_BANNER_SIZE = 100;
    /**
     * Real banner count from the last response; every modulo on page positions divides by it, so
     * code that maps a page to a banner runs only when it is above zero.
     */
    private int mBannerSize;
    /**
     * Dot views created per banner in `loadWeatherAndBanners`; `onPageSelected` indexes this list
     * by banner number, so it must stay the same length as `mBannersesList`.
     */
    private List<ImageView> mDotImageviews = new ArrayList<>();
    /**
     * Banners from the last response, replaced on every load; titles and ids are read from it by
     * page listener and click handler.
     */
    private List<BannersList> mBannersesList;
    private ModuleAdapter moduleAdapter;
    private AppOfenModuleAdapter appOfenModuleAdapter;
    private UserOfenAdapter userOfenAdapter;
    private HomeFinanceAdapter homeFinanceAdapter;
    /**
     * Auto-scroll timer and its task; both are `null` while stopped, and `stopTimer` clears both
     * so `startTimer` never leaves an older timer running when called after it.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private CitizenAllModuleAdapter citizenAllModuleAdapter;
    private GovAllModuleAdapter govAllModuleAdapter;

    private NewCategoryAdapter newCategoryCnAdapter;
    private NewCategoryAdapter newCategoryInternetAdapter;

    private JxHelpContentAdapter jxHelpContentAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the given type under the "type" key in the arguments bundle, which survives fragment
     * re-creation by the system.
     */
    public static HomeFragment newInstance(String type) {
        HomeFragment fragment = new HomeFragment();
        Bundle data = new Bundle();
        data.putString("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only be attached to a `MainActivity`; any other host
        // throws `ClassCastException` here.
        mActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        getArguments().getString("type");
        // Binding must come before `initView` and `loadModules`, because both touch the bound
        // views immediately.
        ButterKnife.bind(this, view);
        // Registering here and unregistering in `onDestroyView` keeps one registration per view;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        initView();
        // The first load runs as soon as the view exists; later loads come from pull-to-refresh,
        // the two EventBus events and a successful organization application.
        loadModules();
        return view;
    }

    /**
     * Switches the screen to the citizen layout before the request returns, then posts
     * `HOME_CITIZEN` with the given `userId` (empty when nobody is logged in) and fills the shared
     * sections plus the citizen module grid in `mRv1` when the response flag is set.
     */
    private void loadCitizen(String userId) {
        mTvTitle.setText("智慧兴隆 · 市民版");
        mLlOfen.setVisibility(View.VISIBLE);
        mLlPublic.setVisibility(View.VISIBLE);
        mLlFinace.setVisibility(View.VISIBLE);
        mLlCnNews.setVisibility(View.VISIBLE);
        mLlInternetNews.setVisibility(View.VISIBLE);
        mRv0.setVisibility(View.GONE);
        // The visible text of `mTvMore` doubles as the mode marker: `onClick` treats "政府版" as the
        // citizen screen and offers the switch to the government version from it.
        mTvMore.setText("政府版");
        mTvMore.setVisibility(View.VISIBLE);
        mTvMore1.setText("更多");
        mTvMore1.setVisibility(View.GONE);
        mTvMore2.setVisibility(View.GONE);
        mTv.setText("常用功能");
        mTv1.setText("公共服务");
        mTv2.setText("财经");
        mLlServerCenter.setVisibility(View.VISIBLE);
        mLlZhsqydpt.setVisibility(View.GONE);

        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The callback runs whatever the flag is, so the refresh spinner is cleared first even
        // when the response carries no usable data.
        HttpUtil.post(this, ServerAddress.HOME_CITIZEN, map, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse data) {
                mSrl.setRefreshing(false);
                if (data.isFlag()) {
                    loadWeatherAndBanners(data);
                    // Four columns, so the capped module list below plus the trailing "更多" tile
                    // fits two rows.
                    GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
                    // The user's own frequent modules take priority; only when that list is empty
                    // does the grid fall back to the first entries of all citizen modules.
                    if (data.getData().getUserOfenModule().size() > 0) {
                        userOfenAdapter = new UserOfenAdapter(mActivity);
                        List<AppOfenModule> usMode = new ArrayList<>();
                        usMode.addAll(data.getData().getUserOfenModule());
                        // A synthetic trailing tile whose code and icon are both "grid", appended
                        // after the user's modules so the grid always ends with a "更多" entry.
                        AppOfenModule u = new AppOfenModule();
                        u.setModuleName("更多");
                        u.setModuleCode("grid");
                        u.setIconUrl("grid");
                        usMode.add(u);
                        userOfenAdapter.setData(usMode);
                        mRv1.setAdapter(userOfenAdapter);
                    } else {
                        citizenAllModuleAdapter = new CitizenAllModuleAdapter(mActivity);
                        List<AppOfenModule> mode = new ArrayList<>();
                        // Takes at most 7 modules so that, with the "更多" tile, the grid holds at
                        // most 8 cells: 12 modules give 7 + 1 = 8, and 4 modules give 4 + 1 = 5.
                        if (data.getData().getCitizenAllModule().size() > 7) {
                            for (int i = 0; i < 7; i++) {
                                AppOfenModule p = new AppOfenModule();
                                p.setModuleName(data.getData().getCitizenAllModule().get(i).getModuleName());
                                p.setIconUrl(data.getData().getCitizenAllModule().get(i).getIconUrl());
                                p.setModuleCode(data.getData().getCitizenAllModule().get(i).getModuleCode());
                                p.setIsReal(data.getData().getCitizenAllModule().get(i).getIsReal());
                                p.setIsReg(data.getData().getCitizenAllModule().get(i).getIsReg());
                                mode.add(p);
                            }
                        } else {
                            for (int i = 0; i < data.getData().getCitizenAllModule().size(); i++) {
                                AppOfenModule p = new AppOfenModule();
                                p.setModuleName(data.getData().getCitizenAllModule().get(i).getModuleName());
                                p.setIconUrl(data.getData().getCitizenAllModule().get(i).getIconUrl());
                                p.setModuleCode(data.getData().getCitizenAllModule().get(i).getModuleCode());
                                p.setIsReal(data.getData().getCitizenAllModule().get(i).getIsReal());
                                p.setIsReg(data.getData().getCitizenAllModule().get(i).getIsReg());
                                mode.add(p);
                            }
                        }
                        AppOfenModule u = new AppOfenModule();
                        u.setModuleName("更多");
                        u.setModuleCode("grid");
                        u.setIconUrl("grid");
                        mode.add(u);
                        citizenAllModuleAdapter.setData(mode);
                        mRv1.setAdapter(citizenAllModuleAdapter);
                    }
                    // The layout manager is set after either adapter, so both branches share one
                    // grid configuration; nested scrolling is off so the list scrolls with the
                    // outer page.
                    mRv1.setLayoutManager(manager);
                    mRv1.setNestedScrollingEnabled(false);
                    mRv1.setFocusableInTouchMode(false);
                    mRv1.requestFocus();
                }
            }
        });
    }

    /**
     * Fills every section common to the citizen and government layouts from one response. It
     * covers the message badge, banner dots and pager, weather, app modules, finance grid and both
     * news lists. It also starts a second request for help content. Both `loadCitizen` and
     * `loadModules` call it first, and they call it only on a usable response.
     */
    private void loadWeatherAndBanners(ModuleResponse data) {
        AllModule module = data.getData();

        // The message count arrives as a string; a value that is not an integer makes `parseInt`
        // throw, and zero or less hides the badge.
        if (Integer.parseInt(module.getMessageCount()) > 0) {
            mTvNum.setVisibility(View.VISIBLE);
            mTvNum.setText(module.getMessageCount() + "");
        } else {
            mTvNum.setVisibility(View.GONE);
        }

        // The list and its size are replaced before any page callback or timer tick reads them,
        // since both use `mBannerSize` as a divisor.
        mBannersesList = module.getBannersList();
        mBannerSize = mBannersesList.size();
        if (mBannerSize > 0) {
            mTitle.setText(mBannersesList.get(0).getTitle());
        }

        // Old dots are dropped before rebuilding, so a reload with 3 banners after one with 5
        // leaves exactly 3 dots.
        mDotImageviews.clear();
        mLayoutDot.removeAllViewsInLayout();
        for (int i = 0; i < mBannerSize; i++) {
            ImageView imageView = new ImageView(MyApplication.applicationContext);
            // Each dot is 25 by 15 pixels with 8-pixel side margins; these are raw pixel values,
            // not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(25, 15);
            params.leftMargin = 8;
            params.rightMargin = 8;

            imageView.setLayoutParams(params);
            mDotImageviews.add(imageView);

            // Dot 0 starts focused to match the first banner title set above, before any page
            // callback fires.
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_dot_focused);
            } else {
                imageView.setImageResource(R.drawable.shape_dot_normal);
            }
            mLayoutDot.addView(imageView);
        }
        // The adapter is always built, but it is attached only when at least one banner exists.
        // With zero banners the pager's adapter is removed and auto-scroll stops.
        mAdapter = new BannerPagerAdapter(getActivity(), mBannersesList, mViewPager, mBannerSize, FAKE_BANNER_SIZE);
        if (mBannerSize > 0) {
            mAdapter.setOnItemClickListener(this);
            mViewPager.setAdapter(mAdapter);

            if (mBannerSize > 0) {
                // The timer restarts only for two or more banners; stopping first ensures a reload
                // never leaves two timers advancing the same pager.
                if (mBannerSize > 1) {
                    stopTimer();
                    startTimer();
                }
            }
        } else {
            // With no banners the timer is stopped and the adapter detached, so no tick or page
            // callback can divide by a zero `mBannerSize`.
            stopTimer();
            mViewPager.setAdapter(null);
        }

        // Weather is optional; when absent, the weather views keep whatever they showed before.
        if (module.getWeatherList() != null) {
            mTvWeather.setText(module.getWeatherList().getWeather());
            mTvRange.setText(module.getWeatherList().getTemperature());

            if (TextUtils.isEmpty(module.getWeatherList().getPic_url())) {
                mIvImg.setImageResource(R.drawable.aio_image_default_round);
            } else {

                // `NetworkPolicy.NO_CACHE` makes Picasso skip its disk cache for the weather icon,
                // so each load fetches the current image; the default image covers both loading
                // and failure.
                Picasso.with(mActivity).load(module.getWeatherList().getPic_url()).error(R.drawable.aio_image_default_round)
                        .networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round).into(mIvImg);
            }
        }

        // The app module grid uses four columns and shows the server list as given, with no cap
        // and no extra tile.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        appOfenModuleAdapter = new AppOfenModuleAdapter(mActivity);
        appOfenModuleAdapter.setData(data.getData().getAppOfenModule());

        mRv.setAdapter(appOfenModuleAdapter);
        mRv.setLayoutManager(manager);
        mRv.setNestedScrollingEnabled(false);
        mRv.setFocusableInTouchMode(false);
        mRv.requestFocus();

        // Builds the finance list from the server entries plus three appended rows: gold, crude
        // oil and silver. With 3 server entries the 3-column grid shows 6 cells in two rows.
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 3);
        homeFinanceAdapter = new HomeFinanceAdapter(mActivity);
        List<FinanceInfo> info = new ArrayList<>();
        info.clear();
        info.addAll(data.getData().getFinanceInfo());
        // Gold comes from index 0 of the gold list; when the gold list is missing, the row is
        // still added with empty price and change so the grid keeps the same number of cells.
        if (data.getData().getGoldInfo() != null) {
            FinanceInfo f2 = new FinanceInfo();
            f2.setDqj(data.getData().getGoldInfo().get(0).getLatestpri());
            f2.setChangePer(data.getData().getGoldInfo().get(0).getChangea());
            f2.setZzmc("黄金期货最新价");
            info.add(f2);
        } else {
            FinanceInfo f2 = new FinanceInfo();
            f2.setDqj("");
            f2.setChangePer("");
            f2.setZzmc("黄金期货最新价");
            info.add(f2);
        }
        // Oil info is a single object, not a list; a missing one also yields a blank row.
        if (data.getData().getOilInfo() != null) {
            FinanceInfo f3 = new FinanceInfo();
            f3.setDqj(data.getData().getOilInfo().getNowPrice());
            f3.setChangePer(data.getData().getOilInfo().getDiff());
            f3.setZzmc("原油期货最新价");
            info.add(f3);
        } else {
            FinanceInfo f3 = new FinanceInfo();
            f3.setDqj("");
            f3.setChangePer("");
            f3.setZzmc("原油期货最新价");
            info.add(f3);
        }
        // Silver reads index 1 of the same gold list, so a non-null list must hold at least two
        // entries or `get(1)` throws.
        if (data.getData().getGoldInfo() != null) {
            FinanceInfo f4 = new FinanceInfo();
            f4.setDqj(data.getData().getGoldInfo().get(1).getLatestpri());
            f4.setChangePer(data.getData().getGoldInfo().get(1).getChangea());
            f4.setZzmc("白银期货最新价");
            info.add(f4);
        } else {
            FinanceInfo f4 = new FinanceInfo();
            f4.setDqj("");
            f4.setChangePer("");
            f4.setZzmc("白银期货最新价");
            info.add(f4);
        }
        // `info` is a new list, so the adapter gets the server entries plus the three appended
        // rows without altering the response's own finance list.
        homeFinanceAdapter.setData(info);

        mRv2.setAdapter(homeFinanceAdapter);
        mRv2.setLayoutManager(manager1);
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setFocusableInTouchMode(false);
        mRv2.requestFocus();

        // Domestic headlines go to `mRv3`; each news list needs its own `LinearLayoutManager`,
        // because a `RecyclerView` cannot share one with another.
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        newCategoryCnAdapter = new NewCategoryAdapter(getActivity(), "home");
        newCategoryCnAdapter.setData(data.getData().getGnToutiao());

        mRv3.setAdapter(newCategoryCnAdapter);
        mRv3.setLayoutManager(manager2);
        mRv3.setNestedScrollingEnabled(false);
        mRv3.setFocusableInTouchMode(false);
        mRv3.requestFocus();

        // International headlines go to `mRv4` through a second adapter of the same type.
        LinearLayoutManager manager3 = new LinearLayoutManager(getActivity());
        newCategoryInternetAdapter = new NewCategoryAdapter(getActivity(), "home");
        newCategoryInternetAdapter.setData(data.getData().getGjToutiao());

        mRv4.setAdapter(newCategoryInternetAdapter);
        mRv4.setLayoutManager(manager3);
        mRv4.setNestedScrollingEnabled(false);
        mRv4.setFocusableInTouchMode(false);
        mRv4.requestFocus();

        // A second, independent request with no parameters; its result may arrive before or after
        // the rest of this method has filled the other sections.
        HttpUtil.post(this, ServerAddress.JXHELPCONTENT, null, new ResultCallback<JxHelpContentResponse>() {
            @Override
            public void onDataReceived(JxHelpContentResponse response) {
                if (response.isFlag()) {
                    jxHelpContentAdapter = new JxHelpContentAdapter(getActivity());
                    List<JxHelpContent> content = new ArrayList<>();
                    // Only the first two help entries are shown when there are more than two; the
                    // copies prefix each field with "" to make it a string. With five entries,
                    // items 0 and 1 appear.
                    if(response.getData().size()>2){
                        for(int i=0;i<2;i++){
                            JxHelpContent jxHelpContent = new JxHelpContent();
                            jxHelpContent.setContent(""+response.getData().get(i).getContent());
                            jxHelpContent.setCTime(""+response.getData().get(i).getCTime());
                            jxHelpContent.setId(""+response.getData().get(i).getId());
                            jxHelpContent.setTitle(""+response.getData().get(i).getTitle());
                            content.add(jxHelpContent);
                        }
                        jxHelpContentAdapter.setData(content,"home");
                    }else{
                        jxHelpContentAdapter.setData(response.getData(),"home");
                    }
                    mRv5.setAdapter(jxHelpContentAdapter);
                    mRv5.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mRv5.setNestedScrollingEnabled(false);
                    mRv5.setFocusable(false);
                    mRv5.requestFocus();

                    // The click reads from the full response list by position; because the shown
                    // items are its first entries, position 0 or 1 points at the same entry that
                    // was displayed.
                    jxHelpContentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(getActivity(), ServerContentDetailyActivity.class);
                            intent.putExtra("title",""+response.getData().get(position).getTitle());
                            intent.putExtra("content",""+response.getData().get(position).getContent());
                            startActivity(intent);
                        }
                    });
                }
            }
        });

        // News clicks look up the link in the captured response by position, so the adapter's list
        // and the response list must keep the same order.
        newCategoryCnAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent1 = new Intent(getActivity(), EventsActivity.class);
                intent1.putExtra("title", "新闻详情");
                intent1.putExtra("url", data.getData().getGnToutiao().get(position).getLinkurl());
                startActivity(intent1);
            }
        });
        newCategoryInternetAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent2 = new Intent(getActivity(), EventsActivity.class);
                intent2.putExtra("title", "新闻详情");
                intent2.putExtra("url", data.getData().getGjToutiao().get(position).getLinkurl());
                startActivity(intent2);
            }
        });
    }

    String url = "";

    /**
     * Entry point for every load. With no stored `userId` it goes straight to the citizen layout
     * with an empty id. Otherwise it asks `HOME_GOV` first and switches to the government layout
     * only when the server returns data and does not return the message meaning the user has not
     * joined an organization.
     */
    private void loadModules() {
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
            loadCitizen("");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SPUtil.getString("userId"));
            HttpUtil.post(this, ServerAddress.HOME_GOV, map, new ResultCallback<ModuleResponse>() {
                @Override
                public void onDataReceived(final ModuleResponse data) {
                    mSrl.setRefreshing(false);
                    // A null payload or that specific refusal message sends control to
                    // `loadCitizen` with the stored id, so a logged-in user without an
                    // organization still gets a usable home screen.
                    if (data.getData() != null && !data.getMsg().equals("您还未加入单位！不能使用政府版")) {
                        loadWeatherAndBanners(data);
                        mTvTitle.setText("智慧兴隆 · 政府版");
                        mLlOfen.setVisibility(View.VISIBLE);
                        mLlPublic.setVisibility(View.VISIBLE);
                        mLlFinace.setVisibility(View.VISIBLE);
                        mLlCnNews.setVisibility(View.VISIBLE);
                        mLlInternetNews.setVisibility(View.VISIBLE);
                        // In the government layout `mRv0` becomes visible to hold the personal or
                        // citizen modules that sit in `mRv1` on the citizen screen.
                        mRv0.setVisibility(View.VISIBLE);
                        mTvMore.setText("更多");
                        mTvMore.setVisibility(View.GONE);
                        mTvMore2.setVisibility(View.GONE);
                        mTvMore1.setVisibility(View.GONE);
                        mTv.setText("公共服务");
                        mTv1.setText("协同办公移动平台");
                        mLlServerCenter.setVisibility(View.VISIBLE);
                        mLlZhsqydpt.setVisibility(View.VISIBLE);
                        mRv8.setVisibility(View.VISIBLE);
                        // The collapsible section starts expanded, matching the icon shown for the
                        // expanded state in the `rl_zhsqydpt` toggle.
                        mIvChange.setBackgroundResource(R.drawable.ic_gov_down);
                        // `mRv1` shows the government frequent modules as delivered, with no cap
                        // and no "更多" tile.
                        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
                        govAllModuleAdapter = new GovAllModuleAdapter(mActivity);
                        govAllModuleAdapter.setData(data.getData().getGovOfenModule());

                        mRv1.setAdapter(govAllModuleAdapter);
                        mRv1.setLayoutManager(manager);
                        mRv1.setNestedScrollingEnabled(false);
                        mRv1.setFocusableInTouchMode(false);
                        mRv1.requestFocus();

                        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 4);
                        // The field is reassigned, so after this point `govAllModuleAdapter`
                        // refers to the `mRv8` adapter, not the one shown in `mRv1`.
                        govAllModuleAdapter = new GovAllModuleAdapter(mActivity);
                        govAllModuleAdapter.setData(data.getData().getGovAllModule());
                        mRv8.setAdapter(govAllModuleAdapter);

                        mRv8.setLayoutManager(manager1);
                        mRv8.setNestedScrollingEnabled(false);
                        mRv8.setFocusableInTouchMode(false);
                        mRv8.requestFocus();

                        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 4);
                        // Same choice as on the citizen screen, but the fallback keeps at most 3
                        // citizen modules, so with the "更多" tile the four-column grid fills one
                        // row: 10 modules give 3 + 1 = 4 cells.
                        if (data.getData().getUserOfenModule().size() > 0) {
                            userOfenAdapter = new UserOfenAdapter(mActivity);
                            List<AppOfenModule> appOfenModule = new ArrayList<>();
                            appOfenModule.addAll(data.getData().getUserOfenModule());
                            AppOfenModule u = new AppOfenModule();
                            u.setModuleName("更多");
                            u.setModuleCode("grid");
                            u.setIconUrl("grid");
                            appOfenModule.add(u);

                            userOfenAdapter.setData(appOfenModule);
                            mRv0.setAdapter(userOfenAdapter);
                        } else {
                            citizenAllModuleAdapter = new CitizenAllModuleAdapter(mActivity);
                            List<AppOfenModule> mode = new ArrayList<>();
                            if (data.getData().getCitizenAllModule().size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    AppOfenModule p = new AppOfenModule();
                                    p.setModuleName(data.getData().getCitizenAllModule().get(i).getModuleName());
                                    p.setIconUrl(data.getData().getCitizenAllModule().get(i).getIconUrl());
                                    p.setModuleCode(data.getData().getCitizenAllModule().get(i).getModuleCode());
                                    p.setIsReal(data.getData().getCitizenAllModule().get(i).getIsReal());
                                    p.setIsReg(data.getData().getCitizenAllModule().get(i).getIsReg());
                                    mode.add(p);
                                }
                            } else {
                                for (int i = 0; i < data.getData().getCitizenAllModule().size(); i++) {
                                    AppOfenModule p = new AppOfenModule();
                                    p.setModuleName(data.getData().getCitizenAllModule().get(i).getModuleName());
                                    p.setIconUrl(data.getData().getCitizenAllModule().get(i).getIconUrl());
                                    p.setModuleCode(data.getData().getCitizenAllModule().get(i).getModuleCode());
                                    p.setIsReal(data.getData().getCitizenAllModule().get(i).getIsReal());
                                    p.setIsReg(data.getData().getCitizenAllModule().get(i).getIsReg());
                                    mode.add(p);
                                }
                            }
                            AppOfenModule u = new AppOfenModule();
                            u.setModuleName("更多");
                            u.setModuleCode("grid");
                            u.setIconUrl("grid");
                            mode.add(u);
                            citizenAllModuleAdapter.setData(mode);
                            mRv0.setAdapter(citizenAllModuleAdapter);
                        }
                        mRv0.setLayoutManager(manager2);
                        mRv0.setNestedScrollingEnabled(false);
                        mRv0.setFocusableInTouchMode(false);
                        mRv0.requestFocus();
                    } else {
                        // The stored id is passed on, so the citizen request still identifies the
                        // logged-in user.
                        loadCitizen(SPUtil.getString("userId"));
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Highlights one of the six fixed indicators and shows that banner's title. The page position
     * is reduced modulo `mBannerSize`, so it must be called only when `mBannerSize` is above zero.
     * With 4 banners, position 9 highlights indicator 1.
     */
    private void setIndicator(int position) {
        int p = position % mBannerSize;
        for (ImageView imageView : mIndicator) {
            imageView.setImageResource(R.drawable.ic_lunbodian1);
        }
        Log.i("bannersPosition", p + "");
        mIndicator[p].setImageResource(R.drawable.ic_lunbodian2);
        mTitle.setText(mBannersesList.get(p).getTitle());
    }

    private void initView() {
        // Keeps the title and dot highlight in step with the page, whether a swipe or the timer
        // changed it, and records the page for the next timer tick.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Storing the page here lets a manual swipe change where the next automatic step
                // starts.
                mBannerPosition = position;

                // The modulo maps the page to a banner; it is only reached while an adapter is
                // attached, which happens only when `mBannerSize` is above zero.
                int p = position % mBannerSize;
                mTitle.setText(mBannersesList.get(p).getTitle());
                for (int i = 0; i < mBannersesList.size(); i++) {
                    if (i == p) {
                        mDotImageviews.get(i).setImageResource(R.drawable.shape_dot_focused);
                    } else {
                        mDotImageviews.get(i).setImageResource(R.drawable.shape_dot_normal);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Auto-scroll pauses while a finger is on the banner and resumes when it lifts or the
        // gesture is cancelled, so the timer never moves the pager under a swipe.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        stopTimer();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        startTimer();
                        break;
                }
                // Returning `false` leaves the event unconsumed, so the `ViewPager` still handles
                // the swipe itself.
                return false;
            }
        });

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh reruns the full load; the spinner is cleared inside the request
        // callbacks, not here.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadModules();
            }
        });
    }

    /**
     * Each tick runs on the Timer thread: first after 5000 ms, then every 5000 ms. The position
     * step and the page change are posted to the UI thread.
     */
    private void startTimer() {
        // A fresh task is created each time because a `TimerTask` cannot be scheduled again once
        // cancelled.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks can fire after the fragment has been detached; with no activity there is
                // no UI thread to post to, so the tick is skipped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The modulo keeps the next page below FAKE_BANNER_SIZE. This line runs
                        // on the UI thread, like onPageSelected.
                        mBannerPosition = (mBannerPosition + 1) % FAKE_BANNER_SIZE;
                        // At the last fake page the pager jumps without animation to the low page
                        // showing the same banner instead of scrolling on. onPageSelected then stores
                        // that page in mBannerPosition, so counting starts again near the front. With
                        // 3 banners, page 99 becomes page 0, and the next tick moves to page 1.
                        if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                            mViewPager.setCurrentItem((FAKE_BANNER_SIZE - 1) % Math.max(mBannerSize, 1), false);
                        } else {
                            mViewPager.setCurrentItem(mBannerPosition);
                        }
                    }
                });
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 5000, 5000);
    }

    /**
     * Cancels both the `Timer` and its task and clears the fields; safe to call when nothing is
     * running, which `loadWeatherAndBanners` relies on.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping the timer before the view goes away keeps later ticks from moving a pager that
        // no longer exists.
        stopTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Opens the banner's news page in `EventsActivity`, built from `APP_URL` and the banner id.
     * `position` is used directly as an index into `mBannersesList`, so it must be below
     * `mBannerSize`.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i("banners", mBannersesList.get(position).getId() + "");
        Log.i("url", ServerAddress.APP_URL + "/platformNewsInf.do?getBannerNews&bannerId=" + mBannersesList.get(position).getId());
        Intent intent = new Intent(getActivity(), EventsActivity.class);
        intent.putExtra("title", "新闻详情");
        intent.putExtra("url", ServerAddress.APP_URL + "/platformNewsInf.do?getBannerNews&bannerId=" + mBannersesList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Copies the bundled logo to external storage and opens the share panel with fixed title,
     * text, comment and share link; it throws `IOException` when the logo copy fails.
     */
    private void showShare() throws IOException {
        // The logo is copied first because the share panel takes the image as a file path, not as
        // an asset.
        saveLogo();
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("智慧兴隆");
        oks.setTitleUrl(ServerAddress.SHARE);
        oks.setText("便民、惠民，咱兴隆台区老百姓自己的APP！");
        // This path must match the file `saveLogo` writes, or the share panel gets no image.
        oks.setImagePath(Environment.getExternalStorageDirectory() + "/ic_logo.png");
        oks.setUrl(ServerAddress.SHARE);
        oks.setComment("百姓生活的贴身小秘书");
        oks.setSite(ServerAddress.SHARE);
        oks.setSiteUrl(ServerAddress.SHARE);
        // 启动分享GUI
        oks.show(getActivity());
    }

    /**
     * Copies the asset `ic_tubiao.png` to `ic_logo.png` at the root of external storage,
     * overwriting any earlier copy each time.
     */
    private void saveLogo() throws IOException {
        InputStream is = getActivity().getAssets().open("ic_tubiao.png");
        File file = new File(Environment.getExternalStorageDirectory() + "/ic_logo.png");
        // Creating the file is optional, since `FileOutputStream` would create it anyway; an
        // existing file is truncated when the stream opens.
        if (!file.exists()) {
            file.createNewFile();
        }
        FileOutputStream fos = new FileOutputStream(file);
        int len;
        // The copy streams in 1024-byte chunks until `read` returns -1, writing only the `len`
        // bytes actually read; for a 2500-byte asset that is 1024, 1024 and 452.
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer)) != -1) {
            fos.write(buffer, 0, len);
        }
        fos.close();
        is.close();
    }

    /**
     * Routes every clickable header and shortcut on the home screen. Features that need an account
     * first check the stored `userId` and show the login dialog when it is empty.
     */
    @OnClick({R.id.iv_sao, R.id.tv_more, R.id.ll_jyjy, R.id.ll_zxfw, R.id.ll_cn_more, R.id.ll_internet_more, R.id.iv_more3, R
            .id.rl_zhsqydpt, R.id.ll_more3, R.id.tv_more1, 2131299296})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sao:
                Intent intent = new Intent(getActivity(), NoticeActivity.class);
                intent.putExtra("title", "消息");
                startActivity(intent);
                break;
            case R.id.tv_more:
                // On the citizen screen this button offers the government version. A logged-in
                // user whose stored `isReal` is "Y" gets the organization picker; anyone else gets
                // the real-name dialog.
                if (mTvMore.getText().equals("政府版")) {
                    if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        showDialog();
                    } else {
                        if (!TextUtils.isEmpty(SPUtil.getString("isReal")) && SPUtil.getString("isReal").equals("Y")) {
                            loadGovModule();
                        } else {
                            showDialog1();
                        }
                    }
                } else if (mTvMore.getText().toString().equals("更多")) {
                    // When the button reads "更多", a logged-in user is sent to
                    // `CustomizationActivity` and a logged-out user is shown the login dialog.
                    if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        showDialog();
                    } else {
                        if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                            Intent intent2 = new Intent(getActivity(), CustomizationActivity.class);
                            startActivity(intent2);
                        }
                    }
                }
                break;
            case R.id.tv_more1:
                // `tv_more1` only reacts while its text is "更多"; any other text makes the click do
                // nothing.
                if (TextUtils.isEmpty(SPUtil.getString("userId")) && mTvMore1.getText().equals("更多")) {
                    showDialog();
                } else if (!TextUtils.isEmpty(SPUtil.getString("userId")) && mTvMore1.getText().equals("更多")) {
                    Intent intent2 = new Intent(getActivity(), CustomizationActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_jyjy:
                // Both the suggestion and consultancy entries need a logged-in user; the check is
                // only whether a `userId` is stored.
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    Intent intent1 = new Intent(getActivity(), SuggestItemActivity.class);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_zxfw:
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    Intent intent2 = new Intent(getActivity(), ConsultancyItemActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.rl_zhsqydpt:
                // The first toggle records `mRv8`'s laid-out height as the expand target; later
                // toggles reuse it even after the height has been animated to 0.
                if (!mRvHeight.containsKey("smart")) {
                    mRvHeight.put("smart", mRv8.getHeight());
                }
                // A height of 0 means collapsed. With a recorded height of 480, one tap animates
                // 480 to 0 over 300 ms, and the next tap animates 0 back to 480.
                if (mRv8.getHeight() == 0) {
                    animateToggle(mRv8, true, mRvHeight.get("smart"), 300);
                    mIvChange.setBackgroundResource(R.drawable.ic_gov_down);
                    mIvView.setVisibility(View.VISIBLE);
                } else {
                    animateToggle(mRv8, false, mRvHeight.get("smart"), 300);
                    mIvChange.setBackgroundResource(R.drawable.ic_gov_right);
                    mIvView.setVisibility(View.GONE);
                }
                break;
            // Both the icon and the row open the same server-center list.
            case R.id.iv_more3:
            case R.id.ll_more3:
                Intent intent3 = new Intent(getActivity(), ServerCenterMoreActivity.class);
                startActivity(intent3);
                break;
            // Both news "more" rows open `HomeNewsActivity` and differ only in the `modCode`
            // extra: "guonei" here, "guoji" below.
            case R.id.ll_cn_more:
                Intent intent4 = new Intent(getActivity(), HomeNewsActivity.class);
                intent4.putExtra("modCode", "guonei");
                startActivity(intent4);
                break;
            case R.id.ll_internet_more:
                Intent intent5 = new Intent(getActivity(), HomeNewsActivity.class);
                intent5.putExtra("modCode", "guoji");
                startActivity(intent5);
                break;
        }
    }

    /**
     * `ThreadMode.MAIN` delivers on the main thread, so the reload can touch views directly;
     * posting this event refreshes the home screen from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeEvent event) {
        loadModules();
    }

    /**
     * A successful login reloads, so the government layout can replace the citizen one without a
     * manual refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginSuccessfulEvent event) {
        loadModules();
    }

    /**
     * Three-level picker of organization, sub-unit and role, rebuilt each time `loadGovModule`
     * receives data.
     */
    private OptionsPickerView mOpwDepartment;
    /**
     * Parallel lists for the picker: `mChildList.get(i)` holds the sub-units of
     * `mDepartmentList.get(i)`, and `mRoleList.get(i).get(j)` holds the roles of that sub-unit, so
     * the three must always be built together.
     */
    private List<DepartmentList> mDepartmentList = new ArrayList<>();
    private List<List<ChildList>> mChildList = new ArrayList<>();
    private List<List<List<RoleList>>> mRoleList = new ArrayList<>();
    /**
     * The last picker selection, set in `onOptionsSelect` and passed to `saveGov`.
     */
    String orgCode = "";
    String roleId = "";
    String orgType = "";
    @BindView(R.id.iv_change)
    TextView mIvChange;
    @BindView(R.id.iv_view)
    View mIvView;
    @BindView(R.id.ll_zhsqydpt)
    LinearLayout mLlZhsqydpt;
    /**
     * Remembers expanded heights by key; only "smart" is used, for `mRv8`.
     */
    private Map<String, Integer> mRvHeight = new HashMap<>();

    /**
     * Fetches the organization tree, flattens it into the three parallel picker lists and shows
     * the picker. The user's choice goes to `saveGov`. The picker only appears when at least one
     * organization came back; an empty result shows a snackbar instead.
     */
    private void loadGovModule() {
        // The request carries no parameters; an empty map is still passed.
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.post(this, ServerAddress.DEPARTMENT_ROLE_LIST, map, new ResultCallback<DepartmentOrRoleListResponse>() {
            @Override
            public void onDataReceived(DepartmentOrRoleListResponse data) {
                if (data.isFlag()) {
                    // All three lists are cleared together so a second fetch never leaves stale
                    // rows misaligned with new ones.
                    mDepartmentList.clear();
                    mChildList.clear();
                    mRoleList.clear();

                    for (int i = 0; i < data.getData().size(); i++) {
                        DepartmentList d = new DepartmentList();
                        d.setDepartname(data.getData().get(i).getDepartname());
                        d.setOrgCode(data.getData().get(i).getOrgCode());
                        d.setOrgType(data.getData().get(i).getOrgType());
                        d.setId(data.getData().get(i).getId());
                        // An organization without sub-units gets one placeholder child with an
                        // empty name, so the second picker column always has an entry to select.
                        if (data.getData().get(i).getChildList() != null && data.getData().get(i).getChildList().size() > 0) {
                            d.setChildList(data.getData().get(i).getChildList());
                        } else {
                            List<ChildList> childList = new ArrayList<>();
                            childList.add(new ChildList(""));
                            d.setChildList(childList);
                        }
                        mDepartmentList.add(d);
                    }

                    // 初始化二级下属单位数据
                    for (int i = 0; i < mDepartmentList.size(); i++) {
                        // Each organization's sub-units are copied into a new `ChildList`, keeping
                        // name, code, type and id, so the picker's second level lines up index for
                        // index with `mDepartmentList`.
                        List<ChildList> childList = new ArrayList<>();

                        for (int j = 0; j < mDepartmentList.get(i).getChildList().size(); j++) {    //遍历该单位的所有下属单位
                            ChildList cItem = new ChildList();
                            cItem.setDepartname(mDepartmentList.get(i).getChildList().get(j).getDepartname());
                            cItem.setOrgCode(mDepartmentList.get(i).getChildList().get(j).getOrgCode());
                            cItem.setOrgType(mDepartmentList.get(i).getChildList().get(j).getOrgType());
                            cItem.setId(mDepartmentList.get(i).getChildList().get(j).getId());

                            // A sub-unit without roles gets one placeholder role, so the third
                            // column is never empty and `get(options3)` in the select handler
                            // stays in range.
                            if (mDepartmentList.get(i).getChildList().get(j).getRoleList() != null && mDepartmentList.get(i)
                                    .getChildList().get(j).getRoleList().size() > 0) {
                                cItem.setRoleList(mDepartmentList.get(i).getChildList().get(j).getRoleList());
                            } else {
                                List<RoleList> r = new ArrayList<>();
                                r.add(new RoleList(""));
                                cItem.setRoleList(r);
                            }
                            childList.add(cItem);
                        }
                        mChildList.add(childList);
                    }

                    // 初始化三级角色数据
                    for (int i = 0; i < mChildList.size(); i++) {
                        // Builds the third level by copying only role name and id for each
                        // sub-unit, giving `mRoleList.get(i).get(j)` the same shape as
                        // `mChildList.get(i)`.
                        List<List<RoleList>> departmentRoles = new ArrayList<>();

                        for (int j = 0; j < mChildList.get(i).size(); j++) {    //遍历该单位的所有下属单位
                            List<RoleList> childRoles = new ArrayList<>();

                            for (int k = 0; k < mChildList.get(i).get(j).getRoleList().size(); k++) {
                                RoleList qu = new RoleList();
                                qu.setRoleName(mChildList.get(i).get(j).getRoleList().get(k).getRoleName());
                                qu.setId(mChildList.get(i).get(j).getRoleList().get(k).getId());

                                childRoles.add(qu);
                            }
                            departmentRoles.add(childRoles);
                        }
                        mRoleList.add(departmentRoles);
                    }
                    // The picker starts at 0, 0, 0; every index it returns is valid because each
                    // level was padded to at least one entry above.
                    mOpwDepartment = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener
                            () {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (TextUtils.isEmpty(mChildList.get(options1).get(options2).getOrgCode())) {
                                // A placeholder sub-unit has an empty code, so the parent
                                // organization's code is used instead; a real sub-unit's own code
                                // wins.
                                orgCode = mDepartmentList.get(options1).getOrgCode();
                            } else {
                                orgCode = mChildList.get(options1).get(options2).getOrgCode();
                            }

                            // A placeholder role yields its own id, which may be empty; `saveGov`
                            // then leaves `roleId` out of the request.
                            roleId = mRoleList.get(options1).get(options2).get(options3).getId();
                            // Type follows the same rule as the code: the sub-unit's type when
                            // present, otherwise the parent organization's.
                            if (TextUtils.isEmpty(mChildList.get(options1).get(options2).getOrgType())) {
                                orgType = mDepartmentList.get(options1).getOrgType();
                            } else {
                                orgType = mChildList.get(options1).get(options2).getOrgType();
                            }
                            saveGov(orgCode, orgType, roleId);
                        }
                    }).setTitleText("").setContentTextSize(20).setDividerColor(Color.LTGRAY).setSelectOptions(0, 0, 0)
                            .setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).isCenterLabel(false).setBackgroundId(0x66000000)
                            .build();

                    // The three lists are handed over as a linked set, so the picker's second and
                    // third columns follow the selection in the first.
                    mOpwDepartment.setPicker(mDepartmentList, mChildList, mRoleList);
                    // The picker is only shown when at least one organization came back; it is
                    // shown against `mRv`, and an empty result shows a snackbar instead.
                    if (mDepartmentList.size() > 0) {
                        mOpwDepartment.show(mRv);
                    } else {
                        SnackBarUtils.showSnackBar(mRv, "数据为空");
                    }
                }
            }
        });
    }

    /**
     * 保存用户单位角色信息
     *
     * @param orgCode 单位id
     */
    private void saveGov(String orgCode, String orgType, String roleId) {
        // Sends only the fields that are not empty, with the stored `userId` always included. On
        // success it shows the pending-review message and reloads the home screen; otherwise it
        // shows the server's message.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        if (!TextUtils.isEmpty(orgCode)) {
            map.put("orgCode", "" + orgCode);
        }
        if (!TextUtils.isEmpty(roleId)) {
            map.put("roleId", "" + roleId);
        }
        if (!TextUtils.isEmpty(orgType)) {
            // The server's type is narrowed to two values: "3" stays "3", and any other non-empty
            // type becomes "1". An empty type sends no `type` key at all.
            if (orgType.equals("3")) {
                map.put("type", "3");
            } else {
                map.put("type", "1");
            }
        }

        HttpUtil.post(this, ServerAddress.ADD_USER_TO_COMPANY, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                // A reload after success lets the screen switch layout at once if the server
                // already grants the government version.
                if (data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, "单位申请成功，请等待审核");
                    loadModules();
                } else {
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });
    }

    /**
     * Login prompt shared by all account-gated clicks; confirming closes the dialog and opens
     * `LoginActivity`, and cancelling just closes it.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
        // The dialog is shown before its views are looked up, because `findViewById` on a dialog
        // needs its content view in place.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same dialog layout as `showDialog`, but prompts for real-name verification and opens
     * `EditUserActivity` on confirm.
     */
    public void showDialog1() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = (TextView) dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未实名认证，请先实名认证再访问该功能");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(), EditUserActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets an explicit pixel height and requests layout; called once per animation frame by
     * `animateToggle`.
     */
    public static void setViewHeight(View view, int newHeight) {
        view.getLayoutParams().height = newHeight;
        view.requestLayout();
    }

    //动画实现
    private void animateToggle(final View target, final boolean expand, int distanceToExpand, long duration) {
        // The animation runs from 0 up to the target height when expanding, or from the target
        // down to 0 when collapsing, over `duration` milliseconds.
        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0, distanceToExpand) : ValueAnimator.ofFloat(distanceToExpand, 0);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated float is truncated to whole pixels each frame, so a frame at 239.7
                // sets a height of 239, and the final frame lands exactly on 0 or the target.
                int value = ((Float) (animation.getAnimatedValue())).intValue();
                setViewHeight(target, value);
            }
        });
        animator.start();
    }
}
