/*
 * Base for screens that page through one community's records of a chosen month. Subclasses supply
 * the endpoint, the load-more adapter built on the list's layout manager, and how rows are
 * displayed. initData posts the user, the intent's id, the month text and mPage; its reply either
 * replaces the list (page 1) or appends to it, so mPage and list are the shared state. onResume
 * resets to page 1 and loads, which also makes the first load, since onResume follows onCreate.
 * The month picker, swipe refresh and load-more also change mPage and call initData.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.entity.FemeRecWbj;
import com.garrenex.zhxl.entity.response.FemeRecWbjResponse;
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
 * One community's organisation-department records of a month (extras "id" = the community, "title"):
 * the month is picked in the keywords field, 10 records a page with load-more, reloaded on return.
 */
public abstract class CommunityMonthListActivity extends BaseActivity {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_keywords)
    EditText mEt;
    @BindView(R.id.ll_keywords)
    LinearLayout mLlKeywords;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    /**
     * Holds every row loaded for the current month, page 1 first; subclasses receive it through
     * show.
     */
    protected final List<FemeRecWbj> list = new ArrayList<>();
    protected LoadMoreRecyclerViewAdapter adapter;
    /**
     * The 1-based page number sent as pageNum. A raised value stays only after a successful reply;
     * failures step it back.
     */
    private int mPage = 1;
    private TimePickerView mTpvTime;

    /** The list endpoint: {userId, deptId, month, pageNum} → FemeRecWbjResponse. */
    protected abstract String url();

    protected abstract LoadMoreRecyclerViewAdapter createAdapter(LinearLayoutManager manager);

    /** Hands the rows loaded so far to the adapter. */
    protected abstract void show(List<FemeRecWbj> rows);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_organization_01;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mIvAdd.setVisibility(View.GONE);
        mLlKeywords.setVisibility(View.VISIBLE);
        // The field is not focusable and has no cursor, so it cannot be typed in. A tap reaches
        // onClick, which opens the picker, so the text is always a yyyy-MM month.
        mEt.setCursorVisible(false);
        mEt.setFocusable(false);
        mEt.setText(new SimpleDateFormat("yyyy-MM").format(new Date()));
        Calendar minDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 January 1900. The picker offers year and
        // month only, up to the current moment.
        minDate.set(1900, 0, 1);
        mTpvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEt.setText(new SimpleDateFormat("yyyy-MM").format(date));
                // A new month starts again from page 1, so its rows replace the old month's.
                mPage = 1;
                showDialog("正在加载");
                initData();
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY).setContentSize(21).setRangDate(minDate, Calendar.getInstance()).build();
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData();
            }
        });
        // The manager is created first because createAdapter takes it. The adapter's own scroll
        // listener is then added to the list it serves.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = createAdapter(manager);
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPage = 1;
        showDialog("正在加载");
        initData();
    }

    @OnClick({R.id.iv_back, R.id.et_keywords})
    void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else {
            hideKeyboard();
            mTpvTime.show();
        }
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("deptId", "" + getIntent().getStringExtra("id"));
        map.put("month", mEt.getText().toString());
        map.put("pageNum", "" + mPage);
        HttpUtil.post(this, url(), map, new ResultCallback<FemeRecWbjResponse>() {
            @Override
            public void onDataReceived(FemeRecWbjResponse data) {
                hideDialog();
                mSrl.setRefreshing(false);
                if (!data.isFlag()) {
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                    // A refused later page rolls mPage back, so the next load-more asks for the
                    // same page again. For example, a failure on page 3 leaves mPage at 2, with
                    // the rows of pages 1 and 2 intact.
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    return;
                }
                if (mPage == 1) {
                    list.clear();
                } else {
                    adapter.setLoadMoreComplete();
                }
                list.addAll(data.getData());
                // A page of 10 or more rows means more may follow, while a shorter page ends
                // load-more. So 25 rows arrive as pages of 10, 10 and 5, and the third turns
                // load-more off.
                adapter.setHasMore(data.getData().size() >= 10);
                mLlNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                show(list);
            }

            @Override
            public void onError(int errorCode) {
                hideDialog();
                mSrl.setRefreshing(false);
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
                // Same rollback as for a refused page, so a retry asks for the page that failed.
                if (mPage > 1) {
                    adapter.setLoadMoreComplete();
                    mPage--;
                }
            }
        });
    }
}
