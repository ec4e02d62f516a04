/*
 * Shows one year's list from UNTIEDLEAD and routes a tapped row to one of two detail screens.
 * mYears goes into every request that initData builds, and mType, read once in initView, decides
 * the screen opened on a click. initData runs from onCreate, pull-to-refresh, the year picker and
 * onResume. It replaces mList only when the response flag is set, and shows the server message
 * otherwise.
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
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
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

/**
 * Lists entries for one year, fetched from UNTIEDLEAD. Tapping a row opens the row-two or
 * row-three screen, chosen by the "type" extra.
 */
public class UnitedFrontLeadThreeActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    private String mRoleId;
    private String mId;
    private String mDeptId;
    /**
     * The value "1" leads to the row-two screen; any other value leads to row-three.
     */
    private String mType;
    private UnitedFrontLeadAdapter mAdapter;
    /**
     * Initialised once and never reassigned: initData clears and refills it in place, and clicks
     * look up rows in it by position.
     */
    private List<UnitedFrontLead> mList = new ArrayList<>();
    /**
     * Four-digit year posted with each request. It starts at "2019" and is replaced by picker
     * selections. It must parse as an integer, because initView seeds the picker with it.
     */
    private String mYears = "2019";
    /**
     * Keeps only the year of a picked Date, e.g. a date in 2013 becomes "2013".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");
    private TimePickerView mTpvYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views first; initView uses mTvTitle, mSrl and mRv right away.
        ButterKnife.bind(this);
        initView();
        // The dialog stays up until the first response reaches hideDialog.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mRoleId = getIntent().getStringExtra("roleId");
        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mType = getIntent().getStringExtra("type");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });
        Calendar selectedDate = Calendar.getInstance();
        // Sets only YEAR, so the picker starts on 2019 with today's month and day.
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar minDate = Calendar.getInstance();
        // Month 0 is January, so the range starts on 1 January 2010.
        minDate.set(2010, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // Ends the range today, so no year after the current one can be chosen.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
        mTpvYear = new TimePickerView.Builder(UnitedFrontLeadThreeActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the year before calling initData, so the reload posts it; e.g. choosing
                // 2017 sends year=2017.
                mYears = mDateFormat.format(date);
                initData();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(minDate, maxDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The adapter starts empty and gets rows through setData in initData.
        mAdapter = new UnitedFrontLeadAdapter(UnitedFrontLeadThreeActivity.this, 3, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both targets receive the row's department name as the title and its id; the
                // selected year isn't passed on.
                if (mType.equals("1")) {
                    Intent intent = new Intent(UnitedFrontLeadThreeActivity.this, UnitedFrontRowTwoActivity.class);
                    intent.putExtra("title", mList.get(position).getDepartname());
                    intent.putExtra("id", mList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(UnitedFrontLeadThreeActivity.this, UnitedFrontRowThreeActivity.class);
                    intent.putExtra("title", mList.get(position).getDepartname());
                    intent.putExtra("id", mList.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts the stored userId and mYears. The callback hides the loading dialog and stops the
     * refresh spinner in both branches. A set flag replaces mList with the response data.
     * Otherwise the previous rows stay and a snackbar shows the message. After either branch, an
     * empty mList swaps the list for the no-data layout; e.g. a year with zero entries shows
     * no-data.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("year", mYears);
        HttpUtil.post(this, ServerAddress.UNTIEDLEAD, map, new ResultCallback<UnitedFrontLeadResponse>() {
            @Override
            public void onDataReceived(UnitedFrontLeadResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    mList.clear();
                    mList.addAll(response.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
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

    @Override
    protected int getLayoutResId() {
        // Shares this layout with the six-variant screen, so it must hold every view that the
        // binding class requires.
        return R.layout.activity_united_front_one;
    }

    @OnClick({R.id.iv_back, R.id.iv_year})
    void onClick(View view) {
        // iv_back finishes the activity. iv_year shows the year picker, whose selection triggers a
        // reload.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_year:
                mTpvYear.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list whenever the screen returns to the foreground, e.g. after a detail
        // screen closes.
        initData();
    }
}
