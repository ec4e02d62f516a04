/*
 * Builds the home screen: a banner plus scrolling notice line, two short news lists, a
 * live-weather strip, a four-column shortcut menu and two prompt dialogs. onInitView wires the
 * views and starts the banner and weather requests. onInitData requests both news feeds, and
 * onResume refreshes the unread badge, the title suffix and the shortcut menu. Each network reply
 * reaches an APIHelper.UIFragmentHandler, whose onRequestSuccess parses the reply's "data" field
 * with Gson and pushes it into the matching view. PublicVariable.USER_INFO, checked through
 * isLoggedIn, gates most navigation, and the menu is cached in a greenDAO table that
 * handlerUserMenu rewrites and onResume reads back.
 */
package com.raltaro.wisdomcity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.caldedex.android.daliandong.functions.login.LoginTileTileActivity;
import com.caldedex.android.daliandong.functions.login.LoginViewModel;
import com.caldedex.android.daliandong.functions.main.MainTileActivity;
import com.caldedex.android.daliandong.utils.UserCenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrenex.zhxl.activity.ResumeListActivity;
import com.garrenex.law.ui.LawMainActivity;
import com.garrenex.zhxl.activity.PersonJobsActivity;
import com.garrenex.zhxl.activity.TravelWayActivity;
import com.garrenex.zhxl.videoplay.ui.CallFlashActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.raltaro.wisdomcity.P2P;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.adapter.GlideImageLoader;
import com.raltaro.wisdomcity.adapter.common.HomeHorAdapter;
import com.raltaro.wisdomcity.adapter.common.HomeHorMenuAdapter;
import com.raltaro.wisdomcity.adapter.common.HomeTopHorAdapter1;
import com.raltaro.wisdomcity.adapter.common.MenuHorAdapter;
import com.raltaro.wisdomcity.adapter.moreMenu.MyMenuTBAdapter;
import com.raltaro.wisdomcity.adapter.news.WxNewsListChildAdapter;
import com.raltaro.wisdomcity.base.BaseFragment;
import com.raltaro.wisdomcity.constants.APIConstant;
import com.raltaro.wisdomcity.constants.CODE;
import com.raltaro.wisdomcity.entity.banner.BannerBean;
import com.raltaro.wisdomcity.entity.common.Home;
import com.raltaro.wisdomcity.entity.common.HomeFactory;
import com.raltaro.wisdomcity.entity.common.MenuBean;
import com.raltaro.wisdomcity.entity.jpush.UnReadBean;
import com.raltaro.wisdomcity.entity.menu.MenuEntity;
import com.raltaro.wisdomcity.entity.news.WxPageNews;
import com.raltaro.wisdomcity.greendao.MenuEntityDao;
import com.raltaro.wisdomcity.ui.activity.SSPActivity;
import com.raltaro.wisdomcity.ui.activity.activityRecords.ActivityRecordsHomeActivity;
import com.raltaro.wisdomcity.ui.activity.authInfo.LoginAuthInfoActivity;
import com.raltaro.wisdomcity.ui.activity.common.WebviewNavActivity;
import com.raltaro.wisdomcity.ui.activity.idcard.IdcardHomeActivity;
import com.raltaro.wisdomcity.ui.activity.message.MessageListActivity;
import com.raltaro.wisdomcity.ui.activity.more.MoreMenuActivity;
import com.raltaro.wisdomcity.ui.activity.news.WxNewsListActivity;
import com.raltaro.wisdomcity.ui.activity.notice.NoticeDetailActivity;
import com.raltaro.wisdomcity.ui.activity.notice.NoticeListActivity;
import com.raltaro.wisdomcity.ui.activity.search.SearchMenuListActivity;
import com.raltaro.wisdomcity.ui.activity.service.ExpandActivity;
import com.raltaro.wisdomcity.ui.activity.setting.BindAccountActivity;
import com.raltaro.wisdomcity.ui.activity.setting.BindPartyAccountActivity;
import com.raltaro.wisdomcity.ui.activity.ssp.SspHomeActivity;
import com.raltaro.wisdomcity.ui.login.LoginUserActivity;
import com.raltaro.wisdomcity.utils.APIHelper;
import com.raltaro.wisdomcity.utils.PublicVariable;
import com.raltaro.wisdomcity.utils.Tips;
import com.raltaro.wisdomcity.utils.Utils;
import com.raltaro.wisdomcity.view.BadgeHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yxing.ScanCodeActivity;
import com.yxing.ScanCodeConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own banner click listener and its own weather search listener, registered in
 * onInitView and initWeatherData, so OnBannerClick and onWeatherLiveSearched run on those
 * callbacks.
 */
public class HomeFragment extends BaseFragment implements HomeTopHorAdapter1.OnItemClickListener, HomeHorAdapter.OnItemClickListener, MenuHorAdapter.OnItemClickListener, OnBannerListener, WeatherSearch.OnWeatherSearchListener {

    /**
     * Result code that onWeatherLiveSearched requires before touching any weather view; a reply
     * with any other code leaves the weather strip as the layout defined it.
     */
    private static final int CODE_WEATHER = 1000;

