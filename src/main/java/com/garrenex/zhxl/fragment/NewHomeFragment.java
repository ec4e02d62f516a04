/*
 * Builds the host activity's home screen. It shows a looping banner that scrolls by itself and has
 * dot indicators, plus weather, location text and several grids of service channels fetched from
 * the server, and a toolbar whose background fades in as the page scrolls. onCreateView binds the
 * views, registers with EventBus, measures the header, starts AMap location and sends the banner
 * and module requests. onDestroyView stops the timer, the banner subscription, the location client
 * and the EventBus registration. Which module requests run depends on whether SPUtil holds a
 * userId and on the HOME_GOV reply, and the three channel-type code fields are shared state that
 * every ITEM_LIST reply refills.
 */
package com.garrenex.zhxl.fragment;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.EditUserActivity;
import com.garrenex.zhxl.activity.EventsActivity;
import com.garrenex.zhxl.activity.LoginActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.activity.SearchNewsActivity;
import com.garrenex.zhxl.adapter.BannerPagerAdapter;
import com.garrenex.zhxl.adapter.HomeBannerPagerAdapter;
import com.garrenex.zhxl.adapter.NewModule1Adapter;
import com.garrenex.zhxl.adapter.NewModule2Adapter;
import com.garrenex.zhxl.adapter.NewModuleAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BannersBean;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.NewwModuleResponse;
import com.garrenex.zhxl.entity.response.WeatherResponse;
import com.garrenex.zhxl.eventbus.LoginSuccessfulEvent;
import com.garrenex.zhxl.eventbus.RefreshHomeEvent;
import com.garrenex.zhxl.utils.Gd2Gps;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.NetworkHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.AutoPollRecyclerView;
import com.garrenex.zhxl.widget.ChangeAlphaScrollView;
import com.garrenex.zhxl.widget.CustomDialog;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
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
 * The fragment is its own AMap location listener, banner item-click listener and scroll listener,
 * so the callbacks below read and write its fields directly.
 */
public class NewHomeFragment extends Fragment implements AMapLocationListener, BannerPagerAdapter.OnItemClickListener, ChangeAlphaScrollView.OnScrollChangedListener {

