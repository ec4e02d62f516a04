/*
 * Shows a screen with an auto-rotating banner pager, a headline image and a recommended news list,
 * each filled by its own HTTP post started in onCreate. The banner response sets mBannerSize and
 * attaches the pager adapter. With more than one banner it also starts a Timer whose task advances
 * mBannerPosition on a background thread and moves the pager on the UI thread. Touch events on the
 * pager set mIsUserTouched, which the task reads to pause rotation, and page selection keeps
 * mBannerPosition and the dots in step. The list response fills mRemainderList, which backs both
 * the adapter and item-click lookup, and onDestroy cancels the timer.
 */
package com.garrenex.zhxl.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTouch;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BannerPagerAdapter;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.CampaigAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.BannersList;
import com.garrenex.zhxl.entity.HeadLinesList;
import com.garrenex.zhxl.entity.NewsLists;
import com.garrenex.zhxl.entity.ServerPageList;
import com.garrenex.zhxl.entity.response.BannersResponses;
import com.garrenex.zhxl.entity.response.ServerPageListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class JusticeActivity extends BaseActivity {


    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Four dots in layout order; setIndicator indexes them by banner position, which is why the
     * banner count is capped at four.
     */
    @BindViews({R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3, R.id.dot_indicator4})
    ImageView[] mIndicator;
    @BindView(R.id.sv)
    ScrollView mSv;// 控制滚动条，默认滚动到顶部
    @BindView(R.id.iv_images)
    ImageView ivImages;
    @BindView(R.id.ll_more)
    LinearLayout mLMore;// 显示全部政务
    @BindView(R.id.rv)
    RecyclerView mRv;//推荐
    private BannerPagerAdapter mAdapter;
    private List<Integer> mBannerInfoList = new ArrayList<>();
    /**
     * Index of the current fake page, from 0 to FAKE_BANNER_SIZE - 1; written both by the timer
     * thread and by onPageSelected on the UI thread.
     */
    private int mBannerPosition = 0;
    /**
     * Passed to the adapter together with mBannerSize; the timer counts pages modulo this value,
     * and the indicators map a page to a banner with page % mBannerSize.
     */
    private final int FAKE_BANNER_SIZE = 100;// 伪装轮播图无限滚动循环
    /**
     * Set and cleared on the UI thread by onTouch, and read by the timer task on its own thread.
     */
    private boolean mIsUserTouched = false;// 是否在触摸，触摸后停止播放
    private List<BannersList> mBannersesList = new ArrayList<>();
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Number of banners shown, from 0 to 4; also the divisor that maps a fake page to a real
     * banner.
     */
    private int mBannerSize;
    private BroadcastReceiver mBroadcastReceiver;
    private LocalBroadcastManager mBroadcastManager;
    private CampaigAdapter adapter;
    /**
     * While true, the list's touch listener consumes touches that reach the list.
     */
    private boolean mIsRefreshing = false;
    /**
     * Backs the recycler adapter; item clicks read ids from it by adapter position.
     */
    private List<NewsLists> mRemainderList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_justice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and the requests, because both the scroll call and the
        // response callbacks use the bound views.
        ButterKnife.bind(this);
        initView();
        loadBannerInfo();
        initList();
    }

    @OnClick({R.id.back, R.id.tv_law, R.id.tv_things, R.id.tv_guide, R.id.tv_online, R.id.ll_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_law://法律法规
                startActivity(new Intent(this, LawsAndRegulationsActivity.class));
                break;
            case R.id.tv_things://公证事项
                startActivity(new Intent(this, NotarialMattersActivity.class));
                break;
            case R.id.tv_guide://公证指南
                startActivity(new Intent(this, NotarizationGuideActivity.class));
                break;
            case R.id.tv_online://公证在线
                startActivity(new Intent(this, OnlineNotarizationActivity.class));
                break;
            case R.id.ll_more:
                Intent intent = new Intent(this, JusticeItemActivity.class);
                // This is the same module code that initList sends as moduleCode, so the full list
                // opened here is for the same module.
                intent.putExtra("modCode", "WSGZ");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setIndicator(int position) {
        // Maps a fake page to its banner, e.g. page 7 with 3 banners gives dot 1. All dots are
        // reset first, so only one shows the selected image.
        int realPosition = position % mBannerSize;
        for (ImageView imageView : mIndicator) {
            imageView.setImageResource(R.drawable.ic_lunbodian1);
        }
        mIndicator[realPosition].setImageResource(R.drawable.ic_lunbodian2);
    }

    @OnPageChange(callback = OnPageChange.Callback.PAGE_SELECTED, value = R.id.view_pager)
    void onPageSelected(int position) {
        // Keeps the timer's counter in step with swipes, so the next tick continues from the page
        // the user left.
        mBannerPosition = position;
        setIndicator(position);
    }

    @OnTouch(R.id.view_pager)
    boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIsUserTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsUserTouched = false;
                break;
            default:
                break;
        }
        // Returning false leaves the event to the pager, so swipes still work; the flag only
        // pauses the timer.
        return false;
    }

    private void initView() {
        // 滚动条滑动到顶部
        mSv.smoothScrollTo(0, 0);
    }

    private void loadBannerInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("moduleId", "4028816d5e9908bc015e99419ffb001b");
        HttpUtil.post(this, ServerAddress.BANNERS, map, new ResultCallback<BannersResponses>() {
            @Override
            public void onDataReceived(BannersResponses data) {
                // On a false flag nothing changes, and the pager keeps any banners it already has.
                if (data.isFlag()) {
                    mBannersesList.clear();
                    mBannersesList.addAll(data.getData());
                    // 设置轮播图数量
                    mBannerSize = mBannersesList.size() > 4 ? 4 : mBannersesList.size();
                    mAdapter = new BannerPagerAdapter(JusticeActivity.this, mBannersesList, mViewPager, mBannerSize, FAKE_BANNER_SIZE);
                    // With no banners the adapter is built but never attached, so the pager stays
                    // empty and no timer starts.
                    if (mBannerSize > 0) {
                        mViewPager.setAdapter(mAdapter);
                        setIndicator(0);// 初始化指示器
                        // Dots past the banner count are hidden; e.g. with 2 banners, dots 2 and 3
                        // are hidden.
                        for (int i = 0; i < 4; i++) {
                            if (i >= mBannerSize) {
                                mIndicator[i].setVisibility(View.GONE);
                            }
                        }
                        if (mBannerSize > 1) {//设置多个轮播图自动轮播
                            // 先将不需要的销毁
                            stopTimer();
                            // 再新生成
                            startTimer();
                            // The first tick comes after five seconds, then one every five
                            // seconds.
                            mTimer.schedule(mTimerTask, 5000, 5000);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    /**
     * Builds a fresh task and Timer, because a cancelled Timer or TimerTask cannot be scheduled
     * again. The pair must be built here before schedule is called.
     */
    private void startTimer() {
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks that arrive while the pager is touched are skipped without advancing the
                // counter.
                if (!mIsUserTouched) {
                    // Wraps at FAKE_BANNER_SIZE; e.g. 98 becomes 99, which the UI runnable turns
                    // into a jump back to a low page.
                    mBannerPosition = ++mBannerPosition % FAKE_BANNER_SIZE;
                    // Pager calls must run on the UI thread, while this task runs on the Timer's
                    // own thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // At the last fake page it jumps without animation to the low page
                            // showing the same banner. onPageSelected then resets mBannerPosition
                            // to that page.
                            if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                                // With 3 banners, 99 % 3 is 0, so the pager lands on page 0, which
                                // shows the same banner as page 99.
                                mViewPager.setCurrentItem((FAKE_BANNER_SIZE - 1) % mBannerSize, false);
                            } else {
                                mViewPager.setCurrentItem(mBannerPosition);
                            }
                        }
                    });
                }
            }
        };
        mTimer = new Timer();
    }

    private void stopTimer() {
        // The null checks let this run before any timer exists and twice in a row. The fields are
        // nulled so that startTimer builds new ones.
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
    protected void onDestroy() {
        // Stopped before super, so the timer thread no longer posts page changes to a finishing
        // activity.
        stopTimer();
        super.onDestroy();
    }

    public void initList() {
        Map<String, String> map = new HashMap<>();
        // The stored user id, the module code and the client type form the request body.
        map.put("userId", SPUtil.getString("userId"));
        map.put("moduleCode", "WSGZ");
        map.put("clientType", "1");
        HttpUtil.post(this, ServerAddress.MODUELPAGELIST, map, new ResultCallback<ServerPageListResponse>() {
            @Override
            public void onDataReceived(ServerPageListResponse data) {
                if (data.isFlag()) {
                    // Cleared first so that a repeated response replaces the items rather than
                    // appending to them.
                    mRemainderList.clear();
                    // A new layout manager and adapter are created on every successful response.
                    LinearLayoutManager manager = new LinearLayoutManager(JusticeActivity.this);
                    adapter = new CampaigAdapter(JusticeActivity.this);
                    // Only the first data entry is used; an empty data list leaves the adapter
                    // empty.
                    if (!data.getData().isEmpty()) {
                        for (int i = 0; i < data.getData().get(0).getNewsList().size(); i++) {
                            mRemainderList.add(data.getData().get(0).getNewsList().get(i));
                        }
                    }
                    adapter.setData(mRemainderList);
                    mRv.setLayoutManager(manager);
                    mRv.setAdapter(adapter);
                    // Lets the list scroll with the enclosing ScrollView rather than on its own.
                    mRv.setNestedScrollingEnabled(false);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(JusticeActivity.this, NewsListDetailActivity.class);
                            intent.putExtra("mId", mRemainderList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    mRv.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Returning true consumes the touch while mIsRefreshing is set;
                            // otherwise the list handles it normally.
                            if (mIsRefreshing) {
                                return true;
                            }
                            return false;
                        }
                    });
                    // The headline block runs only when the first entry has a non-null, non-empty
                    // headlines list; otherwise the image and text keep their layout defaults.
                    if (!data.getData().isEmpty() && data.getData().get(0).getHeadlinesList() != null
                            && !data.getData().get(0).getHeadlinesList().isEmpty()) {
                        // NO_CACHE makes Picasso skip its disk cache and load over the network;
                        // the default image is shown while loading and again if loading fails.
                        Picasso.with(JusticeActivity.this).load(data.getData().get(0).getHeadlinesList().get(0).getTitlePicUrl())
                                .error(R.drawable.aio_image_default_round).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.aio_image_default_round)
                                .into(ivImages);
                        mTvInfo.setText(data.getData().get(0).getHeadlinesList().get(0).getTitle());
                        ivImages.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(JusticeActivity.this, NewsListDetailActivity.class);
                                // The click reads the id from the response captured when it
                                // arrived.
                                intent.putExtra("mId", data.getData().get(0).getHeadlinesList().get(0).getId());
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    // On a false flag the server's message is shown, and the list is left as it
                    // was.
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });

    }
}
