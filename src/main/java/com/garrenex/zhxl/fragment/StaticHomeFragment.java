package com.garrenex.zhxl.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonObject;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BusinessActivity;
import com.garrenex.zhxl.activity.ConsultancyItemActivity;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.FundActivity;
import com.garrenex.zhxl.activity.GISActivity;
import com.garrenex.zhxl.activity.GridWelcomeActivity;
import com.garrenex.zhxl.activity.JudicatureActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.ResuceActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.activity.ServerCenterMoreActivity;
import com.garrenex.zhxl.activity.ServerContentDetailyActivity;
import com.garrenex.zhxl.activity.SuggestItemActivity;
import com.garrenex.zhxl.activity.SuperviseNoticeActivity;
import com.garrenex.zhxl.activity.TakingReleaseActivity;
import com.garrenex.zhxl.activity.TrafficViolationActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.adapter.BannerPagerAdapter;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.HomeBannerPagerAdapter;
import com.garrenex.zhxl.adapter.HomeFinanceAdapter;
import com.garrenex.zhxl.adapter.JxHelpContentAdapter;
import com.garrenex.zhxl.adapter.MultiTypeListAdapter;
import com.garrenex.zhxl.adapter.NewModuleAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.ChildList;
import com.garrenex.zhxl.entity.DepartmentList;
import com.garrenex.zhxl.entity.FinanceInfo;
import com.garrenex.zhxl.entity.JxHelpContent;
import com.garrenex.zhxl.entity.RoleList;
import com.garrenex.zhxl.entity.response.BannersBean;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.CopyrightResponse;
import com.garrenex.zhxl.entity.response.DepartmentOrRoleListResponse;
import com.garrenex.zhxl.entity.response.FinanceResponse;
import com.garrenex.zhxl.entity.response.JxHelpContentResponse;
import com.garrenex.zhxl.entity.response.LhwbUrlResponse;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.NewNewsResponse;
import com.garrenex.zhxl.entity.response.NewsAdBean;
import com.garrenex.zhxl.entity.response.NewwModuleResponse;
import com.garrenex.zhxl.entity.response.PjrbUrlResponse;
import com.garrenex.zhxl.entity.response.TTNewsBean;
import com.garrenex.zhxl.entity.response.WeatherResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.eventbus.RefreshHomeEvent;
import com.garrenex.zhxl.utils.HomeModuleClickHelper;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;
import com.mabeijianxi.smallvideorecord2.StringUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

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
 * Acts as the banner adapter's item-click listener: showBanner registers this fragment on each new
 * HomeBannerPagerAdapter, and taps arrive in onItemClick below.
 */
public class StaticHomeFragment extends Fragment implements BannerPagerAdapter.OnItemClickListener {

    /**
     * Set in onAttach by casting the host context, so the fragment works only inside MainActivity;
     * any other host makes that cast throw ClassCastException. The "more" buttons use it to switch
     * MainActivity's tabs, and the weather icon load uses it as the Picasso context.
     */
    private MainActivity mActivity;

    /**
     * Grid of citizen service channels, filled by loadCitizenModules with the sm code.
     */
    private NewModuleAdapter citizenModuleAdapter;
    /**
     * Grid for the zw code channels, filled by loadOfficialModules from SERVICE_PAGE_CHANNELLIST;
     * only the government branch of loadModules requests its data.
     */
    private NewModuleAdapter officalModuleAdapter;
    /**
     * Second official grid, fed the qy code channels by loadOfficialModules from the
     * HOME_PAGE_CHANNELLIST endpoints.
     */
    private NewModuleAdapter officalModuleAdapter0;
    /**
     * Every loadBasicModule call creates the three news adapters anew, so a reload replaces the
     * adapters on their RecyclerViews instead of updating the old ones. The item-click listeners
     * read from whichever adapter the field holds at tap time.
     */
    private MultiTypeListAdapter qnNewsAdapter;
    private MultiTypeListAdapter cnNewsAdapter;
    private MultiTypeListAdapter intNewsAdapter;
    private HomeFinanceAdapter financeAdapter;
    /**
     * Created inside the help-content callback of loadBasicModule, so it stays null until the
     * first JXHELPCONTENT reply that has its flag set.
     */
    private JxHelpContentAdapter mHelpContentAdapter;
    /**
     * Rebuilt by showBanner each time banner data arrives. It receives the banner list, the pager,
     * and both the real and the fake page counts.
     */
    private HomeBannerPagerAdapter mAdapter;

    /**
     * URL passed to EventsActivity when ttLayout is tapped.
     */
    private String ttNewsLink;
    /**
     * Three-level department, child and role picker, built by loadGovModule once department data
     * arrives. Its selection callback fills orgCode, orgType and roleId and then calls saveGov.
     */
    private OptionsPickerView mOpwDepartment;

    /**
     * Auto-scroll timer. startTimer makes a fresh Timer and TimerTask on each call, and stopTimer
     * cancels both and sets them to null, so null means no auto-scroll is running.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    private HomeModuleClickHelper mClickHelper;
    /**
     * Pager page last selected or scheduled, in 0..FAKE_BANNER_SIZE - 1. It is written only on the
     * UI thread, by the runnable posted from startTimer and by onPageSelected.
     */
    private int mBannerPosition = 0;
    /**
     * Number of real banners, set by showBanner from mBannerList. It is the modulo divisor that
     * maps pager pages to banners in onPageSelected and setIndicator. It stays 0 until the first
     * banner reply, so those mappings need a nonzero value first.
     */
    private int mBannerSize;

    /**
     * banner下的点
     */
    @BindViews({R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3, R.id.dot_indicator4, R.id.dot_indicator5, R.id.dot_indicator6})
    ImageView[] mIndicator;

    /**
     * Count of virtual pages, passed to HomeBannerPagerAdapter next to the real count so the
     * carousel cycles through a long run of pages that repeat the real banners. startTimer wraps
     * mBannerPosition modulo this value.
     */
    private final int FAKE_BANNER_SIZE = 100;
    /**
     * Real banners in server order. loadBanner refills this same list object with clear and
     * addAll, and pages map onto it by position % mBannerSize.
     */
    private List<BannersBean.BodyBean.BannerListBean> mBannerList = new ArrayList<>();
    /**
     * One dot per banner, with indices matching mBannerList. onPageSelected loops up to
     * mBannerList.size() and indexes this list with the same i, so both lists must stay the same
     * length. showBanner keeps them in step by rebuilding the dots whenever the banner list is
     * refilled.
     */
    private List<ImageView> mDotImageviews = new ArrayList<>();

    @BindView(R.id.tableview_ServicePlatform)
    RecyclerView tableview_ServicePlatform;
    @BindView(R.id.citizenModuleRv)
    RecyclerView citizenMoudleRv;
    @BindView(R.id.officalModuleRv)
    RecyclerView officalMoudleRv;
    @BindView(R.id.btnQAService)
    ConstraintLayout btnQAService;
    @BindView(R.id.btnSuggest)
    ConstraintLayout btnSuggest;

    String url = "";
    /**
     * orgCode, roleId and orgType hold the last picker selection from loadGovModule and are passed
     * to saveGov. An empty string means no value, and saveGov leaves empty values out of its map.
     */
    String orgCode = "";
    String roleId = "";
    String orgType = "";
    /**
     * Parallel picker data: mDepartmentList.get(j) has the children mChildList.get(j), and child i
     * of department j has the roles mRoleList.get(j).get(i). loadGovModule pads empty levels with
     * one placeholder entry, so every index the picker can return exists in all three lists.
     */
    private List<DepartmentList> mDepartmentList = new ArrayList<>();
    private List<List<ChildList>> mChildList = new ArrayList<>();
    private List<List<List<RoleList>>> mRoleList = new ArrayList<>();

