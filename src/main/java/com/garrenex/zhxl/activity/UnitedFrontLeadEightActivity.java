/*
 * Lists the UnitedFrontLead rows the server returns for one year and opens
 * UnitedFrontRowEightActivity for a tapped row. onCreate binds the views, runs initView to read
 * the intent extras, build a year-only picker and attach the adapter, then shows a loading dialog
 * and calls initData. Pull-to-refresh, onResume and a picked year call initData as well. initData
 * posts the stored user id with mYears; its callback refills mList, which both the adapter and the
 * row-click handler index, then switches between the list and the empty view. The year in mYears
 * goes with each request and is handed to the detail screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.UnitedFrontLeadAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontLead;
import com.garrenex.zhxl.entity.response.UnitedFrontLeadResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontLeadEightActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    private UnitedFrontLeadAdapter mAdapter;
    private String mRoleId;
    private String mId;
    private String mDeptId;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    private TimePickerView mTpvYear;
    /**
     * Shared with the adapter through setData, so a tapped position indexes the same rows the
     * adapter shows; initData replaces its contents on each successful reply.
     */
    private List<UnitedFrontLead> mList = new ArrayList<>();
    /**
     * This year is sent until the user picks another. The picker opens on it.
     */
    private String mYears = "2019";
    /**
     * Turns the picker's Date into a four-digit year string, e.g. any date in 2017 becomes "2017".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");

    @Override
    protected int getLayoutResId() {
        // Same layout resource as UnitedFrontLeadFiveActivity, so both screens bind the same view
        // ids.
        return R.layout.activity_united_front_one;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views; the dialog is shown
        // before initData so that the callback's hideDialog closes it.
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mRoleId = getIntent().getStringExtra("roleId");
        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A swipe reruns initData; the callback stops the spinner on both success and failure.
        mSrl.setOnRefreshListener(UnitedFrontLeadEightActivity.this::initData);
        mSrl.post(() -> {

        });

        // The picker opens on mYears: the Calendar keeps today's month and day and only its year
        // is replaced, so "2019" gives today's date in 2019.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable date is 1 January 2010, since Calendar months start at 0.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Latest selectable date is today, so a future year cannot be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Only the first of the six column flags is true, so the picker shows a single year column
        // labelled 年.
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The new year is stored first so the initData request below sends it; initView
                // then rebuilds the picker and a new adapter around that year.
                mYears = mDateFormat.format(date);
                mList.clear();
                initData();
                initView();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})//分别对应年月日时分秒
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter gets the constant 8 and the current year; the Five screen builds the same
        // adapter with 5.
        mAdapter = new UnitedFrontLeadAdapter(this, 8, mYears);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        // position indexes mList, the list handed to the adapter; the detail screen receives the
        // row's department name as its title, its id and the selected year.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(UnitedFrontLeadEightActivity.this, UnitedFrontRowEightActivity.class);
            intent.putExtra("title", mList.get(position).getDepartname());
            intent.putExtra("id", mList.get(position).getId());
            intent.putExtra("year", mYears);
            startActivity(intent);
        });
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The request body has two keys: the user id kept by SPUtil and the year string in mYears.
        map.put("userId", SPUtil.getString("userId"));
        map.put("year", mYears);
        HttpUtil.post(this, ServerAddress.UNTIEDLEADEIGHT, map, new ResultCallback<UnitedFrontLeadResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadResponse response) {
                // Closes the loading dialog on either branch of the reply.
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Clearing before addAll replaces rather than appends, e.g. a reply of 3 rows
                    // leaves exactly 3 in the list.
                    mList.clear();
                    mList.addAll(response.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result hides the list and shows the no-data view instead.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On a failed reply the earlier rows stay in mList, so the list or the empty
                    // view reflects what was loaded before, and the server's message appears in a
                    // snackbar.
                    mSrl.setRefreshing(false);
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_year})
    void onClick(View view) {
        // The back icon closes the screen; the year icon opens the picker built in initView.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_year:
                mTpvYear.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, e.g. after the detail screen is
        // closed.
        initData();
    }
}
