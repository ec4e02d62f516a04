/*
 * Shows a paged, searchable list of places for one selected year. The list is fetched from the
 * server and shown in a RecyclerView with pull-to-refresh and load-more. initView reads the launch
 * extras and wires every trigger. Search text changes, pull-down, year selection and onResume
 * reset mPageNum to 1 and call initData, while load-more increments it first. initData builds the
 * request from the shared fields mYears, mId, mDeptId and mSq plus the search box, and its
 * callback clears mList on page 1, appends the page, and switches between the list and the empty
 * view. Tapping a row opens the detail screen, the add button opens the add screen, and the year
 * button opens the year picker.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.UnitedFrontWgFiveAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.UnitedFrontWgFive;
import com.garrenex.zhxl.entity.response.UnitedFrontWgFiveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontWgFiveActivity extends BaseActivity {
    @BindView(R.id.iv_year)
    ImageView mIvYear;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKey;
    @BindView(R.id.et_keywords)
    ClearEditText mEtKey;
    /**
     * Page number sent as pageNum; only load-more raises it, and every other reload puts it back
     * to 1 so the list is rebuilt from the first page.
     */
    private int mPageNum = 1;
    /**
     * Backing list handed to the adapter through setData; item clicks index into it by adapter
     * position, so it must stay in the same order as the rows shown.
     */
    private List<UnitedFrontWgFive> mList = new ArrayList<>();
    private UnitedFrontWgFiveAdapter mAdapter;
    private String mId;//带过来的id
    private String mDeptId;//带过来的deptId
    /**
     * Only checked for emptiness: when mDeptId is set, a non-empty mSq adds mDeptId as the wgId
     * parameter.
     */
    private String mSq;
    private String url;
    private String mRoleId;
    private String mType;
    /**
     * Year sent with every request. A non-empty "year" extra in onCreate replaces it, and so does
     * the picker's choice. It is parsed as an integer when the picker is built, so it must hold
     * digits.
     */
    private String mYears = "2019";
    private TimePickerView mTpvYear;
    /**
     * Formats a picked date as its four-digit year, e.g. any date in 2021 becomes "2021".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_united_front_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // The year extra has to be applied before initView, which parses mYears to preselect the
        // picker.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("year"))) mYears = getIntent().getStringExtra("year");
        initView();
        // The loading dialog is hidden in initData's callback whether or not the response is
        // flagged successful.
        showDialog("正在加载");
        initData();
    }

    private void initView() {
        mLlKey.setVisibility(View.VISIBLE);
        mEtKey.setHint("请输入场所名称");
        mId = getIntent().getStringExtra("id");
        mSq = getIntent().getStringExtra("sq");
        mType = getIntent().getStringExtra("type");
        mDeptId = getIntent().getStringExtra("deptId");
        mRoleId = getIntent().getStringExtra("roleId");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mEtKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so each keystroke, including clearing the box, starts a
                // fresh page-1 search with the box's current text as condition.
                mPageNum = 1;
                initData();
            }
        });
        // The add button is shown and the year button hidden only for role id "3"; for any other
        // or missing role the layout's own visibilities are kept.
        if (mRoleId != null || !TextUtils.isEmpty(mRoleId)) {
            if (mRoleId.equals("3")) {
                mIvAdd.setVisibility(View.VISIBLE);
                mIvYear.setVisibility(View.GONE);
            }
        }
        //设置刷新进度条的颜色
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        //下拉刷新的监听回调
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageNum = 1;
                initData();
            }
        });

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Preselects mYears in the picker while keeping today's month and day; a non-numeric
        // mYears makes parseInt throw here.
        selectedDate.set(Calendar.YEAR, Integer.parseInt(mYears));
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January: the picker starts at 1 January 2010.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets the end to today's date, so no year after the current one can be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // Only the first flag passed to setType is true, so the picker shows just a year column
        // labelled 年. Its callback stores the year, resets to page 1 and reloads.
        mTpvYear = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mYears = mDateFormat.format(date);
                mPageNum = 1;
                initData();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new UnitedFrontWgFiveAdapter(this, linearLayoutManager);
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting; the callback then appends the result
                // rather than replacing mList.
                mPageNum++;
                initData();
            }
        });
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(UnitedFrontWgFiveActivity.this, UnitedFrontDetailFiveActivity.class);
                // Position indexes mList, the same list handed to the adapter, so the id and place
                // name match the tapped row.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("name", mList.get(position).getPlaceName());
                startActivity(intent);
            }
        });
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("year", mYears);
        // With no deptId, the list is fetched by company id from one endpoint. With a deptId, the
        // other endpoint is used, and the deptId is sent as wgId only when sq is non-empty. The
        // url field is overwritten on each call.
        if (TextUtils.isEmpty(mDeptId)) {
            params.put("comId", mId);
            url = ServerAddress.UNITEDFRONTWGFIVE;
        } else {
            if (!TextUtils.isEmpty(mSq)) {
                params.put("wgId", mDeptId);
            }
            url = ServerAddress.UNITEDFRONTWGFIVEONE;
        }
        // The search text is always sent, as an empty string when nothing is typed.
        params.put("condition", mEtKey.getText().toString());
        params.put("pageNum", mPageNum + "");
        HttpUtil.post(this, url, params, new ResultCallback<UnitedFrontWgFiveResponse>() {
            @Override
            public void onDataReceived(UnitedFrontWgFiveResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // A first-page response replaces the whole list; later pages are added to it.
                    if (mPageNum == 1) {
                        mList.clear();
                    }
                    mList.addAll(response.getData());
                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // The empty view shows when the merged list has no rows, e.g. a page-1
                    // response with no data.
                    if (mList.size() == 0) {
                        mRv.setVisibility(View.GONE);
                        mLlNoData.setVisibility(View.VISIBLE);
                    } else {
                        mRv.setVisibility(View.VISIBLE);
                        mLlNoData.setVisibility(View.GONE);
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // On a failed response the list keeps its previous rows; only the empty-view
                    // state is refreshed before the server message is shown.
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

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_year})
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                intent = new Intent(this, UnitedFrontAddFiveActivity.class);
                // Passes the same scope id that initData uses: mId when no deptId came in,
                // otherwise mDeptId.
                if (TextUtils.isEmpty(mDeptId)) {
                    intent.putExtra("deptId", mId);
                } else {
                    intent.putExtra("deptId", mDeptId);
                }
                startActivity(intent);
                break;
            case R.id.iv_year:
                mTpvYear.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the front, such as after the add
        // screen closes, so new entries appear.
        mPageNum = 1;
        initData();
    }
}
