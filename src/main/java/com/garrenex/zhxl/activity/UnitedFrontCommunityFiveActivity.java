/*
 * Shows the same department community list as the one-level screen, filtered by year. mYears, a
 * four-digit year string, is sent with each request and forwarded on row taps. initView also
 * builds a year-only TimePickerView bounded by a fixed start and today. Picking a year rewrites
 * mYears, clears the list and reloads. The year button opens the picker, back closes the screen,
 * and pull-to-refresh reruns initData with the current year. Row taps open
 * UnitedFrontWgFiveActivity with the tapped row's id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontCommunityAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontCommunity;
import com.garrenex.zhxl.entity.response.UnitedFrontCommunityResponse;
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

public class UnitedFrontCommunityFiveActivity extends BaseActivity{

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

    private UnitedFrontCommunityAdapter mAdapter;
    private List<UnitedFrontCommunity> mList = new ArrayList<>();

    private String mId;

    private String mDeptId;
    /**
     * Year filter kept as a string; it is sent as the request's year and also preselects the
     * picker, so it must stay parseable by Integer.parseInt in initView.
     */
    private String mYears = "2019";
    /**
     * The "yyyy" pattern reduces a picked Date to its year alone.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");
    /**
     * Built in initView; the year case in onClick relies on initView having already run.
     */
    private TimePickerView mTpvYear;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });



        /**
         * 自定义日期选择器
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Only the year field changes; month and day keep today's values.
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Writing back today's year, month and day leaves endDate at the current moment, so the
        // picker cannot go past today.
        int yearNew = endDate.get(Calendar.YEAR);
        int monthNew = endDate.get(Calendar.MONTH);
        int dayNew = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(yearNew, monthNew, dayNew);//最新日期

        // The type array enables only the first column, so the picker shows years alone with the
        // single label on that column; choices are limited by setRangDate.
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Any date in the chosen year formats to the same year string, whatever its month
                // and day.
                mYears = mDateFormat.format(date);
                // Clearing first means that if the new request fails, the failure branch finds an
                // empty list and shows no-data instead of the previous year's rows.
                mList.clear();
                initData();
                // Rerunning initView rebuilds the picker preselected on the new mYears and sets a
                // new, empty adapter on the RecyclerView; the pending callback fills whichever
                // adapter mAdapter refers to when it returns.
                initView();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null).build();

        LinearLayoutManager ms = new LinearLayoutManager(this);
        // Same adapter class as the one-level screen, created with mode 5 instead of 1.
        mAdapter = new UnitedFrontCommunityAdapter(this, 5, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(ms);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // Unlike the one-level screen, this sends mDeptId as "title" and the row's own id
                // as "id", and adds the current year so the next screen applies the same filter.
                intent = new Intent(UnitedFrontCommunityFiveActivity.this, UnitedFrontWgFiveActivity.class);
                intent.putExtra("title", mDeptId);
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "5");
                intent.putExtra("sq", "5");
                intent.putExtra("year", mYears);
                startActivity(intent);
            }
        });
    }


    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // The year goes on every request, including refreshes, so the list always matches mYears.
        params.put("year", mYears);
        // Same rule as the one-level screen: a non-empty id extra wins over deptId.
        if (TextUtils.isEmpty(mId)) {
            params.put("deptId", mDeptId);
        } else {
            params.put("deptId", mId);
        }
        HttpUtil.post(this, ServerAddress.UNTIEDCOMFIVE, params, new ResultCallback<UnitedFrontCommunityResponse>() {
            @Override
            public void onDataReceived(UnitedFrontCommunityResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Replaces rather than appends, so switching years never mixes rows from two
                    // years.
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
                    // On failure, rows already shown are kept and no-data appears only when the
                    // list is empty; the server's message goes to a snackbar.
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
    void onClick(View v) {
        switch (v.getId()) {
            // The year button is bound and left visible here, unlike the one-level screen.
            case R.id.iv_year:
                mTpvYear.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