    @BindView(R.id.tool_bar_home)
    Toolbar mToolBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_dot)
    LinearLayout mLayoutDot;
    /**
     * Pager adapter for the banner; showBanner builds a new one each time it runs, from the
     * current list and FAKE_BANNER_SIZE.
     */
    private HomeBannerPagerAdapter mAdapter;
    /**
     * Page the pager is on, in 0..FAKE_BANNER_SIZE-1; onPageSelected writes it and the auto-scroll
     * task advances it.
     */
    private int mBannerPosition = 0;
    /**
     * Page count used so a few banners can loop; page p shows banner p % mBannerSize, so with 4
     * banners page 57 shows banner 1.
     */
    private final int FAKE_BANNER_SIZE = 100;
    /**
     * Timer and task pair owned by startTimer and stopTimer; both are null while auto-scroll is
     * off.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Kept from onSubscribe so onDestroyView can dispose the banner request and drop a reply that
     * arrives after the view is gone.
     */
    private Disposable mBannerDisposable;
    /**
     * Banner count cached by showBanner; it is the divisor in onPageSelected and in the
     * auto-scroll jump back.
     */
    private int mBannerSize;
    /**
     * Banners currently shown; loadBanner swaps its contents in place, so this field keeps
     * referring to the same list object.
     */
    private List<BannersBean.BodyBean.BannerListBean> mBannerList = new ArrayList<>();
    View decorView;
    @BindView(R.id.ll_qyfw)
    LinearLayout mLl1;
    @BindViews({R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3, R.id.dot_indicator4, R.id.dot_indicator5, R.id.dot_indicator6})
    ImageView[] mIndicator;
    /**
     * Dots created by showBanner, one per banner and in the same order as mBannerList, so index j
     * in one matches index j in the other.
     */
    private List<ImageView> mDotImageviews = new ArrayList<>();
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_weather)
    TextView mTvWeather;
    @BindView(R.id.tv_range)
    TextView mTvRange;
    @BindView(R.id.tv_wild)
    TextView mTvWild;
    @BindView(R.id.myScrollView)
    ChangeAlphaScrollView myScrollView;
    @BindView(R.id.otherModuleRv)
    AutoPollRecyclerView mOtherModuleRv;
    //高德地图
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private Gd2Gps mGd2Gps;
    private double lat = 0;
    private double lon = 0;
    private List<String> imagList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Channel-type codes picked out of an ITEM_LIST reply by name; every loader that fetches that
     * list overwrites them. When no name matches, a field keeps its previous value, which is empty
     * at first.
     */
    private String govCode = "";
    private String enterpriseCode = "";
    private String citizenCode = "";
    /**
     * Popup behind the more icon; initPopupwindow replaces it with a new instance on each tap.
     */
    private PopupWindow mPwMenu;

    @BindView(R.id.officalModuleRv)
    RecyclerView officalMoudleRv;

    @BindView(R.id.citizenModuleRv)
    RecyclerView citizenMoudleRv;
    @BindView(R.id.officalModuleRv0)
    RecyclerView officalMoudleRv0;
    @BindView(R.id.textview30)
    TextView mTextView30;

    /**
     * Grid adapters; reply callbacks may replace the two NewModuleAdapter fields with new
     * instances, so a reference taken earlier can stop matching what a grid shows.
     */
    private NewModuleAdapter officalModuleAdapter;
    private NewModuleAdapter officalModuleAdapter0;
    private NewModule2Adapter otherModuleAdapter;
    private NewModule1Adapter citizenModuleAdapter;

    /**
     * Host activity cast in onAttach; it is used for tab switching and as the Picasso context.
     */
    private MainActivity mActivity;
    /**
     * Header and toolbar heights from initMeasure; their difference is the scroll distance over
     * which the toolbar fades in.
     */
    private float headerHeight, minHeight;

    /**
     * Stores the type under the "type" key; onCreateView reads getArguments without a null check,
     * so the fragment must be created through this factory.
     */
    public static NewHomeFragment newInstance(String type) {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException during
        // attach.
        mActivity = (MainActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        // Views must be bound before the init steps below, because each of them uses bound fields.
        ButterKnife.bind(this, view);
        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        myScrollView.setOnScrollChangedListener(this);//添加滚动监听，滚动toolbar的透明度跟着变化
        // Runs before any scroll can happen, so onScrollChanged already has the heights it divides
        // by.
        initMeasure(); //初始化测量顶部高度
        initLocation();//初始化地图定位
        // initView runs before loadModules so that citizenModuleAdapter exists when
        // loadCitizenModules hands it a reply.
        initView();
        loadBanner();
        loadModules();//加载模块
        return view;
    }


    /**
     * Starts continuous high-accuracy AMap positioning. Every fix or failure arrives in
     * onLocationChanged, and the client keeps running until onDestroyView stops and destroys it.
     */
    private void initLocation() {
        mGd2Gps = new Gd2Gps();
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationListener(this);
        // The interval is 10 * 1000 ms, so there is one callback about every 10 seconds while the
        // client runs.
        mLocationOption.setInterval(10 * 1000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    /**
     * Picks the module set from login state and unit membership. With no userId it loads the
     * public citizen view and hides the official block. With a userId it calls HOME_GOV, whose
     * reply either falls back to the citizen view for that user or shows the official block and
     * loads both the basic and the official modules.
     */
    private void loadModules() {
        // An empty stored userId counts as not logged in, and loadCitizen then gets an empty
        // userId.
        if (TextUtils.isEmpty(SPUtil.getString("userId"))) {//没登录
            loadCitizen("");
            mLl1.setVisibility(View.GONE);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        //判断用户是否加入了单位
        HttpUtil.post(this, ServerAddress.HOME_GOV, map, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse response) {
                // Either a null data field or a message exactly equal to this text is treated as
                // not having joined a unit; the text is compared with equals, so only an exact
                // match counts.
                if (response.getData() == null || response.getMsg().equals("您还未加入单位！不能使用政府版")) {
                    //没加入单位
                    loadCitizen(SPUtil.getString("userId"));
                    mLl1.setVisibility(View.GONE);
                    return;
                }
                //加入了单位
                loadBasicModule(response);
                // This is the one path that shows the official block; the other paths in this
                // method set it GONE.
                mLl1.setVisibility(View.VISIBLE);
                loadOfficialModules();
            }
        });
    }


    //公民服务模块
    private void loadCitizen(String userId) {
        // Sends two independent requests. The HOME_CITIZEN reply goes to loadBasicModule, and the
        // ITEM_LIST reply sets the code fields and then fetches four enterprise channels into
        // officalMoudleRv. The two replies can arrive in either order.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        HttpUtil.post(this, ServerAddress.HOME_CITIZEN, map, new ResultCallback<ModuleResponse>() {
            @Override
            public void onDataReceived(ModuleResponse response) {
                // The reply is used only when its flag is set; loadBasicModule then loads the
                // weather, the citizen grid and the scrolling strip.
                if (response.isFlag()) {
                    loadBasicModule(response);
                }
            }
        });

        // Login state is read once here and captured by the callback, so a login between the
        // request and its reply does not change which endpoint is used.
        boolean hasLogin = !TextUtils.isEmpty(SPUtil.getString("userId"));
        Map<String, String> map1 = new HashMap<>();
        map1.put("pcode", "FWLB");
        map1.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map1, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse response) {
                if (response.getStatus() == 200) {
                    // Scans every item. Because of the else-if chain, a name containing more than
                    // one of the characters fills only the first field it matches, and a later
                    // item with the same character overwrites an earlier one.
                    for (int i = 0; i < response.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", response.getBody().getItemList().get(i).getNAME() + "");
                        if (response.getBody().getItemList().get(i).getNAME().contains("政")) {
                            govCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("企")) {
                            enterpriseCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenCode = response.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    if (hasLogin) {
                        // Logged-in users get the per-user endpoint with their userId; both
                        // branches ask for four channels of the enterprise code.
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", enterpriseCode);
                        map.put("userId", SPUtil.getString("userId"));
                        map.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    // The reply gives officalMoudleRv, the first official grid, a
                                    // new layout manager and a new adapter; the field
                                    // officalModuleAdapter0 then points at that adapter instead of
                                    // the one initView attached to officalMoudleRv0.
                                    officalModuleAdapter0 = new NewModuleAdapter(getActivity());
                                    officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv.setAdapter(officalModuleAdapter0);
                                    officalModuleAdapter0.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        // Guests use the public channel endpoint, which is sent no userId.
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", enterpriseCode);
                        map.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    officalModuleAdapter0 = new NewModuleAdapter(getActivity());
                                    officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv.setAdapter(officalModuleAdapter0);
                                    officalModuleAdapter0.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int statusCode) {
                super.onError(statusCode);
                // A failed item-list request shows the same short error toast as the channel
                // requests.
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sets up the grids, the search focus hook and the banner listeners; later replies either fill
     * the adapters created here or replace them.
     */
    private void initView() {
        citizenModuleAdapter = new NewModule1Adapter(getActivity());
        // The citizen channels use two columns, while the official grids below use four.
        citizenMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        citizenMoudleRv.setAdapter(citizenModuleAdapter);
        citizenMoudleRv.setNestedScrollingEnabled(false); // 加上这句话则显示所有内容不需要滑动，否则无法在ScrollView显示完全
        officalModuleAdapter = new NewModuleAdapter(getActivity());
        officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv.setAdapter(officalModuleAdapter);
        // Here officalModuleAdapter0 belongs to the second official grid; loadCitizen later reuses
        // the field for the first grid.
        officalModuleAdapter0 = new NewModuleAdapter(getActivity());
        officalMoudleRv0.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        officalMoudleRv0.setAdapter(officalModuleAdapter0);
        // Gaining focus opens the search screen, so the field starts the search flow instead of
        // taking typed text here.
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Intent intent = new Intent(getActivity(), SearchNewsActivity.class);
                    startActivity(intent);
                }

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracking the settled page lets the auto-scroll task continue from wherever a
                // swipe left off.
                mBannerPosition = i;
                // Maps the looped page back to a banner, for example 4 banners and page 57 give
                // index 1; the adapter is attached only when showBanner found banners, so
                // mBannerSize is nonzero once pages are selected.
                int listIndex = i % mBannerSize;
                mTitle.setText(mBannerList.get(listIndex).getTitle());
                // The selected dot gets ic_pic_3 and the others ic_pic_4, the same scheme
                // showBanner uses for its initial state.
                for (int j = 0; j < mBannerList.size(); j++) {
                    if (j == listIndex) {
                        mDotImageviews.get(j).setImageResource(R.drawable.ic_pic_3);
                    } else {
                        mDotImageviews.get(j).setImageResource(R.drawable.ic_pic_4);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Pauses auto-scroll while the finger is down or moving and restarts it on ACTION_UP or CANCEL.
        // Returning false lets the ViewPager still receive the touch and handle the swipe.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    stopTimer();
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    startTimer();
                }
                return false;
            }
        });
    }

    /**
     * Adapts Glide to the banner library's ImageLoader, so that library can load any path or URL
     * Glide accepts into an ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


    /**
     * Requests the first page of up to four banners on an io thread, unwraps the list when the
     * status is 200 and hands it to showBanner on the main thread.
     */
    private void loadBanner() {
        JsonObject object = new JsonObject();
        object.addProperty("currentPage", "1");
        object.addProperty("showCount", "4");
        NetworkHelper.service.getBannerList(object)
                .subscribeOn(Schedulers.io())
                .map(new Function<BannersBean, List<BannersBean.BodyBean.BannerListBean>>() {
                    @Override
                    public List<BannersBean.BodyBean.BannerListBean> apply(BannersBean bannersBean) throws Exception {
                        // For any other status, map returns null; RxJava 2 turns that into a
                        // NullPointerException sent to onError, whose handler is empty, so the
                        // banners already shown stay.
                        if (200 == bannersBean.getStatus()) {
                            return bannersBean.getBody().getBannerList();
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<BannersBean.BodyBean.BannerListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBannerDisposable = d;
                    }

                    @Override
                    public void onNext(List<BannersBean.BodyBean.BannerListBean> list) {
                        // The contents are swapped in place before the dots and the adapter are
                        // rebuilt from them.
                        if (list != null) {
                            mBannerList.clear();
                            mBannerList.addAll(list);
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
     * Rebuilds the dots and the adapter from mBannerList. With no banners the title and the
     * pager's adapter are left unchanged, and auto-scroll starts only when there are two or more
     * banners.
     */
    private void showBanner() {
        mBannerSize = mBannerList.size();
        if (mBannerSize > 0) {
            mTitle.setText(mBannerList.get(0).getTitle());
        }
        // Clearing both the dot list and the dot container first keeps their counts equal to the
        // new banner count when this runs again.
        mDotImageviews.clear();
        mLayoutDot.removeAllViewsInLayout();
        for (int i = 0; i < mBannerSize; i++) {
            ImageView iv = new ImageView(MyApplication.applicationContext);
            // Sizes are raw pixels: each dot is 125 by 270 with 12 px on each side, so it takes
            // 149 px of row width, for example 596 px for four banners.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(125, 270);
            layoutParams.leftMargin = 12;
            layoutParams.rightMargin = 12;
            iv.setLayoutParams(layoutParams);
            mDotImageviews.add(iv);
            if (i == 0) {
                iv.setImageResource(R.drawable.ic_pic_3);
            } else {
                iv.setImageResource(R.drawable.ic_pic_4);
            }
            mLayoutDot.addView(iv);
        }
        // The adapter receives the pager, the real count and FAKE_BANNER_SIZE; onPageSelected and
        // the timer assume that page p shows banner p % mBannerSize.
        mAdapter = new HomeBannerPagerAdapter(getActivity(), mBannerList, mViewPager, mBannerSize, FAKE_BANNER_SIZE);
        if (mBannerSize > 0) {
            mAdapter.setOnItemClickListener(this);
            mViewPager.setAdapter(mAdapter);
            if (mBannerSize > 0 && mBannerSize > 1) {
                // Stopping first cancels any earlier timer, so a second banner load does not leave
                // two timers advancing the pager.
                stopTimer();
                startTimer();
            }
        }
    }

    /**
     * Auto-scroll runs on a java.util.Timer thread: first tick after 5 s, then every 5 s. The
     * position is advanced and the pager is touched only inside runOnUiThread.
     * Once getActivity() is null the task returns without doing anything, but it stays scheduled
     * until stopTimer cancels it.
     */
    private void startTimer() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The modulo wraps 99 back to 0; the branch below handles 99 itself.
                            mBannerPosition = (mBannerPosition + 1) % FAKE_BANNER_SIZE;
                            // When the next position reaches the last fake page, the pager jumps
                            // back without animation to the low page showing the same banner.
                            // onPageSelected then resets mBannerPosition to that page. Example with
                            // 3 banners: the tick after page 98 gives 99, the pager jumps to page 0,
                            // and the next tick moves to page 1.
                            if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                                // Math.max keeps the divisor at least 1; with 4 banners, 99 % 4 =
                                // 3 is the page that holds the same banner as page 99.
                                mViewPager.setCurrentItem((FAKE_BANNER_SIZE - 1) % Math.max(mBannerSize, 1), false);
                            } else {
                                mViewPager.setCurrentItem(mBannerPosition);
                            }
                        }
                    });
                }
            }
        };
        mTimer = new Timer();
        // Each call overwrites mTimer and mTimerTask, so the previous pair must be stopped first,
        // or its thread keeps running with nothing left to cancel it.
        mTimer.schedule(mTimerTask, 5 * 1000, 5 * 1000);
    }

    /**
     * Cancelling the Timer ends its thread, and cancelling the task stops further runs; null
     * fields are skipped, so this can run whether or not a timer is active.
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
        // Releases what onCreateView started: the timer, the banner request, the location client
        // and the EventBus registration, all before the view goes away.
        stopTimer();
        if (mBannerDisposable != null) {
            mBannerDisposable.dispose();
            mBannerDisposable = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // onDestroy releases the client, and nulling the field makes a second pass skip this
            // block.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onItemClick(View view, int position) {
        Log.i("banners", mBannerList.get(position).getId() + "");
        Log.i("url", mBannerList.get(position).getLink_url() + "");
        // A null link or a link that is a single space is ignored, and clicking that banner then
        // does nothing.
        if (mBannerList.get(position).getLink_url() != null && !" ".equals(mBannerList.get(position).getLink_url())) {
            String link_url = mBannerList.get(position).getLink_url();
            Intent intent1 = new Intent(getActivity(), EventsActivity.class);
            intent1.putExtra("title", "新闻详情");
            intent1.putExtra("url", link_url);
            intent1.putExtra("canShare", true);
            intent1.putExtra("shareTitle", "新闻详情");
            intent1.putExtra("shareUrl", link_url);
            startActivity(intent1);
        }
    }


    /**
     * Shows a two-button prompt asking the user to log in; confirm dismisses it and opens
     * LoginActivity, and cancel only dismisses it.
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
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent=new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Uses the same dialog layout as showDialog, but the text asks for real-name verification and
     * confirm opens EditUserActivity.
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
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent=new Intent(getActivity(), EditUserActivity.class);
                getActivity().startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    //设置view的高度
    public static void setViewHeight(View view, int height) {
        // The view must already have LayoutParams, because the height is written into them;
        // requestLayout applies the new height on the next layout pass.
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    //展开和收回
    private void animateToggle(final View view, boolean direction, int startHeight, long animationDuration) {
        // With direction true the height grows from 0 to startHeight; with false it shrinks from
        // startHeight back to 0.
        final ValueAnimator mAnimator =
                direction ? ValueAnimator.ofFloat(0, startHeight) : ValueAnimator.ofFloat
                        (startHeight, 0);
        mAnimator.setDuration(animationDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                // Each frame truncates the animated float to an int height, so with startHeight
                // 300 the half-way value 150.0 sets 150 px.
                int mHeight =
                        (int) ((float) valueAnimator.getAnimatedValue());
                setViewHeight(view, mHeight);
            }
        });
        mAnimator.start();
    }


    /**
     * Fades the toolbar background in over the first headerHeight - minHeight pixels of scroll. A
     * 600 px header and a 150 px toolbar give h = 450; at scrollY 225, per is 0.5 and alpha is 127
     * of 255, and from scrollY 450 on per is clamped to 0, so the bar is opaque.
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int scrollY, int oldx, int oldy) {
        // 顶部图片高度
        float h = headerHeight - minHeight;
        // Math.max clamps per at 0 once the scroll passes h, which holds alpha at 1 beyond that
        // point.
        float per = Math.max((h - scrollView.getScrollY()) / h, 0);
        float alpha = 1 - per;
        // 设置标题栏透明度
        mToolBar.setBackgroundColor(Color.argb((int) (alpha * 255), 0xC0, 0xC0, 0xC0));
    }

    //初始化测量顶部高度
    private void initMeasure() {
        // UNSPECIFIED with size 0 lets each view report its natural height before the fragment has
        // been laid out.
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mRlHeader.measure(width, height);
        headerHeight = mRlHeader.getMeasuredHeight();
        mToolBar.measure(width, height);
        minHeight = mToolBar.getMeasuredHeight();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Error code 0 means success; the district then goes to the location label and the city to
        // mTextView30.
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            mTvLocation.setText(amapLocation.getDistrict() + "");
            mTextView30.setText(amapLocation.getCity() + "");
        } else {
            // With the 10 s interval, a failure that persists shows this snackbar again on each
            // callback.
            SnackBarUtils.showSnackBar(myScrollView, "网络或者位置功能未开启");
        }
    }


    /**
     * Status bar helper for an activity: below KitKat it does nothing; otherwise it makes the
     * status bar transparent and lets the content roots fit system windows.
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        transparentStatusBar(activity);
        setRootView(activity);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void transparentStatusBar(Activity activity) {
        // From Lollipop, the window draws its own bar backgrounds, with a transparent status
        // colour and a translucent navigation bar; on KitKat only the translucent status flag is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * Each ViewGroup directly under android.R.id.content is set to fit system windows, so it is
     * padded for the bars, and to clip to that padding; children that are not ViewGroups are left
     * alone.
     */
    private static void setRootView(Activity activity) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = 0, count = parent.getChildCount(); i < count; i++) {
            View childView = parent.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }


    }


    /**
     * Starts from the framework bool config_showNavigationBar, then lets the system property
     * qemu.hw.mainkeys override it: "1" gives false, "0" gives true, and any other value keeps the
     * resource's answer.
     */
    private boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // android.os.SystemProperties is hidden API and is reached by reflection; any failure
            // is swallowed and the resource-based answer is returned.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;

    }

    /* RealSize是物理屏幕*/
    public static boolean hasNavigationBarShow(Activity activity) {
        // Compares the full physical display size with the size available to the app. A real
        // height of 1920 against an app height of 1794 means 126 px are taken by system decoration
        // such as a navigation bar, so the result is true. getRealMetrics needs API 17, and older
        // versions get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getRealMetrics(outMetrics);
            int heightP1 = outMetrics.heightPixels;
            int widthP1 = outMetrics.widthPixels;
            DisplayMetrics outMetrics2 = new DisplayMetrics();
            display.getMetrics(outMetrics2);
            int heightP2 = outMetrics2.heightPixels;
            int widthP2 = outMetrics2.widthPixels;
            if (widthP1 - widthP2 > 0 || heightP1 - heightP2 > 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the framework navigation_bar_height in pixels, or -1 when the lookup fails.
     */
    public static int getNavigationBarHeight(Context context) {
        return getSystemComponentDimen(context, "navigation_bar_height");
    }

    /**
     * Reads a dimension id from the internal R$dimen class by field name and converts it to
     * pixels; any exception prints its trace and leaves the result at -1.
     */
    public static int getSystemComponentDimen(Context context, String dimenName) {
        int h = -1;
        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField(dimenName);
            // The field holds the resource id, which is read through toString and parsed back to
            // an int.
            int x = Integer.parseInt(field.get(obj).toString());
            h = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return h;
    }


    /**
     * Loads the weather into the header, then the citizen channel grid, then fills the horizontal
     * polling strip with three local entries; each call builds a new adapter for that strip.
     */
    private void loadBasicModule(ModuleResponse response) {
        response.getData();
        NetworkHelper.service.getWeather()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WeatherResponse response) {
                        // Only a 200 status updates the weather texts and icon; other statuses and
                        // errors leave the previous values showing.
                        if (response.getStatus() == 200) {
                            mTvWeather.setText(response.getBody().getWeather().getWeather() + "");
                            mTvRange.setText(response.getBody().getWeather().getTemperature() + "");
                            mTvWild.setText(response.getBody().getWeather().getDirect() + "");
                            // The same round drawable appears while the icon loads and again if
                            // loading fails.
                            Picasso.with(mActivity).load(response.getBody().getWeather().getIcon())
                                    .error(R.drawable.aio_image_default_round)
                                    .networkPolicy(NetworkPolicy.NO_CACHE)//不缓存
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


        loadCitizenModules();
        otherModuleAdapter = new NewModule2Adapter(getActivity());
        mOtherModuleRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mOtherModuleRv.setAdapter(otherModuleAdapter);
        // Polling starts before any data is set; the setData call below supplies the entries.
        mOtherModuleRv.start();//开启自动轮询
        NewModuleBean newModuleBean=new NewModuleBean();
        List<NewModuleBean.BodyBean.ChannelListBean> list=new ArrayList<>();
        NewModuleBean.BodyBean bodyBean=new NewModuleBean.BodyBean();
        NewModuleBean.BodyBean.ChannelListBean channelListBean1=new NewModuleBean.BodyBean.ChannelListBean();
        channelListBean1.setName("智慧兴隆");
        channelListBean1.setRemark("党建版");
        channelListBean1.setPic(R.drawable.ic_pic1);
        NewModuleBean.BodyBean.ChannelListBean channelListBean2=new NewModuleBean.BodyBean.ChannelListBean();
        channelListBean2.setName("智慧兴隆");
        channelListBean2.setRemark("智慧版");
        channelListBean2.setPic(R.drawable.ic_pic2);
        NewModuleBean.BodyBean.ChannelListBean channelListBean3=new NewModuleBean.BodyBean.ChannelListBean();
        channelListBean3.setName("智慧兴隆");
        channelListBean3.setRemark("社区版");
        channelListBean3.setPic(R.drawable.ic_launcher1);
        list.add(channelListBean1);
        list.add(channelListBean2);
        list.add(channelListBean3);
        bodyBean.setChannelList(list);
        newModuleBean.setBody(bodyBean);
        // The three entries share one name and differ only in remark and local drawable; "3" is
        // passed as the adapter's type argument.
        otherModuleAdapter.setData(newModuleBean, "3");
    }


    //官方事务
    private void loadOfficialModules() {
        // Fills the two official grids. ITEM_LIST refreshes the code fields, then govCode channels
        // go to officalMoudleRv and enterpriseCode channels to officalMoudleRv0, four of each,
        // using the per-user endpoint when logged in.
        boolean hasLogin = !TextUtils.isEmpty(SPUtil.getString("userId"));
        final Map<String, String> map1 = new HashMap<>();
        map1.put("pcode", "FWLB");
        map1.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map1, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse response) {
                if (response.getStatus() == 200) {
                    for (int i = 0; i < response.getBody().getItemList().size(); i++) {
                        Log.i("formItemList", response.getBody().getItemList().get(i).getNAME() + "");
                        if (response.getBody().getItemList().get(i).getNAME().contains("政")) {
                            govCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("企")) {
                            enterpriseCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenCode = response.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    // The two channel requests go out together and fill different grids, so the
                    // order of their replies does not matter.
                    if (hasLogin) {
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", govCode);
                        map.put("userId", SPUtil.getString("userId"));
                        map.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    officalModuleAdapter = new NewModuleAdapter(getActivity());
                                    officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv.setAdapter(officalModuleAdapter);
                                    officalModuleAdapter.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                        Map<String, String> map0 = new HashMap<>();
                        map0.put("SERVICE_TYPE", enterpriseCode);
                        map0.put("userId", SPUtil.getString("userId"));
                        map0.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map0, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    officalModuleAdapter0 = new NewModuleAdapter(getActivity());
                                    officalMoudleRv0.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv0.setAdapter(officalModuleAdapter0);
                                    officalModuleAdapter0.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", govCode);
                        map.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    officalModuleAdapter = new NewModuleAdapter(getActivity());
                                    officalMoudleRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv.setAdapter(officalModuleAdapter);
                                    officalModuleAdapter.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                        Map<String, String> map0 = new HashMap<>();
                        map0.put("SERVICE_TYPE", enterpriseCode);
                        map0.put("size", "4");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map0, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    officalModuleAdapter0 = new NewModuleAdapter(getActivity());
                                    officalMoudleRv0.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                    officalMoudleRv0.setAdapter(officalModuleAdapter0);
                                    officalModuleAdapter0.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int statusCode) {
                super.onError(statusCode);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ButterKnife routes these five views here. Both "more" buttons switch the host to tab 1,
     * iv_more opens the popup, and wx_ll falls through to default and does nothing.
     */
    @OnClick({R.id.btnMore_Gov0, R.id.btnMore_PublicService, R.id.et_search, R.id.wx_ll, R.id.iv_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_search: {
                // The keyboard is hidden before the search screen opens.
                hideKeyboard();
                startActivity(new Intent(getActivity(), SearchNewsActivity.class));
                break;
            }
            case R.id.iv_more:
                // A new popup is built on every tap and anchored under the more icon.
                initPopupwindow();
                mPwMenu.showAsDropDown(mIvMore);
                break;
            case R.id.btnMore_Gov0:
                mActivity.mTextTabFragment.switchFrgment(1);
                break;
            case R.id.btnMore_PublicService:
                mActivity.mTextTabFragment.switchFrgment(1);
                break;
            default:
                break;
        }
    }

    //隐藏键盘
    public void hideKeyboard() {
        // Acts only when the input method is active and a focused view with a window token exists;
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //板块三的
    private void loadCitizenModules() {
        // Runs the same code lookup as the other loaders, then fetches up to eight citizen
        // channels into the existing citizenModuleAdapter, which is never replaced.
        boolean hasLogin = !TextUtils.isEmpty(SPUtil.getString("userId"));
        final Map<String, String> map1 = new HashMap<>();
        map1.put("pcode", "FWLB");
        map1.put("is_show_all", "Y");
        HttpUtil.post(this, ServerAddress.ITEM_LIST, map1, new ResultCallback<NewwModuleResponse>() {
            @Override
            public void onDataReceived(NewwModuleResponse response) {
                if (response.getStatus() == 200) {
                    for (int i = 0; i < response.getBody().getItemList().size(); i++) {
                        // Logs each item name with the stored userId appended.
                        Log.i("formItemList", response.getBody().getItemList().get(i).getNAME() + SPUtil.getString("userId"));
                        if (response.getBody().getItemList().get(i).getNAME().contains("政")) {
                            govCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("企")) {
                            enterpriseCode = response.getBody().getItemList().get(i).getBIANMA();
                        } else if (response.getBody().getItemList().get(i).getNAME().contains("民")) {
                            citizenCode = response.getBody().getItemList().get(i).getBIANMA();
                        }
                    }
                    if (hasLogin) {
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", citizenCode);
                        map.put("userId", SPUtil.getString("userId"));
                        map.put("size", "8");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST_BYUSERID, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    // The reply goes into the adapter initView created, so the
                                    // citizen grid keeps its two-column layout.
                                    citizenModuleAdapter.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("SERVICE_TYPE", citizenCode);
                        map.put("size", "8");
                        HttpUtil.post(this, ServerAddress.HOME_PAGE_CHANNELLIST, map, new ResultCallback<NewModuleBean>() {
                            @Override
                            public void onDataReceived(NewModuleBean response) {
                                if (response.getStatus() == 200) {
                                    citizenModuleAdapter.setData(response, "");
                                }
                            }

                            @Override
                            public void onError(int statusCode) {
                                super.onError(statusCode);
                                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(int statusCode) {
                super.onError(statusCode);
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Delivered on the main thread. loadModules can reach loadCitizenModules again through
     * loadBasicModule, so the citizen grid may be requested twice, and whichever reply arrives
     * last sets it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHomeEvent event) {
        loadModules();
        loadCitizenModules();
    }


    /**
     * After login a userId is stored, so loadModules takes the HOME_GOV path and may show the
     * official block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessfulEvent(LoginSuccessfulEvent event) {
        loadModules();
    }

    /**
     * Builds the popup, 220 dp wide and not focusable; the transparent background together with
     * outside-touchable lets a tap outside dismiss it.
     */
    public void initPopupwindow() {
        View popView = getLayoutInflater().inflate(R.layout.pop_home1, null);
        mPwMenu = new PopupWindow(popView, UiHelper.dp2px(220), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwMenu.setOutsideTouchable(true);
        mPwMenu.setAnimationStyle(R.style.popwin_anim_style);
        LinearLayout ll_introduce = (LinearLayout) popView.findViewById(R.id.ll_introduce);
        LinearLayout ll_managment = (LinearLayout) popView.findViewById(R.id.ll_managment);
        LinearLayout ll_add = (LinearLayout) popView.findViewById(R.id.ll_add);
        // The first entry closes the popup and switches the host to tab 1; the other two entries
        // only close it.
        ll_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwMenu.dismiss();
                mActivity.mTextTabFragment.switchFrgment(1);
            }
        });
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwMenu.dismiss();
            }
        });
        ll_managment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPwMenu.dismiss();
            }
        });
    }
}