    /**
     * Found in onInitView and filled by handlerAppBanner, with server banner images or, failing
     * those, the local images list.
     */
    private Banner banner;
    /**
     * Adapter for the two-column menu that initMoreMenu builds from the two parallel title and
     * code lists.
     */
    private HomeHorMenuAdapter homeHorAdapter1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    @BindView(R.id.tvContent2)
    TextView tvContent2;

    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.ivLeft2)
    ImageView ivLeft2;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.rlNews2)
    RelativeLayout rlNews2;

    @BindView(R.id.tvTitleGBZ)
    TextView tvTitleGBZ;
    @BindView(R.id.tvTimeGBZ)
    TextView tvTimeGBZ;
    @BindView(R.id.tvContentGBZ)
    TextView tvContentGBZ;
    @BindView(R.id.ivLeftGBZ)
    ImageView ivLeftGBZ;
    @BindView(R.id.rlNewsGBZ)
    RelativeLayout rlNewsGBZ;
    @BindView(R.id.viewLeftNewsGBZ)
    View viewLeftNewsGBZ;
    @BindView(R.id.tvMoreGBZ)
    TextView tvMoreGBZ;
    @BindView(R.id.rlNews2GBZ)
    RelativeLayout rlNews2GBZ;

    @BindView(R.id.tvTitle2GBZ)
    TextView tvTitle2GBZ;
    @BindView(R.id.ivLeft2GBZ)
    ImageView ivLeft2GBZ;
    @BindView(R.id.tvTime2GBZ)
    TextView tvTime2GBZ;
    @BindView(R.id.tvContent2GBZ)
    TextView tvContent2GBZ;
    /**
     * Container for the second news feed; handlerWxNewsGBZ makes it visible only when that feed
     * returns at least one page.
     */
    @BindView(R.id.llGBZ)
    LinearLayout llGBZ;


    /**
     * Scrolling notice line, filled by handlerAppBanner from notice-group items, or by initMessage
     * with a placeholder when the banner reply cannot be parsed.
     */
    private MarqueeView marqueeView;
    private RecyclerView recyclerViewMoreMenu;
    /**
     * Titles and codes are parallel lists: index i of one belongs with index i of the other, and
     * initMoreMenu reads both by the same index, so they must keep the same length and order.
     */
    public static final List<String> LIST_TITLE_MORE_MENU = Arrays.asList("找工作","找人才",  "律师咨询", "便民导航");
    public static final List<String> LIST_TITLE_MORE_MENU_CODE = Arrays.asList("work","person",  "lszx","bmdh");
    /**
     * Both lists are appended to on each initMoreMenu call and never cleared, so a second call
     * would double the menu.
     */
    private List<Home> homeListMoreMenu = new ArrayList<>();
    private List<MenuBean> dataBeanListMoreMenu = new ArrayList<>();
    /**
     * Local fallback slides, holding the one mipmap added in onInitView; the banner shows them
     * when the reply has no banner-group items or cannot be parsed.
     */
    private ArrayList<Integer> images = new ArrayList<>();
    private ImageView ivWeather,ivGB,ivGBJcWeixin;

    private TextView tvTemperature, tvDayWeather, tvAlert,tvNotice,  tvSure, tvCancel,tvSureJcWeixin, tvCancelJcWeixin;

    private RelativeLayout rlWeather;
    /**
     * Each dialog is built once in its init method; dialogTips is shown when a logged-in user taps
     * a menu entry that needs an ID card number and a phone number and either is missing.
     */
    private Dialog dialogTips,dialogTipsJcWeixin;
    private View viewTips,viewTipsJcWeixin;
    /**
     * Query and search object for the live-weather request; they are kept as fields so the async
     * search keeps its listener for the whole callback.
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    private List<LocalDayWeatherForecast> data;
    private RecyclerView rcvWeatherList;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * List 1 shows the "GZH" feed and list 2 the CODE.CUSTOM_TYPE_GBZ feed; each has its own
     * adapter, filled by its own handler.
     */
    private RecyclerView recyclerViewNews1,recyclerViewNews2;
    private WxNewsListChildAdapter adapterNews1,adapterNews2;
    /**
     * Shortcut grid; its adapter reads myMenuList, and the click listener indexes myMenuList by
     * adapter position, so the two must hold the same entries.
     */
    private RecyclerView recyclerViewMy;
    private MyMenuTBAdapter myMenuAdapter;

    /**
     * Anchor view for the unread-message badge that badgeHelperC draws.
     */
    @BindView(R.id.vTypeC)
    TextView vTypeC;

    /**
     * Created in onInitView; handlerUnReadNum sets its number or turns it off.
     */
    private BadgeHelper badgeHelperC;

    /**
     * Current shortcut entries; onResume and handlerUserMenu replace the reference, and the click
     * listener reads the field at tap time, so it always sees the latest assignment.
     */
    private List<MenuEntity> myMenuList = new ArrayList<>();
    /**
     * Fetched when the fragment object is built, not when the view is created, so the P2P instance
     * must already hold a ready DaoSession at that point.
     */
    private MenuEntityDao menuEntityDao = P2P.getInstance().getDaoSession().getMenuEntityDao();

    /**
     * Opens one of two activities by view id; any other id falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llOne:
                startActivity(new Intent(getActivity(), SSPActivity.class));
                break;
            case R.id.llTwo:
                startActivity(new Intent(getActivity(), SspHomeActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onItemClick(int position) {

    }

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ivMessage)
    ImageView ivMessage;
    @BindView(R.id.ivScan)
    ImageView ivScan;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private TextView tvMinimumDegrees;
    private TextView tvHumidity;
    private TextView tvWind;

    private LocalWeatherLive weatherlive;
    private TextView tvUpdate;
    private TextView tvWeatherCondition;
    private TextView tvCity;

    /**
     * The order matters: views are bound before anything uses them, the banner gets its loader and
     * listener before its request goes out, the weather views are found before the async weather
     * search can call back into them, and the dialogs exist before any menu tap can show them.
     */
    @Override
    public void onInitView(View view) {
        ButterKnife.bind(this, view);

        // The badge is bound to vTypeC now but gets no number until the unread-count reply arrives
        // in handlerUnReadNum.
        badgeHelperC = new BadgeHelper(getActivity())
                .setBadgeType(1)//类型
                .setBadgeOverlap(false);
        badgeHelperC.bindToTargetView(vTypeC);
        //顶部信息
        images.add(R.mipmap.banner_home1);
        //banner
        banner = view.findViewById(R.id.banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Three seconds (3000 ms) between automatic slides.
        banner.setDelayTime(3000);
        //设置轮播样式
        banner.setBannerStyle(1);
        //设置点击事件
        banner.setOnBannerListener(this);
        // Sent after the banner is configured, because handlerAppBanner calls setImages and start
        // on it directly.
        getAppBannerData();

        marqueeView = view.findViewById(R.id.marqueeView);
        recyclerViewNews1 = view.findViewById(R.id.recyclerViewNews1);
        recyclerViewNews2 = view.findViewById(R.id.recyclerViewNews2);
        // Both recycler views must be found before initNewsAdapter, which sets their layout
        // managers and adapters.
        initNewsAdapter();

        // initWeatherView must run before initWeatherData, because the weather callback writes
        // straight into the views it finds.
        initWeatherView(view);
        initWeatherData();
        initTopMenu(view);
        initTipsView();
        initJcWeiXinTipsView();
    }

    /**
     * Sets up two vertical lists with a gray divider; nested scrolling is off so they scroll with
     * the enclosing page rather than on their own, and fixed size is set because list changes do
     * not resize the views.
     */
    private void initNewsAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divide_gray_one_min));
        recyclerViewNews1.setHasFixedSize(true);
        recyclerViewNews1.setNestedScrollingEnabled(false);
        recyclerViewNews1.addItemDecoration(itemDecoration);
        recyclerViewNews1.setLayoutManager(layoutManager);
        adapterNews1 = new WxNewsListChildAdapter();
        adapterNews1.setAnimationEnable(true);
        recyclerViewNews1.setAdapter(adapterNews1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The divider orientation is read from layoutManager2, which the one-argument
        // LinearLayoutManager constructor makes vertical.
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(getContext(), layoutManager2.getOrientation());
        itemDecoration2.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divide_gray_one_min));
        recyclerViewNews2.setHasFixedSize(true);
        recyclerViewNews2.setNestedScrollingEnabled(false);
        recyclerViewNews2.addItemDecoration(itemDecoration2);
        recyclerViewNews2.setLayoutManager(layoutManager2);
        adapterNews2 = new WxNewsListChildAdapter();
        adapterNews2.setAnimationEnable(true);
        recyclerViewNews2.setAdapter(adapterNews2);
    }

    /**
     * Finds the weather strip views that onWeatherLiveSearched fills; rlWeather is the container
     * whose visibility that callback switches.
     */
    private void initWeatherView(View view) {
        rlWeather = (RelativeLayout) view.findViewById(R.id.rlWeather);
        tvTemperature = (TextView)view.findViewById(R.id.tvTemperature);
        ivWeather = (ImageView)view.findViewById(R.id.ivWeather);
        tvDayWeather = (TextView)view.findViewById(R.id.tvDayWeather);
        tvAlert = (TextView)view.findViewById(R.id.tvAlert);
    }

    /**
     * Starts one live (not forecast) weather lookup for a fixed city name; the listener must be
     * set before searchWeatherAsyn, because the reply comes only through onWeatherLiveSearched.
     */
    private void initWeatherData() {
        // 城市名称
        mquery = new WeatherSearchQuery("盘锦市", WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索天气信息：WEATHER_TYPE_LIVE：实时天气查询，WEATHER_TYPE_FORECAST：预报天气查询
        mweathersearch = new WeatherSearch(getActivity());
        mweathersearch.setOnWeatherSearchListener(this);
        //设置查询条件
        mweathersearch.setQuery(mquery);
        //开始异步查询
        mweathersearch.searchWeatherAsyn();
    }

    /**
     * Four columns, so the eight entries that handlerUserMenu keeps at most fill two rows; entries
     * come from the local menu table when it has rows, otherwise the list stays empty until
     * onResume triggers getUserMenu.
     */
    private void initTopMenu(View view) {
        recyclerViewMy = view.findViewById(R.id.recyclerViewTopMenu);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewMy.setLayoutManager(mLayoutManager);
        recyclerViewMy.setHasFixedSize(true);
        recyclerViewMy.setNestedScrollingEnabled(false);
        QueryBuilder<MenuEntity> menuEntityQueryBuilder = menuEntityDao.queryBuilder();
        // Each list() call runs the query again; the second call in the next line loads a fresh
        // list that becomes the adapter's data.
        if (menuEntityQueryBuilder != null && menuEntityQueryBuilder.list().size() > 0) {
            myMenuList = menuEntityQueryBuilder.list();
        }
        myMenuAdapter = new MyMenuTBAdapter(getActivity(), myMenuList);
        recyclerViewMy.setAdapter(myMenuAdapter);
        // Dispatch order: entries flagged as links (isLink equal to CUSTOM_TYPE_YES) are handled
        // first by their URL, and only the others are matched by muCode; a code that matches no
        // branch does nothing.
        myMenuAdapter.setmItemClickListener(new MyMenuTBAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MenuEntity entity = myMenuList.get(position);
                if (entity != null) {
                    // For link entries the order of checks is: logged in, then a non-empty card id
                    // and phone, then a non-empty URL; failing the first opens login, failing the
                    // second shows dialogTips, and an empty URL ends silently.
                    if (CODE.CUSTOM_TYPE_YES.equals(entity.getIsLink())) {

                        if (isLoggedIn()) {
                            if (PublicVariable.USER_INFO.getCardId() != null && !PublicVariable.USER_INFO.getCardId().isEmpty() && PublicVariable.USER_INFO.getPhone() != null && !PublicVariable.USER_INFO.getPhone().isEmpty()) {


                            if (entity.getMuUrl() != null && !"".equals(entity.getMuUrl())) {
                                // A URL containing CODE.CODE_ALIPAY goes to gotoAlipayMiniApp
                                // instead of the in-app web view.
                                if (entity.getMuUrl().contains(CODE.CODE_ALIPAY)) {
                                    gotoAlipayMiniApp(entity.getMuUrl());
                                } else if (CODE.MOBILE_MENU_PARTY.equals(entity.getMuCode())) {
                                    // The party menu needs a linked party account: with a
                                    // non-empty refPartyUser it opens the web view, otherwise it
                                    // opens the screen for binding that account.
                                    if (PublicVariable.USER_INFO.getRefPartyUser() != null && !"".equals(PublicVariable.USER_INFO.getRefPartyUser())) {
                                        Utils.jumpWebView(getActivity(), entity.getMuUrl(), PublicVariable.USER_INFO.getRefGovUser(), PublicVariable.USER_INFO.getRefEpUser(), PublicVariable.USER_INFO.getRefPartyUser());
                                    } else {
                                        Intent intent = new Intent(getActivity(), BindPartyAccountActivity.class);
                                        startActivity(intent);
                                    }
                                } else {
                                    //跳转webView页面
                                    Utils.jumpWebView(getActivity(), entity.getMuUrl(), PublicVariable.USER_INFO.getRefGovUser(), PublicVariable.USER_INFO.getRefEpUser(), PublicVariable.USER_INFO.getRefPartyUser());
                                }

                            }
                        } else {
                            dialogTips.show();
                        }
                        } else {
                        gotoLogin();
                    }

                   } else if (CODE.MOBILE_MENU_SSP.equals(entity.getMuCode())) {
                        if (isLoggedIn()) {
                            if (PublicVariable.USER_INFO.getCardId() != null && !PublicVariable.USER_INFO.getCardId().isEmpty() && PublicVariable.USER_INFO.getPhone() != null && !PublicVariable.USER_INFO.getPhone().isEmpty()) {
                                startActivity(new Intent(getActivity(), SspHomeActivity.class));
                            } else {
                                dialogTips.show();
                            }
                        } else {
                            gotoLogin();
                        }

                    } else if (CODE.MOBILE_MENU_JG123.equals(entity.getMuCode())) {
                        // Launches another installed app by package name through Utils; the menu
                        // name is passed along to that helper.
                        Utils.doStartApplicationWithPackageName(getActivity(), CODE.APP_PACKAGE_JIAOGUAN, entity.getMuName());

                    } else if (CODE.MOBILE_MENU_IDCARD.equals(entity.getMuCode())) {
                        if (isLoggedIn()) {
                            if (PublicVariable.USER_INFO.getCardId() != null && !PublicVariable.USER_INFO.getCardId().isEmpty() && PublicVariable.USER_INFO.getPhone() != null && !PublicVariable.USER_INFO.getPhone().isEmpty()) {
                                startActivity(new Intent(getActivity(), IdcardHomeActivity.class));
                            } else {
                                dialogTips.show();
                            }

                        } else {
                            gotoLogin();
                        }
                    } else if (CODE.MOBILE_MENU_ACT_RECORDS.equals(entity.getMuCode())) {
                        if (isLoggedIn()) {
                            if (PublicVariable.USER_INFO.getCardId() != null && !PublicVariable.USER_INFO.getCardId().isEmpty() && PublicVariable.USER_INFO.getPhone() != null && !PublicVariable.USER_INFO.getPhone().isEmpty()) {
                                startActivity(new Intent(getActivity(), ActivityRecordsHomeActivity.class));
                            } else {
                                dialogTips.show();
                            }

                        } else {
                            gotoLogin();
                        }
                    } else if (CODE.MOBILE_MENU_LST.equals(entity.getMuCode())) {
                        Utils.doStartApplicationWithPackageName(getActivity(), CODE.APP_PACKAGE_LST, entity.getMuName());

                    } else if (CODE.MOBILE_MENU_SPJK.equals(entity.getMuCode())) {
                        // Login is required, and access also needs govEnabled equal to
                        // CUSTOM_TYPE_YES; the user's phone goes along as the "phone" extra.
                        if (isLoggedIn()) {
                            if (CODE.CUSTOM_TYPE_YES.equals(PublicVariable.USER_INFO.getGovEnabled())) {
                                Intent intent = new Intent(getActivity(), CallFlashActivity.class);
                                intent.putExtra("phone", PublicVariable.USER_INFO.getPhone());
                                startActivity(intent);
                            } else {
                                Tips.show("暂无权限");
                            }
                        } else {
                            gotoLogin();
                        }

                    }else if (CODE.MOBILE_MENU_WGT.equals(entity.getMuCode())) {
                        // A new LoginViewModel and observer are created on every tap; the cookie
                        // check reports through LiveData, and the cast makes the host activity the
                        // lifecycle owner, so the host must be an AppCompatActivity.
                        if (isLoggedIn()) {
                            LoginViewModel loginViewModel= new LoginViewModel();
                            loginViewModel.checkCookie();
                            loginViewModel.getCheckCookieLiveData().observe((AppCompatActivity) getActivity(),  checkResult -> {
                                // A false check result logs out the UserCenter session, if there
                                // is one, and opens its login screen; a true result opens its main
                                // screen.
                                if (!checkResult) {//登录态过期，退出并重新登录
                                    if (UserCenter.get() != null) {
                                        UserCenter.get().logout();
                                    }
                                    Intent intent = new Intent(getActivity(), LoginTileTileActivity.class);
                                    getActivity().startActivity(intent);
                                } else {
                                    Intent intent = new Intent(getActivity(), MainTileActivity.class);
                                    getActivity().startActivity(intent);
                                }

                            });
                        } else {
                            gotoLogin();
                        }

                    }  else if (CODE.MOBILE_MENU_TRAVEL.equals(entity.getMuCode())) {
                        Intent intent = new Intent(getActivity(), TravelWayActivity.class);
                        startActivity(intent);
                    }else if (CODE.CUSTOM_TYPE_MORE.equals(entity.getMuCode())) {
                        if (isLoggedIn()) {
                            Intent intent = new Intent(getActivity(), MoreMenuActivity.class);
                            startActivity(intent);
                        } else {
                            gotoLogin();
                        }

                    }
                }
            }
        });


    }

    /**
     * Used wherever an action needs a logged-in user; it opens the login screen and does not wait
     * for a result.
     */
    private void gotoLogin() {
        Intent intent = new Intent(getActivity(), LoginUserActivity.class);
        startActivity(intent);
    }

    /**
     * Requests the shortcut menu by sort code; handlerUserMenu caps the reply, shows it and
     * replaces the local menu table with it.
     */
    public void getUserMenu() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(CODE.CODE_SORT_CODE, CODE.CODE_APP_Com_MENU);
        new APIHelper().getJson(0, "1", APIConstant.API_QUERY_BY_CODE, params, new APIHelper.CommonCallback(handlerUserMenu), null);
    }

    /**
     * Hands the URL to the system with ACTION_VIEW, so whichever installed app handles its scheme
     * opens it.
     */
    private void gotoAlipayMiniApp(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Builds the two-column menu in two passes: the first makes MenuBeans from the parallel lists,
     * the second wraps each in a Home with an icon from HomeFactory.imageUrlsMoreMenu at the same
     * index, so that array needs at least as many entries as the title list.
     */
    private void initMoreMenu(View view) {
        recyclerViewMoreMenu = view.findViewById(R.id.recyclerViewMoreMenu);
        recyclerViewMoreMenu.setHasFixedSize(true);
        recyclerViewMoreMenu.setNestedScrollingEnabled(false);
        for (int i = 0; i < LIST_TITLE_MORE_MENU.size(); i++) {
            MenuBean bean = new MenuBean();
            bean.setText(LIST_TITLE_MORE_MENU.get(i));
            bean.setResourceCode(LIST_TITLE_MORE_MENU_CODE.get(i));
            dataBeanListMoreMenu.add(bean);
        }

        for (int i = 0; i < dataBeanListMoreMenu.size(); i++) {
            // Example: i = 2 takes the title at index 2, the code "lszx" and imageUrlsMoreMenu[2].
            int resId = HomeFactory.imageUrlsMoreMenu[i];
            String title = dataBeanListMoreMenu.get(i).getText();
            String des = dataBeanListMoreMenu.get(i).getDes();
            // Every Home gets the same fixed URL string; des comes from the MenuBean, which this
            // loop never sets.
            homeListMoreMenu.add(new Home(resId, title, "https://upload-images.jianshu.io/upload_images/11181600-db48df38b76ed46.jpg", des));
        }
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewMoreMenu.setLayoutManager(staggeredGridLayoutManager);
        // Two columns with 10 dp spacing, converted to pixels for the current screen density.
        recyclerViewMoreMenu.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getActivity(), 10f), false));
        homeHorAdapter1 = new HomeHorMenuAdapter(getContext(), homeListMoreMenu);
        recyclerViewMoreMenu.setAdapter(homeHorAdapter1);
        homeHorAdapter1.setmItemClickListener(new HomeHorMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions follow the order of LIST_TITLE_MORE_MENU, so reordering those lists
                // requires reordering these cases.
                switch (position) {
                    case 0:
                        //找工作
                        Intent intent3 = new Intent(getActivity(), PersonJobsActivity.class);
                        startActivity(intent3);
                        break;
                    case 1:
                        //找人才
                        Intent intent2 = new Intent(getActivity(), ResumeListActivity.class);
                        startActivity(intent2);
                        break;


                    case 2:
                        //律师咨询
                        Intent intent = new Intent(getActivity(), LawMainActivity.class);
                        // The phone extra is always put, as an empty string when no user info
                        // exists, so the receiving screen gets a value either way.
                        if (PublicVariable.USER_INFO != null) {
                            intent.putExtra("mPhoneNumber", PublicVariable.USER_INFO.getPhone());
                        }else {
                            intent.putExtra("mPhoneNumber", "");
                        }
                        startActivity(intent);
                        break;
                    case 3:
                        //便民导航
                        Intent intent1 = new Intent(getActivity(), ExpandActivity.class);
                        intent1.putExtra("title", "便民导航");
                        intent1.putExtra("id", "5de78a1e6acf4cc5a8ba0e689f466a76");
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    /**
     * Requests both news feeds; each reply fills only its own adapter, so the two can arrive in
     * either order.
     */
    @Override
    public void onInitData() {
        getWxNews();//微信
        getWxNewsGBZ();//微信

    }

    @Override
    public void onResume() {
        super.onResume();
        // This checks only that USER_INFO exists, not the full isLoggedIn test, because
        // readMessage needs that object to read the user id.
        if (PublicVariable.USER_INFO != null) {
            readMessage();
        }

        if (isLoggedIn()) {
            // The title suffix shows the government version when the user has a non-empty
            // refGovUser, and the citizen version in every other case, logged out included.
            if (PublicVariable.USER_INFO.getRefGovUser() != null && !"".equals(PublicVariable.USER_INFO.getRefGovUser())) {
                tvAppName.setText(getString(R.string.app_name) + getString(R.string.govVersion));
            } else {
                tvAppName.setText(getString(R.string.app_name) + getString(R.string.citVersion));
            }
        } else {
            tvAppName.setText(getString(R.string.app_name) + getString(R.string.citVersion));
            // When logged out but the "config" preferences still have "login" set to true, every
            // resume opens the login screen again.
            if (getActivity().getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("login", false)) {
                gotoLogin();
            }
        }
        // A non-empty local table is reloaded into the grid; an empty one triggers getUserMenu,
        // whose reply fills both the grid and the table.
        QueryBuilder<MenuEntity> menuEntityQueryBuilder = menuEntityDao.queryBuilder();
        if (menuEntityQueryBuilder != null && menuEntityQueryBuilder.list().size() > 0) {
            // The old list is cleared before the field points at the new query result; the adapter
            // may still hold that old list object until setHomeList runs.
            if (myMenuList != null) {
                myMenuList.clear();
            }

            myMenuList = menuEntityQueryBuilder.list();
            if (myMenuAdapter == null) {
                myMenuAdapter = new MyMenuTBAdapter(getActivity(), myMenuList);
                recyclerViewMy.setAdapter(myMenuAdapter);
            } else {
                myMenuAdapter.setHomeList(myMenuList);
            }
        } else {
            getUserMenu();
        }

    }

    /**
     * One request returns banner and notice items together; handlerAppBanner splits them by group
     * code.
     */
    private void getAppBannerData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(CODE.CODE_SORT_CODE, CODE.CODE_APP_BANNER);
        new APIHelper().getJson(0, "1", APIConstant.API_QUERY_BY_CODE, params, new APIHelper.CommonCallback(handlerAppBanner), null);
    }

    /**
     * First page of the "GZH" feed: offset 0 and count 4, both sent as strings.
     */
    private void getWxNews() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("offset", "0");
        params.put("count", "4");
        params.put("dataSource", "GZH");
        new APIHelper().getJson(0, "1", APIConstant.API_PAGES_NEWS_WX, params, new APIHelper.CommonCallback(handlerWxNews), null);

    }
    /**
     * Same paging as getWxNews, but for the CODE.CUSTOM_TYPE_GBZ source, and the reply goes to
     * handlerWxNewsGBZ.
     */
    private void getWxNewsGBZ() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("offset", "0");
        params.put("count", "4");
        params.put("dataSource", CODE.CUSTOM_TYPE_GBZ);
        new APIHelper().getJson(0, "1", APIConstant.API_PAGES_NEWS_WX, params, new APIHelper.CommonCallback(handlerWxNewsGBZ), null);

    }

    /**
     * Only banner-group items, in the same order as the image list given to the banner, so a click
     * position indexes straight into it; it is null until the first banner reply and empty when
     * fallback images are showing.
     */
    private List<BannerBean> bannerBeanList;
    /**
     * Notice-group items, in the same order as the titles shown in the marquee.
     */
    private List<BannerBean> noticeList;
    /**
     * Parses the server menu, adds a synthetic "more" entry, shows the result and replaces the
     * whole local table with it; an empty or null reply changes nothing and leaves the table as it
     * was.
     */
    private APIHelper.UIFragmentHandler handlerUserMenu = new APIHelper.UIFragmentHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params) {
            try {
                JSONObject jobj = new JSONObject(json);
                String datatemp = jobj.getString("data");

                Gson gson = new Gson();
                //通过解析json串获取到配置表
                if (myMenuList != null) {
                    myMenuList.clear();
                }
                myMenuList = gson.fromJson(datatemp, new TypeToken<List<MenuEntity>>() {
                }.getType());
                if (myMenuList != null && myMenuList.size() > 0) {
                    MenuEntity moreEntity = new MenuEntity();
                    moreEntity.setMuName("更多");
                    // The "more" entry gets CUSTOM_TYPE_MORE as both its icon value and its code;
                    // the click listener recognises it by muCode.
                    moreEntity.setIconUrl(CODE.CUSTOM_TYPE_MORE);
                    moreEntity.setMuCode(CODE.CUSTOM_TYPE_MORE);

                    // At most seven server entries are kept, plus "more", giving eight cells or
                    // two rows of four; for example, 10 entries become the first 7 plus "more",
                    // and 3 entries become 3 plus "more".
                    if (myMenuList.size()> 7) {

                        // ArrayList.subList returns a view that supports add, so the add on the
                        // next line inserts "more" as the view's eighth element.
                        myMenuList = myMenuList.subList(0, 7);
                        myMenuList.add(moreEntity);
                    }else {
                        myMenuList.add(moreEntity);
                    }

                    if (myMenuAdapter == null) {
                        myMenuAdapter = new MyMenuTBAdapter(getActivity(), myMenuList);
                        recyclerViewMy.setAdapter(myMenuAdapter);

                    } else {
                        myMenuAdapter.setHomeList(myMenuList);

                    }
                    // The table is emptied and refilled with the capped list, "more" included, so
                    // the next onResume reloads exactly these eight or fewer entries without
                    // capping again.
                    QueryBuilder<MenuEntity> menuEntityQueryBuilder = menuEntityDao.queryBuilder();
                    if (menuEntityQueryBuilder != null && menuEntityQueryBuilder.list().size() > 0) {
                        menuEntityDao.deleteAll();

                    }
                    for (int i = 0; i < myMenuList.size(); i++) {
                        MenuEntity entity = myMenuList.get(i);
                        menuEntityDao.insert(entity);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Splits the reply into banner images and notice titles, shows them, and always hides the wait
     * dialog in finally, whether the parse succeeded or not.
     */
    private APIHelper.UIFragmentHandler handlerAppBanner = new APIHelper.UIFragmentHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params) {
            try {
                JSONObject jobj = new JSONObject(json);
                String datatemp = jobj.getString("data");
                bannerBeanList = new ArrayList<>();
                noticeList = new ArrayList<>();
                Gson gson = new Gson();
                //解析json串
                List<BannerBean> list = gson.fromJson(datatemp, new TypeToken<List<BannerBean>>() {
                }.getType());

                List<String> listBanner = new ArrayList<>();
                List<String> listNotice = new ArrayList<>();

                // Example: items [notice A, banner B, item C with another group code, banner D]
                // give images [B, D], bannerBeanList [B, D] and titles [A]; C is dropped, and a
                // click on slide 1 opens D.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (CODE.CODE_TYPE_NOTICE.equals(list.get(i).getGroupCode())) {
                            listNotice.add(list.get(i).getNeTitle());
                            noticeList.add(list.get(i));
                        } else if (CODE.CODE_TYPE_BANNER.equals(list.get(i).getGroupCode())) {
                            listBanner.add(list.get(i).getImagePath());
                            bannerBeanList.add(list.get(i));
                        }
                    }
                    // The banner falls back to the local images both when no item is in the banner
                    // group and when the list is empty.
                    if (listBanner.size() > 0) {
                        banner.setImages(listBanner);
                        banner.start();
                    } else {
                        banner.setImages(images);
                        banner.start();
                    }
                } else {
                    banner.setImages(images);
                    banner.start();
                }

                if (listNotice.size() > 0) {
                    // The second call restarts the marquee with the same titles and with enter and
                    // exit animations.
                    marqueeView.startWithList(listNotice);
                    marqueeView.startWithList(listNotice, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    // Any notice tap opens the notice list, whatever its position.
                    marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            Intent intent = new Intent(getActivity(), NoticeListActivity.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // With no notices, one placeholder string from resources is shown, and no
                    // click listener is set in this branch.
                    listNotice.add(getActivity().getString(R.string.new_notice));
                    marqueeView.startWithList(listNotice);
                    marqueeView.startWithList(listNotice, R.anim.anim_bottom_in, R.anim.anim_top_out);
                }

            } catch (JSONException e) {
                // On a JSON error the banner shows the local images and the marquee shows the
                // initMessage placeholder.
                e.printStackTrace();
                banner.setImages(images);
                banner.start();
                initMessage();
            } finally {
                hideWaitDialog();
            }
        }
    };
    /**
     * Only the content of the first page object is shown; the item types tell the adapter how to
     * lay out each row.
     */
    private APIHelper.UIFragmentHandler handlerWxNews = new APIHelper.UIFragmentHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params) {
            try {
                JSONObject jobj = new JSONObject(json);
                String datatemp = jobj.getString("data");

                Gson gson = new Gson();
                //解析json串
                wxNewsList = gson.fromJson(datatemp, new TypeToken<List<WxPageNews>>() {
                }.getType());
                if (wxNewsList != null && wxNewsList.size() > 0) {
                    List<WxPageNews.ContentBean> contentBeanList = wxNewsList.get(0).getContent();
                    if (contentBeanList != null && contentBeanList.size() > 0) {
                        for (int j = 0; j < contentBeanList.size(); j++) {
                            // A single item gets type 2; otherwise the first item gets type 0 and
                            // the rest type 1, so 3 items become types 0, 1 and 1.
                            if (contentBeanList.size() == 1) {
                                contentBeanList.get(j).setType(2);
                            } else {
                                if (j == 0) {
                                    contentBeanList.get(j).setType(0);

                                } else {
                                    contentBeanList.get(j).setType(1);

                                }
                            }
                        }

                        adapterNews1.setList(contentBeanList);
                        // The listener captures this reply's list, so a tap opens the URL of the
                        // row at that position in the web view, titled "新闻".
                        adapterNews1.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                Intent intent = new Intent(getContext(), WebviewNavActivity.class);
                                intent.putExtra("webUrl", contentBeanList.get(position).getUrl());
                                intent.putExtra("title", "新闻");
                                getContext().startActivity(intent);
                            }
                        });


                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                hideWaitDialog();
            }
        }
    };
    /**
     * Holds the latest parsed GZH reply; the handler replaces the reference on each successful
     * parse.
     */
    private List<WxPageNews> wxNewsList = new ArrayList<>();
    private WxPageNews wxNews = null;

    /**
     * Same parsing and item typing as handlerWxNews, and it also reveals llGBZ as soon as at least
     * one page object arrives, even if that page has no content items.
     */
    private APIHelper.UIFragmentHandler handlerWxNewsGBZ = new APIHelper.UIFragmentHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params) {
            try {
                JSONObject jobj = new JSONObject(json);
                String datatemp = jobj.getString("data");

                Gson gson = new Gson();
                //解析json串
                wxNewsListGBZ = gson.fromJson(datatemp, new TypeToken<List<WxPageNews>>() {
                }.getType());
                if (wxNewsListGBZ != null && wxNewsListGBZ.size() > 0) {
                    llGBZ.setVisibility(View.VISIBLE);
                    List<WxPageNews.ContentBean> contentBeanList = wxNewsListGBZ.get(0).getContent();
                    if (contentBeanList != null && contentBeanList.size() > 0) {
                        for (int j = 0; j < contentBeanList.size(); j++) {
                            if (contentBeanList.size() == 1) {
                                contentBeanList.get(j).setType(2);
                            } else {
                                if (j == 0) {
                                    contentBeanList.get(j).setType(0);

                                } else {
                                    contentBeanList.get(j).setType(1);

                                }
                            }
                        }

                        adapterNews2.setList(contentBeanList);
                        adapterNews2.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                Intent intent = new Intent(getContext(), WebviewNavActivity.class);
                                intent.putExtra("webUrl", contentBeanList.get(position).getUrl());
                                intent.putExtra("title", "新闻");
                                getContext().startActivity(intent);
                            }
                        });

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                hideWaitDialog();
            }
        }
    };
    /**
     * Holds the latest parsed GBZ reply.
     */
    private List<WxPageNews> wxNewsListGBZ = new ArrayList<>();
    /**
     * Start as empty strings; each is sent as the webUrl extra when its matching news card in
     * onViewClicked is tapped.
     */
    private String newsUrl = "";
    private String newsUrl2 = "";
    private String newsUrlGBZ = "";
    private String newsUrl2GBZ = "";

    /**
     * Placeholder marquee used after a failed banner parse; its click listener does nothing, so
     * taps have no effect.
     */
    private void initMessage() {
        List<String> notices2 = new ArrayList<>();
        notices2.add("暂无公告内容，敬请期待...");
        marqueeView.startWithList(notices2);
        marqueeView.startWithList(notices2, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }

    /**
     * ButterKnife attaches this method to every listed id during bind; message, scan and search
     * require login, while the news cards and "more" links open without it.
     */
    @OnClick({R.id.ivMessage, R.id.rlNews, R.id.rlNews2, R.id.tvMore, R.id.ivScan, R.id.ll_search, R.id.et_content, R.id.rlNewsGBZ, R.id.rlNews2GBZ, R.id.tvMoreGBZ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMessage:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                } else {
                    gotoLogin();
                }
                break;
            case R.id.ivScan:
                if (isLoggedIn()) {
                    // Scanning opens ScanCodeActivity with audio turned off; the style value is
                    // passed through to ScanCodeConfig unchanged.
                    ScanCodeConfig.create(getActivity())
                            .setStyle(1002)
                            .setPlayAudio(false)
                            .buidler()
                            .start(ScanCodeActivity.class);
                } else {
                    gotoLogin();
                }
                break;
            // The search bar and its text field fall through to the same branch, so either one
            // opens menu search.
            case R.id.ll_search:
            case R.id.et_content:
                if (isLoggedIn()) {
                    Intent intent1 = new Intent(getActivity(), SearchMenuListActivity.class);
                    startActivity(intent1);
                } else {
                    gotoLogin();
                }

                break;
            case R.id.rlNews:
                Intent intent = new Intent(getContext(), WebviewNavActivity.class);
                intent.putExtra("webUrl", newsUrl);
                intent.putExtra("title", "新闻");
                getContext().startActivity(intent);
                break;
            case R.id.rlNews2:
                Intent intent2 = new Intent(getContext(), WebviewNavActivity.class);
                intent2.putExtra("webUrl", newsUrl2);
                intent2.putExtra("title", "新闻");
                getContext().startActivity(intent2);
                break;
            case R.id.rlNewsGBZ:
                Intent intent6 = new Intent(getContext(), WebviewNavActivity.class);
                intent6.putExtra("webUrl", newsUrlGBZ);
                intent6.putExtra("title", "新闻");
                getContext().startActivity(intent6);
                break;
            case R.id.rlNews2GBZ:
                Intent intent7 = new Intent(getContext(), WebviewNavActivity.class);
                intent7.putExtra("webUrl", newsUrl2GBZ);
                intent7.putExtra("title", "新闻");
                getContext().startActivity(intent7);
                break;
            // Both "more" links open the same list screen and differ only in the "type" extra,
            // which is GZH here and GBZ below.
            case R.id.tvMore:
                Intent intent3 = new Intent(getActivity(), WxNewsListActivity.class);
                intent3.putExtra("type", CODE.CUSTOM_TYPE_GZH);
                startActivity(intent3);
                break;
            case R.id.tvMoreGBZ:
                Intent intent4 = new Intent(getActivity(), WxNewsListActivity.class);
                intent4.putExtra("type", CODE.CUSTOM_TYPE_GBZ);
                startActivity(intent4);
                break;
        }

    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open, and only its
     * three buttons dismiss it; the window background is made transparent so the inflated layout's
     * own shape is what shows.
     */
    private void initTipsView() {
        dialogTips = new Dialog(getContext());
        viewTips = LayoutInflater.from(getContext()).inflate(R.layout.dialog_user_tips, null);
        TextView tvTitle = (TextView) viewTips.findViewById(R.id.tvTitle);
        tvSure = (TextView) viewTips.findViewById(R.id.tvSure);
        tvCancel = (TextView) viewTips.findViewById(R.id.tvCancel);
        ivGB = (ImageView) viewTips.findViewById(R.id.ivGB);

        dialogTips.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTips.setContentView(viewTips);
        dialogTips.setCancelable(false);
        //确定按钮
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm starts the auth-info screen and then dismisses the dialog; cancel and
                // close only dismiss it.
                Intent intent = new Intent(getActivity(), LoginAuthInfoActivity.class);
                startActivity(intent);
                dialogTips.dismiss();
            }
        });
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTips.dismiss();
            }
        });
        //关闭
        ivGB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTips.dismiss();
            }
        });
    }

    /**
     * Built the same way as dialogTips but from its own layout; confirm opens the account-binding
     * screen before dismissing.
     */
    private void initJcWeiXinTipsView() {
        dialogTipsJcWeixin = new Dialog(getContext());
        viewTipsJcWeixin = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jc_weixin_tips, null);
        tvSureJcWeixin = (TextView) viewTipsJcWeixin.findViewById(R.id.tvSure);
        tvCancelJcWeixin = (TextView) viewTipsJcWeixin.findViewById(R.id.tvCancel);
        ivGBJcWeixin = (ImageView) viewTipsJcWeixin.findViewById(R.id.ivGB);

        dialogTipsJcWeixin.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTipsJcWeixin.setContentView(viewTipsJcWeixin);
        dialogTipsJcWeixin.setCancelable(false);
        //确定按钮
        tvSureJcWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BindAccountActivity.class);
                startActivity(intent);
                dialogTipsJcWeixin.dismiss();
            }
        });
        //取消
        tvCancelJcWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTipsJcWeixin.dismiss();
            }
        });
        //关闭
        ivGBJcWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTipsJcWeixin.dismiss();
            }
        });
    }


    //根据包名启动第三方应用/
    private void doStartApplicationWithPackageName(String packagename) {

        PackageManager packageManager = getActivity().getPackageManager();

        if (checkPackInfo(packagename)) {
            Intent resolveIntent = packageManager.getLaunchIntentForPackage(packagename);
            startActivity(resolveIntent);
        } else {
            Tips.show("没有安装辽事通APP");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot see, which is caught,
     * leaving packageInfo null so the method returns false.
     */
    private boolean checkPackInfo(String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getActivity().getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Clicks are routed by the item's toType: the app type launches the package named in toUrl;
     * other types open toUrl in the web view when it is not "" or a single space, and otherwise
     * open the notice detail by neId.
     */
    @Override
    public void OnBannerClick(int position) {
        // 默认图片没有对应的数据
        if (bannerBeanList == null || position < 0 || position >= bannerBeanList.size()) {
            return;
        }

        if (CODE.CODE_TYPE_APP.equals(bannerBeanList.get(position).getToType())) {
            if (bannerBeanList.get(position).getToUrl() != null && !"".equals(bannerBeanList.get(position).getToUrl())) {
                doStartApplicationWithPackageName(bannerBeanList.get(position).getToUrl());
            }
        } else {
            // A toUrl of exactly one space counts as empty too, so such an item opens the notice
            // detail, for example.
            if (bannerBeanList.get(position).getToUrl() != null && !"".equals(bannerBeanList.get(position).getToUrl()) && !" ".equals(bannerBeanList.get(position).getToUrl())) {
                //jump webview
                if (isLoggedIn()) {
                    //已登录
                    Utils.jumpWebView(getActivity(), bannerBeanList.get(position).getToUrl(), PublicVariable.USER_INFO.getRefGovUser(), PublicVariable.USER_INFO.getRefEpUser(), PublicVariable.USER_INFO.getRefPartyUser());
                } else {
                    // Logged-out users get the plain web view call, without the three account
                    // reference ids.
                    Utils.jumpWebView(getActivity(), bannerBeanList.get(position).getToUrl());
                }
            } else {
                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                intent.putExtra("id", bannerBeanList.get(position).getNeId());
                startActivity(intent);
            }
        }

    }

    /**
     * Logged in means user info exists and has a non-empty user id; user info with a null or empty
     * id counts as logged out.
     */
    private boolean isLoggedIn() {
        return PublicVariable.USER_INFO != null && PublicVariable.USER_INFO.getUserId() != null && !"".equals(PublicVariable.USER_INFO.getUserId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shows the live result only when rCode equals CODE_WEATHER and both the result and its live
     * part are non-null; otherwise it only logs the result.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int rCode) {
        if (rCode == CODE_WEATHER) {
            if (weatherLiveResult != null && weatherLiveResult.getLiveResult() != null) {

                weatherlive = weatherLiveResult.getLiveResult();
                if (weatherlive != null) {
                    rlWeather.setVisibility(View.VISIBLE);
                } else {
                    rlWeather.setVisibility(View.GONE);
                }
                // Example: temperature "12", wind direction "北" and power "3" display as "12°" and
                // "北风3级".
                tvTemperature.setText(weatherlive.getTemperature() + "°");
                tvDayWeather.setText(weatherlive.getWeather());
                tvAlert.setText(weatherlive.getWindDirection() + "风" + weatherlive.getWindPower() + "级");
                String weather = weatherlive.getWeather();

                // Each weather text is matched exactly against its own icon; the strings are all
                // different, so at most one branch matches, and unknown text leaves the previous
                // icon in place.
                if ("晴".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_00);
                }
                if ("多云".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_01);
                }
                if ("阴".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_02);
                }
                if ("阵雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_03);
                }
                if ("雷阵雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_04);
                }
                if ("雷阵雨伴有冰雹".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_05);
                }
                if ("雨夹雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_06);
                }
                if ("小雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_07);
                }
                if ("中雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_08);
                }
                if ("大雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_09);
                }
                if ("暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_10);
                }
                if ("大暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_11);
                }
                if ("特大暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_12);
                }
                if ("阵雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_13);
                }
                if ("小雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_14);
                }
                if ("中雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_15);
                }
                if ("大雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_16);
                }
                if ("暴雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_17);
                }
                if ("雾".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_18);
                }
                if ("冻雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_19);
                }
                if ("沙尘暴".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_20);
                }
                if ("小雨-中雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_21);
                }
                if ("中雨-大雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_22);
                }
                if ("大雨-暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_23);
                }
                if ("暴雨-大暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_24);
                }
                if ("大暴雨-特大暴雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_25);
                }
                if ("小雪-中雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_26);
                }
                if ("中雪-大雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_27);
                }
                if ("大雪-暴雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_28);
                }
                if ("浮尘".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_29);
                }
                if ("扬沙".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_30);
                }
                if ("强沙尘暴".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_31);
                }
                if ("霾".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_53);
                }
                if ("雨".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_301);
                }
                if ("雪".equals(weather)) {
                    ivWeather.setImageResource(R.drawable.weather_302);
                }
            } else {
                Log.d("实时天气", "onWeatherLiveSearched: ------------------实时天气------------------" + weatherLiveResult);

            }
        }
    }

    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {

    }

    /**
     * Precondition: USER_INFO is non-null, which onResume checks; the filter parameter is
     * "userId:" followed by the id, for example "userId:42" for id "42".
     */
    private void readMessage() {
        String userId = PublicVariable.USER_INFO.getUserId();
        String cmd = "userId:" + userId;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(CODE.CODE_SORT_CODE, CODE.CODE_UN_READ_NUM);
        params.put(CODE.CODE_MOBILE_PARM, cmd);
        new APIHelper().getJson(0, "1", APIConstant.API_QUERY_BY_CODE, params, new APIHelper.CommonCallback(handlerUnReadNum), null);
    }

    /**
     * Reads the count only when "success" is true, and uses only the first element's unread
     * number.
     */
    private APIHelper.UIFragmentHandler handlerUnReadNum = new APIHelper.UIFragmentHandler(this) {
        @Override
        public void onRequestSuccess(int requestId, Response response, Object tag, String json, Map<String, Object> params) {
            try {
                JSONObject jobj = new JSONObject(json);
                Boolean success = jobj.getBoolean("success");

                if (success) {
                    String datatemp = jobj.getString("data");

                    Gson gson = new Gson();
                    //解析json串
                    List<UnReadBean> list = gson.fromJson(datatemp, new TypeToken<List<UnReadBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        int num = list.get(0).getUnReadNum();
                        // A positive count sets the badge number, for example 5 shows 5; zero or a
                        // negative count turns the badge off.
                        if (num > 0) {
                            badgeHelperC.setBadgeNumber(num);
                        } else {
                            badgeHelperC.setBadgeEnable(false);
                        }

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };


    private void launchWXMiniProgram(String oriUserName, String oriPath) {
    }
}
