/*
 * Lists dispute records for the department in the "comId" extra, with paging, pull-to-refresh and
 * a keyword and date-range search. initData builds the request from the intent extras and the
 * current page, and its callback fills or appends to list, updates the adapter's more-data state
 * and shows the empty view. onResume, pull-to-refresh, load-more and the search dialog all go
 * through initData. They share mPage and the stored filter values name, time1 and time2, so a
 * search stays in force when the list is refreshed or reloaded. Tapping a row opens
 * JudicialDetailActivity for that record.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.JudicialOfCommunityAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SmallPlaceWgy;
import com.garrenex.zhxl.entity.response.SmallPlaceWgyResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;
import com.garrenex.zhxl.widget.CustomDialog;
import com.mabeijianxi.smallvideorecord2.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JudicialOfCommunityActivity extends BaseActivity {


    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_keywords)
    ClearEditText mEt;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    /**
     * Backing list for the adapter. A first-page response replaces its contents, and later pages
     * are appended.
     */
    private List<SmallPlaceWgy> list = new ArrayList<>();
    private JudicialOfCommunityAdapter adapter;
    /**
     * mPage is the page to request next and starts from 1. mPageSize is only used to judge whether
     * the first page was full.
     */
    private int mPage = 1, mPageSize = 10;
    /**
     * Current search filter: name is the keyword, and time1 and time2 are the start and end dates
     * as yyyy-MM-dd text.
     */
    private String name = "", time1 = "", time2 = "";
    private String roleId;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_venues_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, for example from the detail or add screen, reloads from
        // page 1 with the stored search.
        showDialog("正在加载");
        mPage = 1;
        initData(name, time1, time2);
    }

    /**
     * 根据条件获取数据
     */
    public void initData(final String condition, final String dateBegin, final String dateEnd) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum", "" + mPage);
        params.put("deptId", getIntent().getStringExtra("comId"));
        // When the "role" extra is "2", no "type" parameter is sent.
        if (!getIntent().getStringExtra("role").equals("2")) {
            params.put("type", getIntent().getStringExtra("type"));
        }
        params.put("condition", condition);
        params.put("dateBegin", dateBegin);
        params.put("dateEnd", dateEnd);
        HttpUtil.post(this, ServerAddress.DISPUTE_LIST, params, new ResultCallback<SmallPlaceWgyResponse>() {
            @Override
            public void onDataReceived(SmallPlaceWgyResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    // Stops the pull-to-refresh spinner, then assumes there is more data until the
                    // checks below say otherwise.
                    mSrl.setRefreshing(false);
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        // A short first page ends paging. For example, 7 rows with mPageSize 10
                        // turns load-more off.
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        // For pages after the first, clears the adapter's loading-more state
                        // before rows are appended.
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        // An empty page of any number means there is nothing more to load.
                        adapter.setHasMore(false);
                    }
                    // The empty view shows only when page 1 came back empty.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // After an empty page the counter goes back to 1, so the next fetch starts
                    // from the first page.
                    if (response.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    mSrl.setRefreshing(false);
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // Undoes the increment made by onLoadMore, so the failed page is asked for
                    // again on the next scroll. For example, if page 3 fails, mPage drops back to
                    // 2.
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    private void initView() {
        // The keyword bar in the layout stays hidden, and search goes through the dialog opened
        // from the search icon instead.
        mLlKeywords.setVisibility(View.GONE);
        mIvSearch.setVisibility(View.VISIBLE);
        roleId = getIntent().getStringExtra("role");
        Log.i("roleId_venues", "" + roleId);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        Calendar cal = Calendar.getInstance();
        // Only used for the default range below: when either date extra is missing or empty, the
        // range runs from today to the next day.
        cal.add(Calendar.DAY_OF_YEAR, 1);// 日期向后推一天
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dateBegin")) && !TextUtils.isEmpty(getIntent().getStringExtra("dateEnd"))) {
            time1 = getIntent().getStringExtra("dateBegin");
            time2 = getIntent().getStringExtra("dateEnd");
        } else {
            time1 = format.format(new Date());
            time2 = format.format(cal.getTime());
        }
        // The add icon is visible when the "category" extra contains "sfs" or equals "sq".
        if (getIntent().getStringExtra("category").contains("sfs") || getIntent().getStringExtra("category").equals("sq")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // 刷新动作
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the stored filter.
                mPage = 1;
                initData(name, time1, time2);
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter and the RecyclerView share one layout manager, and the adapter's scroll
        // listener added below uses it to start load-more.
        adapter = new JudicialOfCommunityAdapter(this, manager);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(JudicialOfCommunityActivity.this, JudicialDetailActivity.class);
                // The detail screen reads "id" and "title". Here the title is the row's
                // interestedParties.
                intent.putExtra("id", "" + list.get(position).getId());
                intent.putExtra("title", "" + list.get(position).getInterestedParties());
                intent.putExtra("role", roleId);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page. If the request fails, the callback lowers mPage again.
                mPage++;
                initData(name, time1, time2);

            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Opening the add screen needs a "category" containing "sfs" or role "2". This
                // differs from the rule that decides whether the icon is shown.
                if (getIntent().getStringExtra("category").contains("sfs") || getIntent().getStringExtra("role").equals("2")) {
                    Intent intent = new Intent(this, JudicialAddActivity.class);
                    intent.putExtra("deptId", getIntent().getStringExtra("comId"));
                    intent.putExtra("orgType", getIntent().getStringExtra("orgType"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.iv_search:
                // Calls the no-argument search dialog below, not BaseActivity's loading dialog.
                showDialog();
                break;
        }
    }

    /**
     * 弹出搜索框
     */
    public void showDialog() {
        // Builds the search dialog. Confirming it saves the filter fields and reloads from page 1.
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_search_judicial);
        dialog.show();
        TextView tvSearch = (TextView) dialog.findViewById(R.id.tv_search);
        final EditText mEtTime1 = (EditText) dialog.findViewById(R.id.et_time1);
        final EditText mEtTime2 = (EditText) dialog.findViewById(R.id.et_time2);
        final EditText mEtName = (EditText) dialog.findViewById(R.id.et_name);
        // The date fields take no typing. Taps open a date picker instead, so their text is always
        // a yyyy-MM-dd date.
        mEtTime1.setFocusable(false);
        mEtTime1.setCursorVisible(false);
        mEtTime1.setFocusableInTouchMode(false);
        mEtTime2.setFocusableInTouchMode(false);
        mEtTime2.setCursorVisible(false);
        mEtTime2.setFocusable(false);
        // Both dates start as today, not as the stored time1 and time2 from the last search.
        mEtTime1.setText(format.format(new Date()));
        mEtTime2.setText(format.format(new Date()));

        mEtTime1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                Calendar now = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // The picker allows dates from the start of 1900 up to today. endDate keeps the
                // current time of day, with year, month and day set to today's.
                startDate.set(1900, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                TimePickerView pvCustomTime = new TimePickerView.Builder(JudicialOfCommunityActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        mEtTime1.setText(format.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(21)
                        .setDate(now)
                        .setRangDate(startDate, endDate)
                        .setBackgroundId(0xFFFFFF)
                        .setDecorView((ViewGroup) mEtTime1.getRootView())//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();
                pvCustomTime.show();
            }
        });
        mEtTime2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                Calendar now = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 0, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                TimePickerView pvCustomTime = new TimePickerView.Builder(JudicialOfCommunityActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        mEtTime2.setText(format.format(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(Color.DKGRAY)
                        .setContentSize(21)
                        .setDate(now)
                        .setRangDate(startDate, endDate)
                        .setBackgroundId(0xFFFFFF)
                        .setDecorView((ViewGroup) mEtTime2.getRootView())//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                        .build();
                pvCustomTime.show();
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are stored before the request, so later refreshes, load-more and
                // onResume reuse this search.
                name = mEtName.getText().toString();
                time1 = mEtTime1.getText().toString();
                time2 = mEtTime2.getText().toString();
                hideKeyboard();
                // A new search always starts again from the first page.
                mPage = 1;
                initData(mEtName.getText().toString(), mEtTime1.getText().toString(), mEtTime2.getText().toString());
                // The dialog closes right after the request is sent, without waiting for the
                // response.
                dialog.dismiss();
            }
        });
    }


}
