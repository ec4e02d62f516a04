package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A united-front category counted per unit for a year, as its Lead/Row siblings show it: the year is
 * picked (from 2010), the list reloads on return; "id" (a tapped row) or "deptId" (the user's unit)
 * names the unit, "title" the screen.
 */
public abstract class UnitedFrontYearListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    protected String mYears = "2019";
    private TimePickerView mTpvYear;

    protected abstract RecyclerView.Adapter<?> createAdapter();

    /** Posts params (userId, year, deptId) to the category's endpoint; the callback ends in shown(). */
    protected abstract void load(Map<String, String> params);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        Calendar minDate = Calendar.getInstance();
        minDate.set(2010, 0, 1);
        Calendar shown = Calendar.getInstance();
        shown.set(Calendar.YEAR, Integer.parseInt(mYears));
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mYears = new SimpleDateFormat("yyyy").format(date);
                mRv.setAdapter(createAdapter());
                initData();
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setLabel("年", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(21).setDate(shown).setRangDate(minDate, Calendar.getInstance()).build();
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(createAdapter());
        showDialog("正在加载");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("year", mYears);
        String id = TextUtils.isEmpty(getIntent().getStringExtra("id")) ? getIntent().getStringExtra("deptId") : getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) map.put("deptId", id);
        load(map);
    }

    /** Ends a load: the rows were refilled on success; the list or the no-data view shows, a refusal is told. */
    protected void shown(BaseResponse response, List<?> rows) {
        hideDialog();
        mSrl.setRefreshing(false);
        if (!response.isFlag()) SnackBarUtils.showSnackBar(mRv, response.getMsg());
        mRv.getAdapter().notifyDataSetChanged();
        mRv.setVisibility(mRv.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        mLlNoData.setVisibility(mRv.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Opens next for a tapped row: its name as "title", its id as "id", the picked year as "year". */
    protected void open(Class<?> next, String title, String id) {
        startActivity(new Intent(this, next).putExtra("title", title).putExtra("id", id).putExtra("year", mYears));
    }

    /** rows, refilled with data. */
    static <T> List<T> refill(List<T> rows, List<T> data) {
        rows.clear();
        rows.addAll(data);
        return rows;
    }

    @OnClick({R.id.iv_back, R.id.iv_year})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            mTpvYear.show();
        }
    }
}
