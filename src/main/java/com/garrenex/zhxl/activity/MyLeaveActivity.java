/*
 * Shows the current user's leave records as a paged list with pull-to-refresh, load-more, an
 * optional end-date filter, deletion after confirmation, and a tap that opens the detail screen.
 * initData is the single loader: it posts userId, the page in mPage and any date text in mTvTime.
 * On the reply it replaces or extends list and hands it to the adapter. Refresh and date selection
 * start from page 1, load-more increments mPage first, and a successful delete reloads. The
 * loading dialog shown in onCreate is hidden at the end of every reply.
 */
package com.garrenex.zhxl.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MyLeaveAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Leave;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.LeaveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLeaveActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list shared with the adapter's callbacks; positions reported by the adapter are
     * indexes into it.
     */
    private List<Leave> list = new ArrayList<>();
    private MyLeaveAdapter adapter;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    private TimePickerView mPvTime;
    /**
     * 1-based page number sent as pageNum; set to 1 before a full reload and incremented before
     * load-more.
     */
    private int mPage = 1;
    /**
     * Used only to judge whether the first page was full and never sent to the server. With 10, a
     * first page of 7 items marks the list as having no more.
     */
    private int mPageSize = 10;

    @OnClick({R.id.back, R.id.tv_time})
    void onClick(View view) {
        // Closes any soft keyboard before acting, whichever of the two controls was clicked.
        UiHelper.hideInputMethod(mRv);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_time:
                mPvTime.show(view);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which configures mSrl and mRv and builds the picker
        // that writes mTvTime.
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        // mTvTime is still empty here, so the first request carries no endTime filter.
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_leave;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the first page, so initData clears list before adding the
                // reply.
                mPage = 1;
                initData();
            }
        });
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new MyLeaveAdapter(this, manager);
        adapter.setOnItemRemoveClickListener(new MyLeaveAdapter.OnItemRemoveClickListener() {
            @Override
            public void onItemRemoveClick(View view, final int pos) {
                // The record is captured now, so the dialog text and the delete request use it
                // even if list changes before confirmation.
                final Leave leave = list.get(pos);
                AlertDialog.Builder builder = new AlertDialog.Builder(MyLeaveActivity.this);
                builder.setTitle("确认删除？");
                builder.setMessage("是否删除" + leave.getText() + "的记录");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Map<String, String> map = new HashMap<>();
                        // Only the record id is posted; on success the list is fetched again
                        // rather than the row being removed locally.
                        map.put("id", leave.getId());
                        HttpUtil.post(MyLeaveActivity.this, ServerAddress.REMOVE_LEAVE, map, new ResultCallback<BaseResponse>() {
                            @Override
                            public void onDataReceived(BaseResponse baseResponse) {
                                if (baseResponse.isFlag()) {
                                    SnackBarUtils.showSnackBar(mRv, "删除成功");
                                    initData();
                                } else {
                                    SnackBarUtils.showSnackBar(mRv, baseResponse.getMsg());
                                }
                            }
                        });
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advance before loading so the request asks for the next page and the reply is
                // appended instead of replacing the list.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here means January. With no end bound the picker
        // keeps its own default end year.
        startDate.set(2013, 0, 23);
        Calendar endDate = null;
        // Formats the chosen day as a four-digit year, two-digit month and two-digit day; that
        // label text is later sent as endTime.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvTime.setText(format.format(date));
                // A new filter invalidates the loaded pages, so loading restarts from page 1.
                mPage = 1;
                initData();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
    }

    private void initData() {
        // The displayed date text doubles as the filter; an empty label means no endTime is sent.
        String date = mTvTime.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("pageNum", "" + mPage);
        if (!TextUtils.isEmpty(date)) {
            map.put("endTime", date);
        }

        HttpUtil.post(this, ServerAddress.MY_LEAVE_LIST, map, new ResultCallback<LeaveResponse>() {
            @Override
            public void onDataReceived(LeaveResponse leaveResponse) {
                if (leaveResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore is first reset to true and then turned off by the checks below, so
                    // each reply decides it. Example: page 1 with 10 items keeps it on; page 1
                    // with 4 items, or any later page with 0, turns it off.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        if (leaveResponse.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        // Later pages end the adapter's load-more state instead of clearing list,
                        // so the reply is appended.
                        adapter.setLoadMoreComplete();
                    }
                    if (leaveResponse.getData().size() > 0) {
                        list.addAll(leaveResponse.getData());
                    } else {
                        adapter.setHasMore(false);
                    }

                    // The empty view shows only when page 1 left the list empty; an empty later
                    // page keeps the earlier rows visible.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // The listener is set again on each reply. It reads list at tap time, so it
                    // sees the rows present when tapped.
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int pos) {
                            Log.i("pos", pos + " ");
                            Intent intent = new Intent(MyLeaveActivity.this, MyLeaveDetailyActivity.class);
                            intent.putExtra("total", list.get(pos).getTotal());
                            intent.putExtra("name", list.get(pos).getText());
                            intent.putExtra("type", list.get(pos).getLeaveCategory());
                            intent.putExtra("start_time", list.get(pos).getLeaveStartDate());
                            intent.putExtra("end_time", list.get(pos).getLeaveEndDate());
                            intent.putExtra("result", list.get(pos).getLeaveReason());
                            // String concatenation turns a null status, reason or status name into
                            // the text "null", so these three extras are never null strings.
                            intent.putExtra("status", "" + list.get(pos).getStatus());
                            intent.putExtra("reason", "" + list.get(pos).getReason());
                            intent.putExtra("statusName", "" + list.get(pos).getStatusName());
                            // The half-day parts are passed as they are and may be empty; the
                            // detail screen then shows the date alone.
                            intent.putExtra("leaveStartNoon", list.get(pos).getLeaveStartNoon());
                            intent.putExtra("leaveEndNoon", list.get(pos).getLeaveEndNoon());
                            startActivity(intent);
                        }
                    });
                } else {
                    // A failed reply still stops the refresh spinner and leaves list unchanged,
                    // showing the empty view only on page 1 with nothing loaded.
                    mSrl.setRefreshing(false);
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                }
                // Runs for both outcomes, closing the loading dialog opened in onCreate.
                hideDialog();
            }
        });
    }
}