    /**------------header----------**/
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.layout_dot)
    LinearLayout mLayoutDot;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.textview30)
    TextView mTvTextView30;
    @BindView(R.id.officalModuleRv0)
    RecyclerView officalMoudleRv0;
    @BindView(R.id.layout_PublicService)
    ConstraintLayout layout_Pub;
    @BindView(R.id.layout_GovWork)
    ConstraintLayout layout_Gov;
    @BindView(R.id.layout_GovWork0)
    ConstraintLayout layout_Gov0;
    @BindView(R.id.layout_ServicePlatform)
    ConstraintLayout layout_ServicePlatform;
    @BindView(R.id.layout_CNNews)
    ConstraintLayout layout_CNNews;
    @BindView(R.id.layout_IntNews)
    ConstraintLayout layout_IntNews;
    @BindView(R.id.copyrightTv)
    TextView copyrightTv;
    @BindView(R.id.btnMore_PublicService)
    ConstraintLayout btnMore_PublicService;
    @BindView(R.id.btnMore_Gov)
    ConstraintLayout btnMore_Gov;
    @BindView(R.id.btnMore_Gov0)
    ConstraintLayout btnMore_Gov0;
    @BindView(R.id.btnMore_ServicePlatform)
    ConstraintLayout btnMore_ServicePlatform;
    @BindView(R.id.btnMore_CNNews)
    ConstraintLayout btnMore_CNNews;
    @BindView(R.id.btnMore_IntNews)
    ConstraintLayout btnMore_IntNews;

    @BindView(R.id.tableview_QNNews)
    RecyclerView tableview_QNNews;
    @BindView(R.id.tableview_CNNews)
    RecyclerView tableview_CNNews;
    @BindView(R.id.tableview_IntNews)
    RecyclerView tableView_IntNews;

    @BindView(R.id.ttTv)
    TextView ttTv;

    @BindView(R.id.include_ad1)
    View adQuView;
    @BindView(R.id.include_ad2)
    View adCnView;
    @BindView(R.id.include_ad3)
    View adIntView;
    TextView adQuTitleTv;
    ImageView adQuImg;
    ImageView adCnImg;
    TextView adCnTitleTv;
    ImageView adIntImg;
    TextView adIntTitleTv;
    @BindView(R.id.financeRecyclerView)
    RecyclerView financeRecyclerView;
    private Map<String, Integer> mRvHeight = new HashMap<>();

    /**
     * Stores the title under the "type" key. onCreateView calls getArguments() without a null
     * check, so the fragment must be created through this factory or given arguments some other
     * way; a fragment built with the bare constructor throws NullPointerException there.
     */
    public static StaticHomeFragment newInstance(String title) {
        StaticHomeFragment fragment = new StaticHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (MainActivity) context;
    }

    /**
     * Setup order matters. ButterKnife.bind must run before initView, initAdView and the adapter
     * wiring, because they all touch bound fields. The adapters are attached before any load
     * starts, so replies always find them. The EventBus registration here is undone in
     * onDestroyView, which keeps one registration per created view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_static_home, container, false);
        // The value is read and dropped, yet the line still needs the arguments bundle set by
        // newInstance.
        getArguments().getString("type");
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        initView();

        citizenModuleAdapter = new NewModuleAdapter(getActivity());
        // Each module grid shows four columns, so a fifth item starts a second row.
        citizenMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        citizenMoudleRv.setAdapter(citizenModuleAdapter);

        officalModuleAdapter = new NewModuleAdapter(getActivity());
        officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv.setAdapter(officalModuleAdapter);
        officalModuleAdapter0 = new NewModuleAdapter(getActivity());
        officalMoudleRv0.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv0.setAdapter(officalModuleAdapter0);
        // Must follow ButterKnife.bind, because it looks inside the three bound include views.
        initAdView();
        initFianceView();
        // loadBanner, loadModules and loadFinanceDatas start independent requests whose replies
        // may arrive in any order, and none waits on another. loadAdData is not started here; it
        // runs only from the government branch of loadModules and from pull-to-refresh.
        loadBanner();
        loadModules();
        loadFinanceDatas();
        loadTTNews();
        return view;
    }

    /**
     * The three ad includes share the child ids adImg and adTitleTv, so each lookup is scoped to
     * its own include root. A lookup over the whole fragment view would return the first include's
     * children for all three slots.
     */
    private void initAdView() {
        adQuImg = (ImageView) adQuView.findViewById(R.id.adImg);
        adQuTitleTv = (TextView) adQuView.findViewById(R.id.adTitleTv);
        adCnImg = (ImageView) adCnView.findViewById(R.id.adImg);
        adCnTitleTv = (TextView) adCnView.findViewById(R.id.adTitleTv);
        adIntImg = (ImageView) adIntView.findViewById(R.id.adImg);
        adIntTitleTv = (TextView) adIntView.findViewById(R.id.adTitleTv);
    }

    /**
     * Finance tiles sit in a three-column grid; seven items fill rows of 3, 3 and 1.
     */
    private void initFianceView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        financeAdapter = new HomeFinanceAdapter(getContext());
        financeRecyclerView.setLayoutManager(gridLayoutManager);
        financeRecyclerView.setAdapter(financeAdapter);
    }

    /**
     * Fetches finance data. For status 200 it copies the list into a fresh ArrayList before
     * handing it to the adapter, so the adapter holds its own list rather than the response's. Any
     * other status, or a failure, leaves the grid as it was.
     */
    private void loadFinanceDatas() {
        Observable<FinanceResponse> financeDatas = NetworkHelper.service.getFinance();
        financeDatas.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FinanceResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FinanceResponse financeResponse) {
                        if (financeResponse.getStatus() == 200) {
                            List<FinanceInfo> financeInfos = new ArrayList<>();
                            financeInfos.addAll(financeResponse.getBody().getFinanceList());
                            financeAdapter.setData(financeInfos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests page 1 with up to 10 banners. Only a status-200 reply supplies a list. onNext
     * rebuilds the carousel only for a non-null list, and onError ignores failures, so the
     * carousel keeps whatever it showed before.
     */
    private void loadBanner() {
        JsonObject object = new JsonObject();
        object.addProperty("currentPage", "1");
        object.addProperty("showCount", "10");
        Observable<BannersBean> bannerList = NetworkHelper.service.getBannerList(object);

        bannerList.subscribeOn(Schedulers.io())
                .map(new Function<BannersBean, List<BannersBean.BodyBean.BannerListBean>>() {
                    @Override
                    public List<BannersBean.BodyBean.BannerListBean> apply(BannersBean response) throws Exception {
                        if (200 == response.getStatus()) {
                            return response.getBody().getBannerList();
                        } else {
                            return null;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BannersBean.BodyBean.BannerListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<BannersBean.BodyBean.BannerListBean> results) {
                        if (results != null) {
                            // Refilling in place, rather than assigning a new list, keeps one list
                            // object, which showBanner then hands to the new adapter.
                            mBannerList.clear();
                            mBannerList.addAll(results);
                            showBanner();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rebuilds the dot row and the pager adapter from mBannerList. With 3 banners it creates 3
     * dots with dot 0 focused, shows banner 0's title, installs the adapter and restarts
     * auto-scroll. With 1 banner the adapter is installed but no timer starts. With 0 banners a
     * new adapter is built but never attached, and the title is left unchanged.
     */
    private void showBanner() {
        mBannerSize = mBannerList.size();
        if (mBannerSize > 0) {
            mTitle.setText(mBannerList.get(0).getTitle());
        }
        mDotImageviews.clear();
        // removeAllViewsInLayout drops the old dots without requesting a layout pass; the addView
        // calls below request one anyway.
        mLayoutDot.removeAllViewsInLayout();
        for (int i = 0; i < mBannerSize; i++) {
            ImageView dot = new ImageView(MyApplication.applicationContext);
            // Sizes are raw pixels: each dot is 25 by 15 px with 8 px on each side, so n dots take
            // n * 41 px of width.
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(25, 15);
            mLayoutParams.leftMargin = 8;
            mLayoutParams.rightMargin = 8;
            dot.setLayoutParams(mLayoutParams);
            mDotImageviews.add(dot);
            // 设置当前默认选中的位置
            if (i == 0) {
                dot.setImageResource(R.drawable.shape_dot_focused);
            } else {
                dot.setImageResource(R.drawable.shape_dot_normal);
            }
            mLayoutDot.addView(dot);
        }
        // Built even when there are no banners, but attached below only when at least one exists.
        mAdapter = new HomeBannerPagerAdapter(getActivity(), mBannerList, mViewPager,
                mBannerSize, FAKE_BANNER_SIZE);
        if (mBannerSize > 0) {
            mAdapter.setOnItemClickListener(this);
            mViewPager.setAdapter(mAdapter);
            if (mBannerSize > 0) {
                // A single banner gets no auto-scroll. stopTimer runs before startTimer because
                // startTimer always creates another Timer; without it, a second banner load would
                // leave two timers advancing the pager.
                if (mBannerSize > 1) {
                    stopTimer();
                    startTimer();
                }
            }
        }
    }

    /**
     * Fills up to three ad slots in order: item 0 goes to adQuView, item 1 to adCnView and item 2
     * to adIntView. With 2 items the first two slots become visible and the third is left
     * untouched, and items past the third are ignored. Only a status-200 reply yields a body, and
     * failures are only printed.
     */
    private void loadAdData() {
        JsonObject object = new JsonObject();
        object.addProperty("currentPage", "1");
        object.addProperty("showCount", "10");
        Observable<NewsAdBean> newsAdObservable = NetworkHelper.service.getNewsAds(object);

        newsAdObservable.subscribeOn(Schedulers.io())
                .map(new Function<NewsAdBean, NewsAdBean.BodyBean>() {
                    @Override
                    public NewsAdBean.BodyBean apply(NewsAdBean response) throws Exception {
                        if (200 == response.getStatus()) {
                            return response.getBody();
                        } else {
                            return null;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsAdBean.BodyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsAdBean.BodyBean bean) {
                        if (bean != null) {
                            int size = bean.getAdinfoList().size();
                            Log.e("mating", " size : " + size);
                            // Each filled slot is made visible and loads its picture with Picasso,
                            // using fit plus centerCrop and the default round drawable as both
                            // placeholder and error image. It hides its title when that title is
                            // empty, and it attaches a tap that opens EventsActivity with that
                            // item's link.
                            if (size >= 1) {
                                adQuView.setVisibility(View.VISIBLE);
                                Picasso.with(getContext())
                                        .load(bean.getAdinfoList().get(0).getPicture())
                                        .error(R.drawable.aio_image_default_round)
                                        .fit()
                                        .centerCrop()
                                        .placeholder(R.drawable.aio_image_default_round)
                                        .into(adQuImg);

                                if (StringUtils.isEmpty(bean.getAdinfoList().get(0).getTitle())) {
                                    adQuTitleTv.setVisibility(View.GONE);
                                } else {
                                    adQuTitleTv.setText(bean.getAdinfoList().get(0).getTitle());
                                }

                                // The new listener captures this reply's bean and reads the link
                                // at tap time, so after a reload a tap opens the latest ad.
                                // setOnClickListener alone already replaces any earlier listener.
                                adQuImg.setOnClickListener(null);
                                adQuImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                                        intent.putExtra("title", "广告详情");
                                        intent.putExtra("url", bean.getAdinfoList().get(0).getLink_url());
                                        startActivity(intent);
                                    }
                                });
                            }
                            if (size >= 2) {
                                adCnView.setVisibility(View.VISIBLE);
                                Picasso.with(getContext())
                                        .load(bean.getAdinfoList().get(1).getPicture())
                                        .error(R.drawable.aio_image_default_round)
                                        .fit()
                                        .centerCrop()
                                        .placeholder(R.drawable.aio_image_default_round)
                                        .into(adCnImg);

                                if (StringUtils.isEmpty(bean.getAdinfoList().get(1).getTitle())) {
                                    adCnTitleTv.setVisibility(View.GONE);
                                } else {
                                    adCnTitleTv.setText(bean.getAdinfoList().get(1).getTitle());
                                }

                                adCnImg.setOnClickListener(null);
                                adCnImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                                        intent.putExtra("title", "广告详情");
                                        intent.putExtra("url", bean.getAdinfoList().get(1).getLink_url());
                                        startActivity(intent);
                                    }
                                });
                            }
                            if (size >= 3) {
                                adIntView.setVisibility(View.VISIBLE);
                                // Only the third slot hides its adLineView divider.
                                adIntView.findViewById(R.id.adLineView).setVisibility(View.GONE);

                                Picasso.with(getContext())
                                        .load(bean.getAdinfoList().get(2).getPicture())
                                        .error(R.drawable.aio_image_default_round)
                                        .fit()
                                        .centerCrop()
                                        .placeholder(R.drawable.aio_image_default_round)
                                        .into(adIntImg);
                                adIntImg.setOnClickListener(null);
                                adIntImg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), EventsActivity.class);
                                        intent.putExtra("title", "广告详情");
                                        intent.putExtra("url", bean.getAdinfoList().get(2).getLink_url());
                                        startActivity(intent);
                                    }
                                });

                                if (StringUtils.isEmpty(bean.getAdinfoList().get(2).getTitle())) {
                                    adIntTitleTv.setVisibility(View.GONE);
                                } else {
                                    adIntTitleTv.setText(bean.getAdinfoList().get(2).getTitle());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the home variant. With no stored userId it loads citizen content with an empty id.
     * Otherwise it posts the id to HOME_GOV. A null data field, or the specific message checked
     * below, falls back to citizen content with the id. Any other reply sets the government label,
     * loads the shared sections and the ads, shows both government sections and loads the official
     * grids. Called from onCreateView, from pull-to-refresh and from both EventBus handlers.
     */
    private void loadModules() {
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                loadCitizen("");
                mTvTextView30.setText("智慧兴隆-市民版");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SPUtil.getString("userId"));
            HttpUtil.post(this, ServerAddress.HOME_GOV, map, new ResultCallback<ModuleResponse>() {
                @Override
                public void onDataReceived(ModuleResponse response) {
                    // Any HOME_GOV reply delivered here ends the pull-to-refresh spinner,
                    // whichever branch follows.
                    mSrl.setRefreshing(false);
                    // The null check comes first, so a missing data field falls back before the
                    // message comparison runs.
                    if (response.getData() == null || response.getMsg().equals("您还未加入单位！不能使用政府版")) {
                        loadCitizen(SPUtil.getString("userId"));
                        mTvTextView30.setText("智慧兴隆-市民版");
                    } else {
                        mTvTextView30.setText("智慧兴隆-政府版");
                        loadBasicModule(response);
                        loadAdData();
                        // Only this branch makes the two government sections visible.
                        layout_Gov.setVisibility(View.VISIBLE);
                        layout_Gov0.setVisibility(View.VISIBLE);
                        loadOfficialModules();
                    }
                }
            });
        }
    }

    /**
     * 加载市民模块
     *
     * @param userId 用户id，未登录时为空
     */
    private void loadCitizen(String userId) {
        // Only a reply with its flag set stops the refresh spinner and loads the shared sections;
        // a reply without it leaves the page as it was.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        HttpUtil.post(this,ServerAddress.HOME_CITIZEN, map, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    loadBasicModule(response);
                }
            }
        });
    }

    private void loadBasicModule(ModuleResponse moduleResponse) {
        moduleResponse.getData();
        //天气
        Observable<WeatherResponse> weatherResponseObservable = NetworkHelper.service.getWeather();
        weatherResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherResponse weatherResponse) {
                        // Only status 200 updates the weather text, the temperature range and the
                        // icon; otherwise the previous values stay.
                        if (weatherResponse.getStatus() == 200) {
                            mTvWeather.setText(weatherResponse.getBody().getWeather().getWeather());
                            mTvRange.setText(weatherResponse.getBody().getWeather().getTemperature());
                            // NetworkPolicy.NO_CACHE makes Picasso skip its disk cache and load
                            // the icon from the network, so a changed icon at the same URL still
                            // shows.
                            Picasso.with(mActivity)
                                    .load(weatherResponse.getBody().getWeather().getIcon())
                                    .error(R.drawable.aio_image_default_round)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)
                                    .placeholder(R.drawable.aio_image_default_round)
                                    .into(mIvImg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //轮播新闻
        LinearLayoutManager qnMagerManager = new LinearLayoutManager(getActivity());
        qnNewsAdapter = new MultiTypeListAdapter(getActivity(), "home");
        tableview_QNNews.setAdapter(qnNewsAdapter);
        tableview_QNNews.setLayoutManager(qnMagerManager);
        // Disabling nested scrolling lets the list move with the outer scrolling page instead of
        // scrolling on its own. Turning off focus in touch mode keeps the list from taking focus
        // when its data arrives.
        tableview_QNNews.setNestedScrollingEnabled(false);
        tableview_QNNews.setFocusableInTouchMode(false);
        tableview_QNNews.requestFocus();
        // One request body asks for page 1 with 3 items. The national and international requests
        // below reuse this same object, so each of those lists also asks for 3.
        JsonObject object = new JsonObject();
        object.addProperty("currentPage", "1");
        object.addProperty("showCount", "3");
        Observable<NewNewsResponse> newNewsResponseObservable = NetworkHelper.service.getXLYWNews(object);
        newNewsResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewNewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewNewsResponse qnNews) {
                        if (qnNews.getStatus() == 200) {
                            // The local list is shown only after a second request, for the top
                            // headline, settles. On a 200 headline reply the headline is flagged
                            // as TT news and inserted at index 0, so 3 local items become 4 rows
                            // with the headline first. A non-200 headline reply or an error shows
                            // the local list alone. A non-200 local reply shows nothing.
                            Single<TTNewsBean> newsResponseObservable = NetworkHelper.service.getTTNews();
                            newsResponseObservable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<TTNewsBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(TTNewsBean ttNewsBean) {
                                            if (ttNewsBean.getStatus() == 200) {
                                                ttNewsBean.getBody().setIsTTNews(true);
                                                qnNews.getBody().getNewsList().add(0, ttNewsBean.getBody());
                                                qnNewsAdapter.isQnNews(true);
                                                qnNewsAdapter.setData(qnNews);
                                            } else {
                                                qnNewsAdapter.isQnNews(true);
                                                qnNewsAdapter.setData(qnNews);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            qnNewsAdapter.isQnNews(true);
                                            qnNewsAdapter.setData(qnNews);
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        //CN新闻
        LinearLayoutManager cnMagerManager = new LinearLayoutManager(getActivity());
        cnNewsAdapter = new MultiTypeListAdapter(getActivity(), "home");
        // Only the local list is marked as QN news; the national and international adapters are
        // set to false.
        cnNewsAdapter.isQnNews(false);
        tableview_CNNews.setAdapter(cnNewsAdapter);
        tableview_CNNews.setLayoutManager(cnMagerManager);
        tableview_CNNews.setNestedScrollingEnabled(false);
        tableview_CNNews.setFocusableInTouchMode(false);
        tableview_CNNews.requestFocus();
        Observable<NewNewsResponse> cnNewsObservable = NetworkHelper.service.getCNNews(object);
        cnNewsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewNewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewNewsResponse response) {
                        if (response.getStatus() == 200) {
                            cnNewsAdapter.setData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //国际新闻
        LinearLayoutManager intMagerManager = new LinearLayoutManager(getActivity());
        intNewsAdapter = new MultiTypeListAdapter(getActivity(), "home");
        intNewsAdapter.isQnNews(false);
        tableView_IntNews.setAdapter(intNewsAdapter);
        tableView_IntNews.setLayoutManager(intMagerManager);
        tableView_IntNews.setNestedScrollingEnabled(false);
        tableView_IntNews.setFocusableInTouchMode(false);
        tableView_IntNews.requestFocus();
        Observable<NewNewsResponse> intNewsObservable = NetworkHelper.service.getGJNews(object);
        intNewsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewNewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewNewsResponse response) {
                        if (response.getStatus() == 200) {
                            intNewsAdapter.setData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Each news click reads the adapter's current data at the tapped index and opens
        // EventsActivity with that item's link. Share extras are added only when the share URL is
        // non-null and longer than 5 characters, so a 4-character value such as "null" opens the
        // page without sharing.
        qnNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), EventsActivity.class);
                intent.putExtra("title", "新闻详情");
                intent.putExtra("url", qnNewsAdapter.getData().getBody().getNewsList().get(i).getLink_url());
                NewNewsResponse.BodyBean.NewsListBean news = qnNewsAdapter.getData().getBody().getNewsList().get(i);
                if (news.getAndroid_share_url() != null && news.getAndroid_share_url().length() > 5) {
                    intent.putExtra("canShare", true);
                    // Concatenating "" turns a null title or share URL into the text "null"
                    // instead of a null extra.
                    intent.putExtra("shareTitle", news.getTitle() + "");
                    intent.putExtra("shareUrl", news.getAndroid_share_url() + "");
                }
                startActivity(intent);
            }
        });

        cnNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), EventsActivity.class);
                intent.putExtra("title", "新闻详情");
                intent.putExtra("url", cnNewsAdapter.getData().getBody().getNewsList().get(i).getLink_url());
                NewNewsResponse.BodyBean.NewsListBean news = cnNewsAdapter.getData().getBody().getNewsList().get(i);
                if (news.getAndroid_share_url() != null && news.getAndroid_share_url().length() > 5) {
                    intent.putExtra("canShare", true);
                    intent.putExtra("shareTitle", news.getTitle() + "");
                    intent.putExtra("shareUrl", news.getAndroid_share_url() + "");
                }
                startActivity(intent);
            }
        });

        intNewsAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(getActivity(), EventsActivity.class);
                intent.putExtra("title", "新闻详情");
                intent.putExtra("url", intNewsAdapter.getData().getBody().getNewsList().get(i).getLink_url());
                NewNewsResponse.BodyBean.NewsListBean news = intNewsAdapter.getData().getBody().getNewsList().get(i);
                if (news.getAndroid_share_url() != null && news.getAndroid_share_url().length() > 5) {
                    intent.putExtra("canShare", true);
                    intent.putExtra("shareTitle", news.getTitle() + "");
                    intent.putExtra("shareUrl", news.getAndroid_share_url() + "");
                }
                startActivity(intent);
            }
        });

        //在线服务求助内容

        HttpUtil.post(this, ServerAddress.JXHELPCONTENT, null, new ResultCallback<JxHelpContentResponse>() {
            @Override
            public void onDataReceived(JxHelpContentResponse data) {
                if (data.isFlag()) {
                    // A fresh adapter is made for each reply and attached below, together with its
                    // layout manager.
                    mHelpContentAdapter = new JxHelpContentAdapter(getActivity());
                    List<JxHelpContent> jxHelpContens = new ArrayList<>();
                    if (data.getData().size() > 2) {
                        for (int i = 0; i < 2; i++) {
                            JxHelpContent jxHelpContent = new JxHelpContent();
                            jxHelpContent.setContent(data.getData().get(i).getContent() + "");
                            jxHelpContent.setCTime(data.getData().get(i).getCTime() + "");
                            jxHelpContent.setId(data.getData().get(i).getId() + "");
                            jxHelpContent.setTitle(data.getData().get(i).getTitle() + "");
                            jxHelpContens.add(jxHelpContent);
                        }
                        mHelpContentAdapter.setData(jxHelpContens, "home");
                    } else {
                        mHelpContentAdapter.setData(data.getData(), "home");
                    }
                    tableview_ServicePlatform.setAdapter(mHelpContentAdapter);
                    tableview_ServicePlatform.setLayoutManager(new LinearLayoutManager(getActivity()));
                    tableview_ServicePlatform.setNestedScrollingEnabled(false);
                    tableview_ServicePlatform.setFocusable(false);
                    tableview_ServicePlatform.requestFocus();

                    mHelpContentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i) {
                            Intent intent = new Intent(getActivity(), ServerContentDetailyActivity.class);
                            // The tap reads from the reply's own list rather than from the copies
                            // shown. The first two indices match in both, so position i gives the
                            // same entry.
                            intent.putExtra("title", data.getData().get(i).getTitle() + "");
                            intent.putExtra("content", data.getData().get(i).getContent() + "");
                            startActivity(intent);
                        }
                    });


                }
            }
        });
        // Runs on both the citizen and the government branch, since both call loadBasicModule.
        loadCitizenModules();

        Observable<CopyrightResponse> copyrightResponseObservable = NetworkHelper.service.getBqxx();
        copyrightResponseObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CopyrightResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CopyrightResponse response) {
                        if (response.getStatus() == 200) {
                            // The English value goes on the first line and the Chinese value on
                            // the second.
                            copyrightTv.setText(response.getBody().getValue_en() + "\n" + response.getBody().getValue_ch());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //加载市民模块目录

    private String zw = "";
    /**
     * qy holds, like zw and sm around it, a BIANMA code picked by name from the ITEM_LIST reply.
     * All three start empty and keep their last value across reloads, and both module loaders
     * write them.
     */
    private String qy = "";
    private String sm = "";

    /**
     * Fetches the FWLB category list and records one code per group. It then loads the citizen
     * grid for the sm code: HOME_PAGE_CHANNELLIST_BYUSERID with the userId when logged in, or
     * HOME_PAGE_CHANNELLIST without it otherwise. hasLogin is read when this method is called, not
     * when the reply arrives.
     */
    private void loadCitizenModules() {
        final boolean hasLogin = !TextUtils.isEmpty(SPUtil.getString("userId"));
        Map<String, String> map = new HashMap<>();
        map.put("pcode", "FWLB");
        map.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse data) {
                if (data.getStatus() == 200) {
                    for (int i = 0; i < data.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", data.getBody().getItemList().get(i).getNAME()+SPUtil.getString("userId"));
                        // The checks run in the order 政, 企, 民 and stop at the first hit, so a name
                        // containing both 政 and 民 sets only zw. Across items the last match wins.
                        // If no name contains 民, sm keeps its earlier value or stays empty.
                        if (data.getBody().getItemList().get(i).getNAME().contains("政")) {
                            zw = data.getBody().getItemList().get(i).getBIANMA();
                        } else if (data.getBody().getItemList().get(i).getNAME().contains("企")) {
                            qy = data.getBody().getItemList().get(i).getBIANMA();
                        } else if (data.getBody().getItemList().get(i).getNAME().contains("民")) {
                            sm = data.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    //市民
                    if(hasLogin) {
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", sm);
                        map.put("userId",SPUtil.getString("userId"));
                        // Inside the anonymous callback, this is the enclosing ResultCallback
                        // instance rather than the fragment, so that object is what HttpUtil.post
                        // receives as its first argument.
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    citizenModuleAdapter.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                // A failed channel request shows a short error toast, and the grid
                                // keeps its previous items.
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", sm);
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    citizenModuleAdapter.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs the same category lookup as loadCitizenModules, then fills two grids. The zw code goes
     * to SERVICE_PAGE_CHANNELLIST for officalModuleAdapter. The qy code goes to
     * HOME_PAGE_CHANNELLIST_BYUSERID or HOME_PAGE_CHANNELLIST for officalModuleAdapter0. Reached
     * only from the government branch of loadModules, which runs after a userId was found. It runs
     * alongside loadCitizenModules, which writes the same three code fields.
     */
    private void loadOfficialModules() {
        final boolean hasLogin = !TextUtils.isEmpty(SPUtil.getString("userId"));
        Map<String, String> map = new HashMap<>();
        map.put("pcode", "FWLB");
        map.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse data) {
                if (data.getStatus() == 200) {
                    for (int i = 0; i < data.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", data.getBody().getItemList().get(i).getNAME() + "");
                        if (data.getBody().getItemList().get(i).getNAME().contains("政")) {
                            zw = data.getBody().getItemList().get(i).getBIANMA();
                        } else if (data.getBody().getItemList().get(i).getNAME().contains("企")) {
                            qy = data.getBody().getItemList().get(i).getBIANMA();
                        } else if (data.getBody().getItemList().get(i).getNAME().contains("民")) {
                            sm = data.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    // Logged-in requests add the userId; both variants send the code as
                    // SERVICE_TYPE.
                    if(hasLogin){
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", zw);
                        map.put("userId", SPUtil.getString("userId"));
                        HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    officalModuleAdapter.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });

                        //企业

                        Map<String, String> map0 = new HashMap<>();
                        map0.put("SERVICE_TYPE", qy);
                        map0.put("userId", SPUtil.getString("userId"));
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map0, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    officalModuleAdapter0.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", zw);
                        HttpUtil.post(this, ServerAddress.SERVICE_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    officalModuleAdapter.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });

                        //企业

                        Map<String, String> map0 = new HashMap<>();
                        map0.put("SERVICE_TYPE", qy);
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map0, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean data) {
                                if (data.getStatus() == 200) {
                                    officalModuleAdapter0.setData(data, "");
                                }
                            }

                            @Override
                            public void onError(int code) {
                                super.onError(code);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int code) {
                super.onError(code);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps a pager position to a banner by modulo: with 3 banners, position 7 gives index 1.
     * mBannerSize must be between 1 and 6, since the index selects one of the six bound indicator
     * views and an index of 6 or more throws ArrayIndexOutOfBoundsException. All six are reset
     * first, so only one shows as selected.
     */
    private void setIndicator(int position) {
        int index = (position % mBannerSize);
        for (ImageView indicator : mIndicator) {
            indicator.setImageResource(R.drawable.ic_lunbodian1);
        }
        Log.i("bannersPosition", index + "");
        mIndicator[index].setImageResource(R.drawable.ic_lunbodian2);
        mTitle.setText(mBannerList.get(index).getTitle());
    }

    private void initView() {
        // This page listener is the only code that follows user swipes, updating mBannerPosition,
        // the title and the dots.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Recording the position lets the next timer tick continue from the page the user
            // swiped to. With 3 banners, page 5 gives index 2: that banner's title shows and dot 2
            // gets the focused shape. The modulo needs mBannerSize above zero, and showBanner
            // installs an adapter only in that case.
            @Override
            public void onPageSelected(int position) {
                mBannerPosition = position;
                int index = position % mBannerSize;
                mTitle.setText(mBannerList.get(index).getTitle());
                for (int i = 0; i < mBannerList.size(); i++) {
                    if (i == index) {
                        mDotImageviews.get(i).setImageResource(R.drawable.shape_dot_focused);
                    } else {
                        mDotImageviews.get(i).setImageResource(R.drawable.shape_dot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Holding or dragging the banner cancels auto-scroll, and lifting the finger (or a cancel) starts a
        // fresh timer. A touch always passes through DOWN first, so the old timer is gone before
        // UP creates a new one. Returning false leaves the event to the pager, so swiping still
        // works.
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
                return false;
            }
        });

        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // Pull-to-refresh reruns loadModules, whose callbacks end the spinner, and loadAdData; the
        // banner and the finance grid are not reloaded. Ads reload here even on the citizen
        // branch, where loadModules itself never requests them.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadModules();
                loadAdData();
            }
        });
    }

    /**
     * Starts auto-scrolling. Each tick runs on the Timer's own thread and posts the advance of
     * mBannerPosition and the page change to the UI thread. A tick that finds no activity does
     * nothing, so ticks after the fragment is detached touch no views. Every call creates a new
     * Timer, so callers stop any running one first.
     */
    private void startTimer() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBannerPosition = (mBannerPosition + 1) % FAKE_BANNER_SIZE;
                        // At the last fake page (FAKE_BANNER_SIZE - 1, i.e. 99) the pager jumps
                        // without animation to the low page showing the same banner instead of
                        // scrolling on. Every other tick moves to mBannerPosition with the pager's
                        // default animated scroll. With 3 banners the ticks go 1, 2, … 98, then the
                        // jump lands on page 0.
                        if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                            mViewPager.setCurrentItem((FAKE_BANNER_SIZE - 1) % Math.max(mBannerSize, 1), false);
                        } else {
                            mViewPager.setCurrentItem(mBannerPosition);
                        }

                    }
                });
            }
        };
        // Timer.schedule with a period runs at fixed delay: the first tick comes after 5 seconds,
        // then each following tick 5 seconds after the previous run, all on the Timer's own
        // background thread.
        mTimer = new Timer();
        mTimer.schedule(mTimerTask, 5000, 5000);
    }

    /**
     * Cancels the Timer, discarding its scheduled tasks, cancels the task and clears both fields.
     * With nothing running it does nothing, so showBanner and the touch listener can call it at
     * any time.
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

    /**
     * The timer stops before the view goes away, so no later tick posts a page change to a
     * destroyed pager. Unregistering here matches the register in onCreateView, so events stop
     * calling loadModules once the views are gone.
     */
    @Override
    public void onDestroyView() {
        stopTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Uses position directly as an index into mBannerList, so the adapter must report the real
     * banner index (0 to mBannerSize - 1) rather than the virtual page. A null link, or one equal
     * to a single space, opens nothing. Any other link opens EventsActivity with sharing enabled
     * and the link as the share URL.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i("banners", mBannerList.get(position).getId() + "");
        Log.i("url", mBannerList.get(position).getLink_url() + "");
        if (mBannerList.get(position).getLink_url() != null && !" ".equals(mBannerList.get(position).getLink_url())) {
            String url = mBannerList.get(position).getLink_url();
            Intent intent = new Intent(getActivity(), EventsActivity.class);
            intent.putExtra("title", "新闻详情");
            intent.putExtra("url", url);
            intent.putExtra("canShare", true);
            intent.putExtra("shareTitle", "新闻详情");
            intent.putExtra("shareUrl", url);
            startActivity(intent);
        }
    }

    //保存logo
    private void saveLogo() throws IOException {
        // Copies the asset ic_tubiao.png to ic_logo.png at the external storage root in 1024-byte
        // chunks, until read returns -1. Any exception is rethrown unchanged. Rethrowing Exception
        // still fits the IOException clause, because the checked exceptions the try body can throw
        // are IOExceptions.
        try {
            //获取assest资源管理器
            InputStream inputStream = getActivity().getAssets().open("ic_tubiao.png");
            File file = new File(Environment.getExternalStorageDirectory() + "/ic_logo.png");
            //创建一个sd卡文件，即用于存一会inputStream里的内容，插入此空文件夹
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, count);
            }
            fileOutputStream.close();
            inputStream.close();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * ButterKnife routes taps on every listed id to this method. Binding fails with an exception
     * if a listed view is missing from the layout, so this list must match fragment_static_home.
     */
    @OnClick({R.id.textview30, R.id.btnQAService, R.id.btnSuggest, R.id.btnMore_PublicService, R.id.btnMore_Gov,
            R.id.btnMore_Gov0, R.id.btnMore_ServicePlatform, R.id.btnMore_CNNews, R.id.btnMore_IntNews, R.id.btnMore_QNNews,
            R.id.dayImg, R.id.eveningImg, R.id.btn_C_WisdomCommi,R.id.imageView15,R.id.ttLayout, R.id.imageView3, R.id.iv_img})
    void onClick(View view) {
        switch (view.getId()) {
            // Goes through HandlePublicServiceClickAction, so the login and real-name checks run
            // before the page opens.
            case R.id.btn_C_WisdomCommi:
                HandlePublicServiceClickAction(view.getId());
                break;
            case R.id.imageView15:
                startActivity(new Intent(getActivity(), ServerCenterMoreActivity.class));
                break;
            case R.id.ttLayout:
                Intent intent = new Intent(getActivity(), EventsActivity.class);
                intent.putExtra("title", "新闻详情");
                intent.putExtra("url", ttNewsLink);
                startActivity(intent);
                break;
            case R.id.textview30:
                // Starts MainActivity with a plain intent.
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;
            case R.id.eveningImg:
                // Both newspaper buttons first fetch the current URL and open it only on status
                // 200. The getActivity() check skips the launch when the reply arrives after the
                // fragment has been detached. Failures are ignored, so the tap then shows nothing.
                NetworkHelper.service.getLhwbUrl().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<LhwbUrlResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(LhwbUrlResponse lhwbUrlResponse) {
                                if (lhwbUrlResponse.getStatus() == 200 && getActivity() != null) {
                                    Intent intent = new Intent(getActivity(), EventsActivity.class);
                                    intent.putExtra("title", "辽河晚报");
                                    intent.putExtra("url", lhwbUrlResponse.getBody().getLhwb_url());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.dayImg:
                NetworkHelper.service.getPjrbUrl().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PjrbUrlResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PjrbUrlResponse pjrbUrlResponse) {
                                if (pjrbUrlResponse.getStatus() == 200 && getActivity() != null) {
                                    Intent intent = new Intent(getActivity(), EventsActivity.class);
                                    intent.putExtra("title", "盘锦日报");
                                    intent.putExtra("url", pjrbUrlResponse.getBody().getPjrb_url());
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(intent);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case R.id.btnQAService:
                // Both help buttons require a stored userId; without one, the login prompt appears
                // instead.
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    //在线求助
                    startActivity(new Intent(getActivity(), ConsultancyItemActivity.class));
                }
                break;
            case R.id.btnSuggest:
                if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                    showDialog();
                } else {
                    startActivity(new Intent(getActivity(), SuggestItemActivity.class));
                }
                break;
            case R.id.btnMore_CNNews:
            case R.id.btnMore_IntNews:
            // The three news "more" buttons switch MainActivity's tab fragment to index 2, and the
            // three service "more" buttons switch it to index 1.
            case R.id.btnMore_QNNews:
                mActivity.mTextTabFragment.switchFrgment(2);
                break;
            case R.id.btnMore_PublicService:
            case R.id.btnMore_Gov:
            case R.id.btnMore_Gov0:
                mActivity.mTextTabFragment.switchFrgment(1);
                break;
            case R.id.btnMore_ServicePlatform:
                startActivity(new Intent(getActivity(), ServerCenterMoreActivity.class));
                break;
            case R.id.imageView3:
            // These two views are bound to this method, but taps on them do nothing.
            case R.id.iv_img:
                break;
        }
    }

    /**
     * Gates public-service actions. With no stored userId it shows the login dialog; next, an
     * empty isReal value shows the real-name dialog; only then is the id dispatched. Login is
     * checked first, so a logged-out user never sees the real-name prompt. Ids without a case show
     * a snackbar.
     */
    private void HandlePublicServiceClickAction(int viewId) {
        if (SPUtil.getString("userId").equals("")) {
            showDialog();
            return;
        }
        if (SPUtil.getString("isReal").equals("")) {
            showDialog1();
            return;
        }
        switch (viewId) {
            case R.id.btn_C_119:
                //119救援
                Intent rescueIntent = new Intent(getActivity(), ResuceActivity.class);
                rescueIntent.putExtra("title", "119救援");
                rescueIntent.putExtra("url", ServerAddress.JY);
                rescueIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(rescueIntent);
                break;
            case R.id.btn_C_GIS:
                //GIS
                Intent gisIntent = new Intent(getActivity(), GISActivity.class);
                gisIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(gisIntent);
                break;
            case R.id.btn_C_Funds:
                //我的资金
                Intent intent = new Intent(getActivity(), FundActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                break;
            case R.id.btn_C_Traffic:
                //交通出行
                Intent travelBusIntent = new Intent(getActivity(), TravelWayActivity.class);
                travelBusIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(travelBusIntent);
                break;
            // This entry also needs both community_code and community stored; if either is empty,
            // a snackbar asks the user to complete the profile.
            case R.id.btn_C_Unit:
                //企业网格
                if (TextUtils.isEmpty(SPUtil.getString("community_code")) || TextUtils.isEmpty(SPUtil.getString("community"))) {

                    SnackBarUtils.showSnackBar(getView(), "请先完善个人信息");
                } else {
                    Intent gridIntent = new Intent(getActivity(), GridWelcomeActivity.class);
                    gridIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(gridIntent);
                }
                break;
            case R.id.btn_C_Peccancy:
                //违章订单
                Intent peccancyIntent = new Intent(getActivity(), TrafficViolationActivity.class);
                peccancyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(peccancyIntent);
                break;
            case R.id.btn_C_Judicial:
                //司法复核
                Intent judicialIntent = new Intent(getActivity(), JudicatureActivity.class);
                judicialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(judicialIntent);
                break;
            case R.id.btn_C_Photo:
                //拍照发布
                Intent photoIntent = new Intent(getActivity(), TakingReleaseActivity.class);
                photoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(photoIntent);
                break;

            case R.id.btn_C_Order:
                Intent bicycleIntent = new Intent(getActivity(), BusinessActivity.class);
                bicycleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(bicycleIntent);
                break;

            case R.id.btn_C_WisdomCommi:
                // Opens EventsActivity on a fixed address with its own title.
                Intent wisdomIntent = new Intent(getActivity(), EventsActivity.class);
                wisdomIntent.putExtra("title", "智慧人社");
                wisdomIntent.putExtra("url", "https://app.example/wechat/module/project/hospital/serviceHome/?hospitalName=HOSPITAL_NAME&appid=YOUR_APP_ID&code=YOUR_AUTH_CODE&state=123");
                wisdomIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(wisdomIntent);
                break;
            default:
                SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                break;
        }
    }

    /**
     * 政务模块处理点击事件
     */
    private void HandleGovClickAction(int viewId) {
        // Applies the same login and real-name gates as the public-service handler, in the same
        // order.
        if (SPUtil.getString("userId").equals("")) {
            showDialog();
            return;
        }
        if (SPUtil.getString("isReal").equals("")) {
            showDialog1();
            return;
        }
        switch (viewId) {
            case R.id.btn_119:
                // Only a stored emeDuty exactly equal to the checked role name opens the rescue
                // list. Anything else, including an empty value, gets a permission snackbar.
                if (SPUtil.getString("emeDuty").equals("消防员")) {
                    Intent rescueListIntent = new Intent(getActivity(), ResuceListActivity.class);
                    rescueListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getActivity().startActivity(rescueListIntent);
                } else {
                    SnackBarUtils.showSnackBar(getView(), "您没有消防员权限");
                }
                break;
            case R.id.btn_Circular:
                //督查督办
                Map<String, String> map = new HashMap<>();
                map.put("userId", SPUtil.getString("userId"));
                map.put("moduleId", "2c90d0da63f1518c0163f16ee8510001");
                // Asks CHECK_AUTH whether this user may open the module with the fixed id. A
                // flagged reply opens SuperviseNoticeActivity with the returned role; otherwise
                // the server's message appears. A network failure shows its own snackbar, and this
                // onError does not call super.
                HttpUtil.post(this, ServerAddress.CHECK_AUTH, map, new ResultCallback<CheckAuthResponse>() {
                    @Override
                    public void onDataReceived(CheckAuthResponse data) {
                        if (data.isFlag()) {
                            Intent intent = new Intent(getActivity(), SuperviseNoticeActivity.class);
                            intent.putExtra("role", data.getData());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(intent);
                        } else {
                            SnackBarUtils.showSnackBar(getView(), data.getMsg());
                        }
                    }

                    @Override
                    public void onError(int code) {
                        SnackBarUtils.showSnackBar(getView(), "网络连接失败");
                    }
                });
                break;
            case R.id.btn_OA:
                // The OA entry opens ServerAddress.OA_LOGIN_ADDRESS in EventsActivity.
                Intent oaIntent = new Intent(getActivity(), EventsActivity.class);
                oaIntent.putExtra("title", "OA系统");
                oaIntent.putExtra("url", ServerAddress.OA_LOGIN_ADDRESS);
                oaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(oaIntent);
                break;
            default:
                SnackBarUtils.showSnackBar(getView(), "功能开发中，敬请期待");
                break;
        }
    }

    /**
     * Returns false for null or empty names. Apps that were removed but kept their data are not
     * found.
     */
    public boolean checkPackage(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup throws matters; the returned info is discarded, and flag 0
            // asks for no extra metadata.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Has an empty body, so its call in onCreateView has no effect.
     */
    private void loadTTNews() {
    }

    /**
     * Shows a two-button prompt built on dialog_vip. findViewById runs after setContentView, so
     * the text views exist. OK dismisses the dialog and opens LoginActivity, and cancel only
     * dismisses it. A later LoginSuccessfulEvent reloads the modules through
     * onLoginSuccessfulEvent.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setText("取消");
        tv_ok.setText("确定");
        tv_title.setText("温馨提示");
        tv_title1.setText("您还未登录，请先登录再访问该功能");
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
     * Same dialog as showDialog with the real-name message; OK dismisses it and opens
     * EditUserActivity.
     */
    public void showDialog1() {
        final CustomDialog dialog = new CustomDialog(getActivity());
        dialog.setContentView(R.layout.dialog_vip);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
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
     * ThreadMode.MAIN delivers the event on the UI thread, which loadModules needs because it
     * updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeEvent refreshHomeEvent) {
        loadModules();
    }


    /**
     * Reloads so that loadModules re-reads the stored userId and can take the HOME_GOV branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginSuccessfulEvent loginSuccessfulEvent) {
        loadModules();
    }

    //加载党政工作
    private void loadGovModule() {
        // Loads the department tree and converts it into the three parallel lists the picker
        // expects. The lists are cleared first, so a repeated call replaces them rather than
        // appending. Empty levels are padded: a department without children gets one
        // ChildList(""), whose role list then gets one RoleList(""). That department's entry in
        // mRoleList is therefore one list holding one placeholder role, and every index the picker
        // returns exists.
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.post(this, ServerAddress.DEPARTMENT_ROLE_LIST, map, new ResultCallback<DepartmentOrRoleListResponse>() {
            @Override
            public void onDataReceived(DepartmentOrRoleListResponse data) {
                if (data.isFlag()) {
                    mDepartmentList.clear();
                    mChildList.clear();
                    mRoleList.clear();
                    for (int i = 0; i < data.getData().size(); i++) {
                        DepartmentList departmentList = new DepartmentList();
                        departmentList.setDepartname(data.getData().get(i).getDepartname());
                        departmentList.setOrgCode(data.getData().get(i).getOrgCode());
                        departmentList.setOrgType(data.getData().get(i).getOrgType());
                        departmentList.setId(data.getData().get(i).getId());
                        if (data.getData().get(i).getChildList() != null && data.getData().get(i).getChildList().size() > 0) {
                            departmentList.setChildList(data.getData().get(i).getChildList());
                        } else {
                            List<ChildList> list = new ArrayList<>();
                            list.add(new ChildList(""));
                            departmentList.setChildList(list);
                        }

                        mDepartmentList.add(departmentList);
                    }
                    // The second pass walks the padded departments and copies each child (name,
                    // code, type, id, roles) and each role (name, id) into new objects. It adds
                    // one child list and one list of role lists per department, which keeps the
                    // indices of all three lists aligned.
                    for (int j = 0; j < mDepartmentList.size(); j++) {
                        List<ChildList> list = new ArrayList<>();
                        for (int i = 0; i < mDepartmentList.get(j).getChildList().size(); i++) {
                            ChildList childList = new ChildList();
                            childList.setDepartname(mDepartmentList.get(j).getChildList().get(i).getDepartname());
                            childList.setOrgCode(mDepartmentList.get(j).getChildList().get(i).getOrgCode());
                            childList.setOrgType(mDepartmentList.get(j).getChildList().get(i).getOrgType());
                            childList.setId(mDepartmentList.get(j).getChildList().get(i).getId());
                            if (mDepartmentList.get(j).getChildList().get(i).getRoleList() != null && mDepartmentList.get(j).getChildList().get(i).getRoleList().size() > 0) {
                                childList.setRoleList(mDepartmentList.get(j).getChildList().get(i).getRoleList());
                            } else {
                                List<RoleList> roleList = new ArrayList<>();
                                roleList.add(new RoleList(""));
                                childList.setRoleList(roleList);
                            }


                            list.add(childList);
                        }
                        mChildList.add(list);
                        List<List<RoleList>> departmentRoles = new ArrayList<>();
                        for (int i = 0; i < mChildList.get(j).size(); i++) {
                            List<RoleList> roleLists = new ArrayList<>();
                            for (int k = 0; k < mChildList.get(j).get(i).getRoleList().size(); k++) {
                                RoleList role = new RoleList();
                                role.setRoleName(mChildList.get(j).get(i).getRoleList().get(k).getRoleName());
                                role.setId(mChildList.get(j).get(i).getRoleList().get(k).getId());
                                roleLists.add(role);
                            }
                            departmentRoles.add(roleLists);
                        }
                        mRoleList.add(departmentRoles);
                    }
                    // The picker callback gives one index per level. orgCode and orgType come from
                    // the chosen child when it has them, otherwise from its department, so picking
                    // a padded placeholder child yields the department's values. roleId is taken
                    // from the chosen role.
                    mOpwDepartment = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            if (TextUtils.isEmpty(mChildList.get(options1).get(options2).getOrgCode())) {
                                orgCode = mDepartmentList.get(options1).getOrgCode();
                            } else {
                                orgCode = mChildList.get(options1).get(options2).getOrgCode();
                            }
                            roleId = mRoleList.get(options1).get(options2).get(options3).getId();
                            if (TextUtils.isEmpty(mChildList.get(options1).get(options2).getOrgType())) {
                                orgType = mDepartmentList.get(options1).getOrgType();
                            } else {
                                orgType = mChildList.get(options1).get(options2).getOrgType();
                            }
                            saveGov(orgCode, orgType, roleId);
                        }
                    })
                            .setTitleText("")
                            .setContentTextSize(20)//设置滚轮文字大小
                            .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                            .setSelectOptions(0, 0, 0)//默认选中项
                            .setCancelColor(Color.BLACK)
                            .setSubmitColor(Color.BLACK)
                            .isCenterLabel(false)
                            .setBackgroundId(0x66000000) //设置外部遮罩颜色
                            .build();
                    // The three lists must line up as described at their fields, because the
                    // picker reads child and role options by the selected department and child
                    // indices.
                    mOpwDepartment.setPicker(mDepartmentList, mChildList, mRoleList);

                }
            }
        });
    }

    /**
     * Builds a request map from the selection. userId is always present; orgCode and roleId are
     * added only when non-empty. type is "3" when orgType is "3", "1" for any other non-empty
     * orgType, and left out when orgType is empty. For example, orgType "2" gives type "1".
     */
    private void saveGov(String orgCode, String orgType, String roleId) {

        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        if (!TextUtils.isEmpty(orgCode)) {
            map.put("orgCode", "" + orgCode);
        }
        if (!TextUtils.isEmpty(roleId)) {
            map.put("roleId", "" + roleId);
        }
        if (!TextUtils.isEmpty(orgType)) {
            if (orgType.equals("3")) {
                map.put("type", "3");
            } else {
                map.put("type", "1");
            }
        }
    }

    /**
     * Sets the height in pixels and requests a layout so it takes effect. The view must already
     * have layout params, which it gets once added to a parent; otherwise getLayoutParams returns
     * null and the assignment throws.
     */
    public static void setViewHeight(View view, int value) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = value;
        view.requestLayout();
    }

    /**
     * Animates a view's height between 0 and targetHeight over duration milliseconds: up grows it
     * from 0, otherwise it shrinks to 0. Each frame casts the animated float to int, truncating
     * it, so 149.7 becomes 149, and applies it through setViewHeight. The final frame lands on the
     * exact end value.
     */
    private void animateToggle(final View view, boolean up, int targetHeight, long duration) {
        // up = true是打开
        ValueAnimator va;
        if (up)
            va = ValueAnimator.ofFloat(0, targetHeight);
        else
            va = ValueAnimator.ofFloat(targetHeight, 0);
        va.setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                Integer value = (int) f;
                setViewHeight(view, value);
            }
        });
        va.start();
    }
}
