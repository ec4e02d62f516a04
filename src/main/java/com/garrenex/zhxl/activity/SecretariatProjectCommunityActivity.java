/*
 * Shows a paged list of monthly records loaded from the server for the community or street named
 * by the launching intent's "type", "id" and "streetId" extras. initView sets up the views,
 * pull-to-refresh, the adapter's load-more callback and a year-month picker that writes into mEt.
 * initData posts the month shown in mEt with the current mPage and merges each response into the
 * shared list. Swipe, resume, picking a month and returning from the add form with RESULT_OK each
 * set mPage to 1 before reloading, while load-more increments it. The add button opens
 * ProjectOfFormActivity with request code 1000.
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
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.SecretariatProjectWorkCommunityAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SecrWorkSq;
import com.garrenex.zhxl.entity.response.SecrWorkSqResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 秘书处 项目工作小区
 */

public class SecretariatProjectCommunityActivity extends BaseActivity {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SecretariatProjectWorkCommunityAdapter adapter;

    private String url;
    private TimePickerView mTpvTime;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Holds rows from every page loaded so far; it is cleared when a page-1 response arrives, not
     * when the request is sent.
     */
    private List<SecrWorkSq> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNum; initData steps it back after a failed later page.
     */
    private int mPage = 1;
    /**
     * Never sent to the server; it is only compared with the first page's size to decide whether
     * more pages can exist.
     */
    private int mPageSize = 10;
    @BindView(R.id.et_keywords)
    EditText mEt;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    private String roleId;
    /**
     * The same pattern formats the text shown in mEt and the month parameter, so both always
     * agree: four-digit year, hyphen, two-digit month.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
        // The dialog is closed by hideDialog in initData's response callback.
        showDialog("正在加载");
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes the reload replace the list instead of appending to it.
        mPage = 1;
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A form closed without RESULT_OK triggers no reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1000 is the request code used when the add form is started in onClick.
            case 1000://添加后返回刷新
                mPage = 1;
                initData();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.et_keywords, R.id.iv_add})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_keywords:
                // The month field is not typed into; tapping it opens the picker instead.
                hideKeyboard();
                mTpvTime.show();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, ProjectOfFormActivity.class);
                // For "sq" the form gets the community id as comId, for "jd" it gets streetId, and
                // for any other type it gets neither.
                if (getIntent().getStringExtra("type").equals("sq")) {
                    intent.putExtra("comId", getIntent().getStringExtra("id"));

                } else if (getIntent().getStringExtra("type").equals("jd")) {
                    intent.putExtra("streetId", getIntent().getStringExtra("streetId"));
                }
                startActivityForResult(intent, 1000);
                break;

        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mTvTitle.setText(getIntent().getStringExtra("title"));
        roleId = getIntent().getStringExtra("roleId");
        // The keyword field is reused as the month display, so its hint is blanked and its cursor
        // hidden.
        mEt.setVisibility(View.VISIBLE);
        mEt.setCursorVisible(false);
        mEt.setText("");
        mEt.setHint("");
        roleId = getIntent().getStringExtra("role");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData();
            }
        });
        // The add button is shown only for role "1" or "2".
        if (getIntent().getStringExtra("role").equals("2") || getIntent().getStringExtra("role").equals("1")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter gets the id matching the type: "id" for "sq", "streetId" for "jd", and an
        // empty string otherwise.
        if (getIntent().getStringExtra("type").equals("sq")) {
            adapter = new SecretariatProjectWorkCommunityAdapter(this, layoutManager, getIntent().getStringExtra("role"), getIntent().getStringExtra("id"), getIntent().getStringExtra("type"));
        } else if (getIntent().getStringExtra("type").equals("jd")) {
            adapter = new SecretariatProjectWorkCommunityAdapter(this, layoutManager, getIntent().getStringExtra("role"), getIntent().getStringExtra("streetId"), getIntent().getStringExtra("type"));
        } else {
            adapter = new SecretariatProjectWorkCommunityAdapter(this, layoutManager, getIntent().getStringExtra("role"), "", getIntent().getStringExtra("type"));
        }
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // A failed response for this page makes initData decrement mPage again, so the
                // next load-more asks for the same page.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The picker's upper bound is today, so future months cannot be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        // The first load therefore asks for the current month.
        mEt.setText(format.format(new Date()));
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new month starts again from page 1.
                mEt.setText(format.format(date));
                showDialog("正在加载");
                mPage = 1;
                initData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
    }

    /**
     * Builds the request from the user id, mEt's month, mPage and the intent extras. On success,
     * page 1 replaces the list and later pages append to it. On failure, a later page rolls mPage
     * back.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("month", mEt.getText().toString() + "");
        params.put("pageNum", mPage + "");
        // comId always comes from the "id" extra, even for the "jd" type; "type" is added only
        // when it is non-empty.
        params.put("comId", getIntent().getStringExtra("id"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            params.put("type", getIntent().getStringExtra("type"));
        }

        HttpUtil.post(this, ServerAddress.SECRWORKSQ, params, new ResultCallback<SecrWorkSqResponse>() {
            @Override
            public void onDataReceived(SecrWorkSqResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // More pages are assumed until a short first page or an empty page clears this
                    // below.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        // Example: a first page of 7 rows is under mPageSize of 10, so load-more
                        // is turned off.
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        // For later pages this ends the adapter's load-more state before rows are
                        // appended.
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // The empty view appears only when page 1 leaves the list empty.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // After an empty page, mPage goes back to 1, so a later load-more would
                    // request page 2.
                    if (response.getData().size() == 0) {
                        mPage = 1;
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // Rolling back lets a retried load-more ask for the page that failed; a failed
                    // page 1 keeps the existing rows.
                    if (mPage > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The server's message is shown over the list.
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

}
