/*
 * Shows a list of rows for one department and year, loaded by POST from
 * ServerAddress.UNTIEDROWFIVE and reloaded on swipe, on every resume and after a year is picked.
 * onCreate settles mYears, then initView reads the id, deptId and title extras, builds the year
 * picker and creates the adapter, and initData sends userId, year and deptId. The response handler
 * refills mList, which is both the adapter's data and the source for item clicks. A click opens
 * UnitedFrontWgFiveActivity with the row's name, id, type "5" and the current year. Picking a year
 * clears the list, reloads it and reruns initView, so a new adapter is built for the new year.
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
import com.garrenex.zhxl.adapter.UnitedFrontRowAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontRow;
import com.garrenex.zhxl.entity.response.UnitedFrontRowResponse;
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

public class UnitedFrontRowFiveActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    private UnitedFrontRowAdapter mAdapter;
    private List<UnitedFrontRow> mList = new ArrayList<>();
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    /**
     * Sent as the "year" parameter. It stays "2019", or the "year" extra, until the picker changes
     * it; the picker stores a four-digit year, e.g. any date in 2021 gives "2021".
     */
    private String mYears = "2019";
    /**
     * Its pattern yields only the four-digit year of a picked date, in the default time zone.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");
    private TimePickerView mTpvYear;
    /**
     * Both come from intent extras in initView, and initData sends exactly one of them as
     * "deptId".
     */
    private String mDeptId, mId;//编号
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//注册
        // The extra replaces the default only when it is non-empty. It must be read before
        // initView, because the picker's start year and the adapter both use mYears.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
        initView();
        showDialog("正在加载");
        initData();
    }

    //初始化控件
    private void initView() {
        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mTvTitle.setText(getIntent().getStringExtra("title"));//标题
        mSrl.setColorSchemeResources(R.color.color_cf2525);//SwipeRefreshLayout调用方法
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mSrl.post(new Runnable() {
            public void run() {
            }
        });
        //初始化时间选择器
        Calendar selectedDate = Calendar.getInstance();//获取系统的時間
        // Only the year is changed, so today's month and day are kept. A "year" extra that is not
        // numeric makes parseInt throw NumberFormatException here.
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();//设置最小时间
        // Calendar months are zero-based, so this is 1 January 2010, the earliest year the picker
        // offers.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();//设置最大时间
        // This sets the fields to values they already hold, so the upper bound is today and no
        // future year can be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each selection reloads with the new year. It then reruns initView, which
                // re-reads the extras, rebuilds the picker and replaces the adapter with one made
                // for that year.
                mYears = mDateFormat.format(date);
                mList.clear();
                initData();
                initView();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})//分别对应年月日时分秒，只显示年
                .setLabel("年", "", "", "",
                        "", "")//设置为空是为了隐藏label
                .isCenterLabel(false)//是否只显示中间的label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)//设置当前选中的时间
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xffffff)//设置外部遮罩颜色
                .setDecorView(null)
                .build();

//初始化适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 5 and the current mYears are passed only at construction, which is why a year change
        // goes through initView again.
        mAdapter = new UnitedFrontRowAdapter(this, 5, mYears);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(UnitedFrontRowFiveActivity.this, UnitedFrontWgFiveActivity.class);
                // Rows are read from mList by position, which matches the adapter because the
                // response handler passes mList to setData.
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "5");
                intent.putExtra("year", mYears);
                startActivity(intent);
            }
        });
    }

    //数据请求
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("year", mYears);
        // A non-empty "id" extra wins. For example, id "12" with deptId "3" sends deptId=12, and
        // an empty id sends the "deptId" extra instead.
        if (TextUtils.isEmpty(mId)) {
            map.put("deptId", mDeptId);
        } else {
            map.put("deptId", mId);
        }
        HttpUtil.post(UnitedFrontRowFiveActivity.this, ServerAddress.UNTIEDROWFIVE, map, new ResultCallback<UnitedFrontRowResponse>() {

            @Override
            public void onDataReceived(UnitedFrontRowResponse unitedFrontRowResponse) {
                // The dialog is hidden on every response, including swipe and resume reloads that
                // never showed it.
                hideDialog();
                if (unitedFrontRowResponse.isFlag()) {
                    mSrl.setRefreshing(false);
                    // On success the rows are replaced, not appended, so repeated reloads do not
                    // duplicate them.
                    mList.clear();
                    mList.addAll(unitedFrontRowResponse.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result hides the list and shows the no-data layout instead.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On failure mList is left as it was, so rows from an earlier load stay
                    // visible and the server message is shown in a snackbar.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, unitedFrontRowResponse.getMsg());
                }
            }
        });
    }



    @OnClick({
            R.id.iv_year,
            R.id.iv_back})
    void onClick(View view) {
        // The year icon opens the picker, and the back icon closes this screen.
        switch (view.getId()) {
            case R.id.iv_year:
                mTpvYear.show();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the detail screen reloads the list. On first launch this runs right after
        // onCreate's request, so two requests are sent.
        initData();
    }
}
