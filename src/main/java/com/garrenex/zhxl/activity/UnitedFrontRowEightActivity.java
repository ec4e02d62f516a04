/*
 * Lists UnitedFrontRow records for one department filtered by year, and lets the user change the
 * year with a year-only picker. onCreate takes the "year" extra into mYears if present, builds the
 * views and picker in initView, and calls initData. initData posts the user id, year and
 * department id to ServerAddress.UNTIEDROWEIGHT. mYears is the shared state: the picker callback
 * overwrites it and reloads, each request sends it, and item clicks forward it to
 * UnitedFrontWgActivity with type "8". Data also reloads on pull-to-refresh and in onResume.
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

public class UnitedFrontRowEightActivity extends BaseActivity {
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
    private TimePickerView mTpvYear;
    private String mDeptId;
    private String mId;
    /**
     * Holds the rows of the last successful reply, and item clicks index into it by adapter
     * position.
     */
    private List<UnitedFrontRow> mList = new ArrayList<>();

    private UnitedFrontRowAdapter mAdapter;
    /**
     * This year, or the "year" extra, is sent until the user picks one. It is not derived from
     * today's date.
     */
    private String mYears = "2019";
    /**
     * Turns a picked Date back into a four-digit year string, so a date in 2017 becomes "2017".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // This runs before initView, because initView parses mYears to preset the picker and
        // passes it to the adapter.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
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
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Only the year field is changed, so the picker opens on mYears. Integer.parseInt throws
        // NumberFormatException if the year text is not a number.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January. This start bounds how far back the
        // picker reaches.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Year, month and day are set to their current values, so the range ends today and no
        // later year can be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mTpvYear = new TimePickerView.Builder(UnitedFrontRowEightActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year column is shown, so formatting the chosen date keeps just that
                // year. initData then requests it.
                mYears = mDateFormat.format(date);
                initData();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The second argument is 8, the same value sent as the "type" extra, together with the
        // year in effect now.
        mAdapter = new UnitedFrontRowAdapter(this, 8, mYears);
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(UnitedFrontRowEightActivity.this, UnitedFrontWgActivity.class);
                intent.putExtra("title", mList.get(position).getDepartname());
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("type", "8");
                // The next screen receives whichever year is currently selected here.
                intent.putExtra("year", mYears);
                startActivity(intent);
            }
        });
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // Every request sends mYears, so a reload after a pick returns that year's rows.
        params.put("year", mYears);
        // A non-empty "id" extra is sent as deptId in place of the "deptId" extra.
        if (TextUtils.isEmpty(mId)) {
            params.put("deptId", mDeptId);
        } else {
            params.put("deptId", mId);
        }
        HttpUtil.post(this, ServerAddress.UNTIEDROWEIGHT, params, new ResultCallback<UnitedFrontRowResponse>() {
            @Override
            public void onDataReceived(UnitedFrontRowResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    // The spinner is stopped in both branches so that a pull-to-refresh ends once
                    // a reply arrives.
                    mSrl.setRefreshing(false);
                    // mList is refilled in place and passed to the adapter again before
                    // notifyDataSetChanged.
                    mList.clear();
                    mList.addAll(data.getData());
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
                    // On failure the old rows stay on screen, and the placeholder appears only if
                    // none are loaded. The server message is then shown.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });
    }

    /**
     * Both views share this handler and are told apart by id. iv_year opens the picker, whose
     * selection reloads through onTimeSelect.
     */
    @OnClick({R.id.iv_back, R.id.iv_year})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_year:
                mTpvYear.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on return with the current mYears, so a year picked earlier still applies.
        super.onResume();
        initData();
    }
}
