/*
 * Labor and employment hub screen made of three parts: an auto-rotating banner carousel, a set of
 * links that each start another activity, and a news list with one headline picture, both filled
 * from server responses. onCreate binds the views, then sends two independent requests,
 * loadBannerInfo and initList. Up to four banners are spread over a pager with FAKE_BANNER_SIZE
 * pages, and a Timer advances it every five seconds unless the user is touching it. The indicator
 * dot is the page index modulo the banner count. The timer is cancelled in onDestroy, and
 * MyLinearLayoutManager sizes the list to all of its items.
 */
package com.garrenex.zhxl.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LaborActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Four indicator dots; only the first mBannerSize of them stay visible once banners load.
     */
    @BindViews({R.id.dot_indicator1, R.id.dot_indicator2, R.id.dot_indicator3, R.id.dot_indicator4})
    ImageView[] mIndicator;
    @BindView(R.id.back)
    ImageView ivBack;
    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mBroadcastReceiver;
    private BannerPagerAdapter mAdapter;
    private List<BannersList> mBannersList = new ArrayList<>();
    private Timer mTimer;
    private TimerTask mTimerTask;
    private List<Integer> mBannerInfoList = new ArrayList<>();
    /**
     * Count of real banners, capped at four to match the dots; it is the modulus for mapping a
     * pager page to a dot.
     */
    private int mBannerSize;
    /**
     * Current pager page index, written both by onPageSelected on the UI thread and by the timer
     * task on the timer thread.
     */
    private int mBannerPosition = 0;
    /**
     * Page count handed to the banner adapter; the pager runs through indices 0 to 99 while only
     * mBannerSize distinct dots exist.
     */
    private final int FAKE_BANNER_SIZE = 100;
    /**
     * Written by the touch handler on the UI thread and read by the timer thread to pause
     * auto-advance.
     */
    private boolean mIsUserTouched = false;
    private boolean mIsRefreshing = false;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_more)
    LinearLayout mLMore;
    private CampaigAdapter adapter;
    private List<NewsLists> mRemainderList =new ArrayList<>();
    @BindView(R.id.iv_images)
    ImageView ivImages;
    @BindView(R.id.tv_info)
    TextView mTvInfo;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_labor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        loadBannerInfo();
        initList();
    }

    @OnClick({
            R.id.back,
            R.id.tv_rencai,
            R.id.tv_qiuzhi,
            R.id.tv_zhaopin,
            R.id.tv_jianjie1,
            R.id.tv_jianjie2,
            R.id.tv_guiding,
            R.id.tv_fabu,
            R.id.tv_banfa,
            R.id.ll_more,
    })
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_rencai:
                startActivity(new Intent(LaborActivity.this, OddJobMarketActivity.class));
                break;
            case R.id.tv_qiuzhi:
                startActivity(new Intent(LaborActivity.this, JobHuntingProcessActivity.class));
                break;
            case R.id.tv_zhaopin:
                startActivity(new Intent(LaborActivity.this, RecruitmentProcessActivity.class));
                break;
            case R.id.tv_jianjie1:
                startActivity(new Intent(LaborActivity.this, HumanResourcesMarketActivity.class));
                break;
            case R.id.tv_jianjie2:
                startActivity(new Intent(LaborActivity.this, OddMarketIntroduceActivity.class));
                break;
            case R.id.tv_guiding:
                startActivity(new Intent(LaborActivity.this, HumanResourcesManagementActivity.class));
                break;
            case R.id.tv_fabu:
                startActivity(new Intent(LaborActivity.this, InformationReleaseActivity.class));
                break;
            case R.id.tv_banfa:
                startActivity(new Intent(LaborActivity.this, OddMarkManagementActivity.class));
                break;
            case R.id.ll_more:   //更多列表
                startActivity(new Intent(LaborActivity.this, LaborListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity is torn down, so no scheduled task tries to page a
        // destroyed pager.
        stopTimer();
        super.onDestroy();
    }

    private void setIndicator(int position) {
        // Maps a page to its dot, for example with 3 banners, page 7 gives 7 % 3 = 1, so the
        // second dot is lit. It needs mBannerSize above zero, which loadBannerInfo ensures before
        // attaching the adapter.
        int pos = position % mBannerSize;
        // All dots are reset first so exactly one shows the selected image.
        for (ImageView indicator : mIndicator) {
            indicator.setImageResource(R.drawable.ic_lunbodian1);
        }
        mIndicator[pos].setImageResource(R.drawable.ic_lunbodian2);
    }

    @OnPageChange(value = R.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    void onPageSelected(int position) {
        // Keeping mBannerPosition in step means the timer continues from the page the user swiped
        // to, not from its own count.
        mBannerPosition = position;
        setIndicator(position);
    }

    @OnTouch(R.id.view_pager)
    boolean onTouch(View v, MotionEvent event) {
        // DOWN and MOVE pause auto-advance, and UP or CANCEL resume it; returning false leaves the
        // gesture for the pager to handle.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsUserTouched = false;
                break;
            case MotionEvent.ACTION_DOWN:
                mIsUserTouched = true;
                break;
            case MotionEvent.ACTION_MOVE:
                mIsUserTouched = true;
                break;
        }
        return false;
    }

    private void loadBannerInfo() {

        Map<String, String> param = new HashMap<>();
        param.put("moduleId", "4028816d5e9908bc015e994151b60019");
        HttpUtil.post(this, ServerAddress.BANNERS, param, new ResultCallback<BannersResponses>() {
            @Override
            public void onDataReceived(BannersResponses data) {
                if (data.isFlag()) {
                    mBannersList.clear();
                    mBannersList.addAll(data.getData());
                    // Example: 6 banners give a size of 4, and 2 banners give 2.
                    mBannerSize = mBannersList.size() > 4 ? 4 : mBannersList.size();
                    // 适配器
                    mAdapter = new BannerPagerAdapter(LaborActivity.this, mBannersList, mViewPager, mBannerSize, FAKE_BANNER_SIZE);
                    // With no banners the adapter is built but never attached, and the dots and
                    // timer are left untouched.
                    if (mBannerSize > 0) {
                        mViewPager.setAdapter(mAdapter);
                        setIndicator(0);
                        // Dots past the banner count are hidden; with 2 banners, dots 3 and 4
                        // disappear.
                        for (int i = 0; i < 4; i++) {
                            if (i >= mBannerSize) {
                                mIndicator[i].setVisibility(View.GONE);
                            }
                        }
                        if (mBannerSize > 1) {//当广告数大于1，才滑动
                            // Stopping first means a repeated response cannot leave two timers
                            // paging at once.
                            stopTimer();
                            startTimer();
                            // startTimer only creates the task and timer, so scheduling here must
                            // follow it; the first tick comes after 5000 ms and then every 5000
                            // ms.
                            mTimer.schedule(mTimerTask, 5000, 5000);
                        }
                    }
                }

            }

            @Override
            public void onError(int code) {

            }
        });
    }

    //创建定时器及更新界面的任务
    private void startTimer() {
        // Builds a new task and timer without scheduling them; the caller schedules the task after
        // this returns.
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (!mIsUserTouched) {//用户没有触碰viewpager时，执行以下
                    // Runs on the timer thread, so only the index is computed here and the page
                    // change is posted to the UI thread. For example, 97 becomes 98 and pages
                    // normally, while 98 becomes 99 and takes the jump branch below.
                    mBannerPosition = (mBannerPosition + 1) % FAKE_BANNER_SIZE;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // At the last fake index, the pager jumps back without animation to
                            // the low page showing the same banner. onPageSelected then sets
                            // mBannerPosition to that page, so counting restarts from a low position.
                            if (mBannerPosition == FAKE_BANNER_SIZE - 1) {
                                // With 3 banners this is 99 % 3 = 0, so the pager jumps to page 0,
                                // which shares dot 0 with page 99, and the resulting page
                                // selection resets mBannerPosition to 0.
                                mViewPager.setCurrentItem((FAKE_BANNER_SIZE - 1) % mBannerSize, false);
                            } else { // 参数2,表明切换时是否启用滚动动画,参数1,表明切换哪一页
                                mViewPager.setCurrentItem(mBannerPosition);
                            }
                        }
                    });
                }
            }
        };//设置一个TimerTask
        mTimer = new Timer();
    }

    //取消
    private void stopTimer() {
        // Safe to call when nothing is running; both references are cleared so startTimer can
        // create fresh ones.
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
     * Reads only the first page entry and the first headline. Nothing is shown if the response has
     * no page entry, and the headline is skipped if there is none.
     */
    public void initList() {
        Map<String, String> parm = new HashMap<>();
        parm.put("moduleCode", "LDJY");
        parm.put("clientType", "1");
        HttpUtil.post(LaborActivity.this, ServerAddress.MODUELPAGELIST, parm, new ResultCallback<ServerPageListResponse>() {
            @Override
            public void onDataReceived(ServerPageListResponse data) {
                //请求正确
                if (data.isFlag()) {
                    // Returning here leaves any list shown earlier in place.
                    if (data.getData().isEmpty()) {
                        return;
                    }
                    mRemainderList.clear();
                    // The custom manager makes the list as tall as all of its items together,
                    // which pairs with the disabled nested scrolling below.
                    MyLinearLayoutManager manager = new MyLinearLayoutManager(LaborActivity.this);
                    adapter = new CampaigAdapter(LaborActivity.this);
                    // Only the first page entry's news items are copied, in server order.
                    for (int i = 0; i < data.getData().get(0).getNewsList().size(); i++) {
                        mRemainderList.add(data.getData().get(0).getNewsList().get(i));
                    }
                    adapter.setData(mRemainderList);
                    mRv.setLayoutManager(manager);
                    mRv.setAdapter(adapter);
                    mRv.setNestedScrollingEnabled(false);
                    adapter.notifyDataSetChanged();
                    mRv.setNestedScrollingEnabled(false);
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(LaborActivity.this, NewsListDetailActivity.class);
                            // The id comes from mRemainderList at the tapped position, which
                            // matches the adapter's data.
                            intent.putExtra("mId", mRemainderList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                    //刷新中屏蔽列表触摸
                    mRv.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (mIsRefreshing) {
                                return true;
                            }
                            return false;
                        }
                    });

                    if (data.getData().get(0).getHeadlinesList().isEmpty()) {
                        return;
                    }
                    // NO_CACHE skips the disk cache lookup and loads through the network each
                    // time; the default round image shows while loading and on failure.
                    Picasso.with(LaborActivity.this)
                            .load(data.getData().get(0).getHeadlinesList().get(0).getTitlePicUrl())
                            .error(R.drawable.aio_image_default_round)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.aio_image_default_round)
                            .into(ivImages);
                    mTvInfo.setText(data.getData().get(0).getHeadlinesList().get(0).getTitle());

                    ivImages.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(LaborActivity.this,NewsListDetailActivity.class);
                            // The click reads the headline id from the same response that supplied
                            // the picture and title.
                            intent.putExtra("mId",data.getData().get(0).getHeadlinesList().get(0).getId());
                            startActivity(intent);
                        }
                    });

                } else {
                    // A failed flag shows the server's message in a snackbar anchored to the list.
                    SnackBarUtils.showSnackBar(mRv,data.getMsg());
                }
            }
        });
    }

    private void initView() {

    }

    /**
     * Overrides measuring so the list reports the size of all adapter items, rather than only the
     * items on screen.
     */
    class MyLinearLayoutManager extends LinearLayoutManager {
        private final String TAG = MyLinearLayoutManager.class.getSimpleName();

        /**
         * Scratch pair reused for each item: index 0 is its width and index 1 its height, both
         * including margins.
         */
        private int[] mMeasuredDimension = new int[2];

        public MyLinearLayoutManager(Context context) {
            super(context);
        }

        public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
            int widthMode = View.MeasureSpec.getMode(widthSpec);
            int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            int heightSize = View.MeasureSpec.getSize(heightSpec);

            int width = 0;
            int height = 0;
            // In vertical mode the heights are summed and the width is taken from the first item;
            // for three items of 100, 120 and 80 px the height becomes 300. Horizontal mode does
            // the reverse.
            for (int i = 0; i < getItemCount(); i++) {
                measureScrapChild(recycler, i,
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);

                if (getOrientation() == HORIZONTAL) {
                    width = width + mMeasuredDimension[0];
                    if (i == 0) {
                        height = mMeasuredDimension[1];
                    }
                } else {
                    height = height + mMeasuredDimension[1];
                    if (i == 0) {
                        width = mMeasuredDimension[0];
                    }
                }
            }
            // EXACTLY replaces the computed value with the spec size, while AT_MOST and
            // UNSPECIFIED keep the summed content size without clamping it to the spec.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            switch (heightMode) {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }

            setMeasuredDimension(width, height);
        }

        private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                       int heightSpec, int[] measuredDimension) {
            try {
                // Gets a bound view for the position from the recycler; it is returned through
                // recycleView once measured.
                View view = recycler.getViewForPosition(position);//取当前项测量
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Combines the parent spec, the manager's padding and the child's layout
                    // params into the spec used to measure the child.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);

                    // Margins are added so the summed size includes the spacing around each item.
                    measuredDimension[0] =
                            view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] =
                            view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (IndexOutOfBoundsException e) {
                // Before the list's first layout the recycler holds no items yet: nothing to measure.
                measuredDimension[0] = measuredDimension[1] = 0;
            }
        }
    }
}
