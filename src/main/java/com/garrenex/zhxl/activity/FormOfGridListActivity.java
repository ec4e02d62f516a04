/*
 * Shows the current user's forms as a paged list that can be pulled to refresh or extended by
 * load-more. Both gestures change mPage and call initData, which posts the userId and page number
 * to FORM_LIST_03. Each request remembers the page it asked for, and a response for a page that no
 * longer matches mPage is dropped. The first page replaces the list, later pages append to it, and
 * a failed later page steps mPage back so that page is requested again next time. initView must
 * run before initData because the response handler uses the adapter.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.FormOfGridListAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.FormListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormOfGridListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    private String mModCode, mTitle;
    private List<CommunityForm> list = new ArrayList<>();
    private FormOfGridListAdapter adapter;
    /**
     * The 1-based page number, sent as "pageNum"; refresh resets it to 1 and load-more adds one.
     */
    private int mPage = 1;
    /**
     * Only the first page is checked against this size: a first page of 7 items turns off
     * load-more, while a later page ends it only when it comes back empty.
     */
    private int mPageSize = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_news;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initView() {
        mModCode = getIntent().getStringExtra("modCode");
        mTitle = getIntent().getStringExtra("title");
        mTvTitle.setText(mTitle);
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, whose response clears the list before
                // adding items.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new FormOfGridListAdapter(this, linearLayoutManager, R.layout.item_tile_form_list_01);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before the request, so the response can check it against the
                // page it asked for.
                mPage++;
                initData();
            }
        });
        // The adapter's scroll listener detects when the end of the list is reached and calls
        // onLoadMore.
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum", "" + mPage);
        // Captures the page of this request; for example, a refresh during a page 3 load resets
        // mPage to 1, so the late page 3 reply is discarded.
        final int page = mPage;
        HttpUtil.post(FormOfGridListActivity.this, ServerAddress.FORM_LIST_03, params, new ResultCallback<FormListResponse>() {
            @Override
            public void onDataReceived(FormListResponse response) {
                if (page != mPage) {
                    adapter.setLoadMoreComplete();
                    return;
                }
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Load-more is switched on for each successful reply and switched off again
                    // below when the data shows the end.
                    adapter.setHasMore(true);
                    //如果是第一页的数据，先清空数据
                    if (mPage == 1) {
                        list.clear();
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        // An empty page ends paging; for example, a full first page of 10 followed
                        // by an empty page 2 stops load-more.
                        adapter.setHasMore(false);
                    }
                    // The empty-state view is shown only when the first page brings no items.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                } else {
                    // On failure the list stays as it was, the refresh indicator stops and a failed
                    // later page is undone.
                    mSrl.setRefreshing(false);
                    // For example, a failed page 3 sets mPage back to 2, so the next load-more
                    // asks for page 3 again.
                    if (page > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                // A request that fails to arrive is undone as a failure response is.
                if (page != mPage) {
                    adapter.setLoadMoreComplete();
                    return;
                }
                mSrl.setRefreshing(false);
                if (page > 1) {
                    mPage--;
                    adapter.setLoadMoreComplete();
                }
            }
        });
    }
}
