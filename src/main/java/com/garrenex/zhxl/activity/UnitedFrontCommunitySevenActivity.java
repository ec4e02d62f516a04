/*
 * Shows a year-filtered list fetched from the server for one department and opens the grid screen
 * for a tapped row. onCreate reads the intent extras and builds the pull-to-refresh, the year
 * picker and the list. initData then posts userId, year and deptId, and its callback swaps the
 * rows into mList, which the adapter shares. mYears ties these parts together: the picker rewrites
 * it and reloads, and each row click passes it on. Data is fetched again on every onResume, on
 * each refresh pull and after each year pick.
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

public class UnitedFrontCommunitySevenActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    private UnitedFrontCommunityAdapter mAdapter;
    /**
     * Holds the rows last shown. The adapter is given this same list and item clicks index into
     * it, so it must stay in step with the adapter.
     */
    private List<UnitedFrontCommunity> mList = new ArrayList<>();
    /**
     * The "id" extra; when it is non-empty it is sent as deptId in place of mDeptId.
     */
    private String mId;
    private String mDeptId;
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    private TimePickerView mTpvYear;
    /**
     * Sent as the "year" parameter. It starts as the "year" extra if given, and changes only when a
     * year is chosen in the picker, which opens on this year.
     */
    private String mYears = "2019";
    /**
     * Turns the picked Date back into a four-digit year string, e.g. any date in 2017 gives
     * "2017".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        // The year is read before initView because initView parses it to place the picker; an
        // extra that is not a whole number makes Integer.parseInt throw there.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
        initView();
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        mDeptId = getIntent().getStringExtra("deptId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);//刷新颜色
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        Calendar selectedDate = Calendar.getInstance();
        // Only the year is changed; month and day stay as today's, which is harmless because the
        // picker shows only the year column.
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        // With the end set to today, the picker offers every year from 2010 through the current
        // one.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        //时间选择器
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Replaces the year used by every later request and row click, then reloads at
                // once.
                mYears = mDateFormat.format(date);
                initData();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)//滚轮文字大小
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .setBackgroundId(0x00ffffff) //设置外部遮罩颜色
                .build();

        //设置Rv
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mAdapter = new UnitedFrontCommunityAdapter(this, 7, "");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the grid screen for the tapped row, passing its name as the title, its id,
                // the fixed value "7" for both "type" and "sp", and the current year so that
                // screen starts on the same year.
                Intent intent = new Intent(UnitedFrontCommunitySevenActivity.this,UnitedFrontWgActivity.class);
                intent.putExtra("title", mList.get(position).getGridName());
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "7");
                intent.putExtra("sp", "7");
                intent.putExtra("year", mYears);
                startActivity(intent);
            }
        });
    }

    public void initData() {
        Map<String,String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("year",mYears);
        // deptId comes from the "id" extra when that is non-empty, else from the "deptId" extra;
        // e.g. id "" with deptId "12" sends "12".
        if (TextUtils.isEmpty(mId)){
            params.put("deptId",mDeptId);
        }else {
            params.put("deptId",mId);
        }
        HttpUtil.post(this, ServerAddress.UNITEDFRONTCOMMUNITYSEVEN, params, new ResultCallback<UnitedFrontCommunityResponse>() {
            @Override
            public void onDataReceived(UnitedFrontCommunityResponse data) {
                // The loading dialog is hidden in both branches, whether or not the server reports
                // success.
                hideDialog();
                if (data.isFlag()) {
                    // On success the old rows are dropped and replaced by the response rows before
                    // the adapter is told to redraw.
                    mSrl.setRefreshing(false);
                    mList.clear();
                    mList.addAll(data.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // An empty result hides the list and shows the no-data view instead.
                    if (mList.size()==0){
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    }else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    // On failure mList is left as it was, so rows from an earlier load stay on
                    // screen and the empty view shows only if nothing has loaded yet; the server
                    // message then appears in a snackbar.
                    mSrl.setRefreshing(false);
                    if (mList.size()==0){
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    }else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv,data.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // UnitedFrontCommunitySixActivity uses the same layout, so the bound ids rv, tv_title,
        // srl, ll_no_data, iv_year and iv_back must all exist in it.
        return R.layout.activity_united_front_one;
    }


    @OnClick({R.id.iv_back, R.id.iv_year})
    void onClick(View view) {
        // Back closes the screen. The year icon only shows the picker; the reload waits until a
        // year is picked.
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
        // Reloads whenever the screen returns to the foreground, such as coming back from the grid
        // screen; on first start this request follows the one begun in onCreate.
        initData();
    }
}
