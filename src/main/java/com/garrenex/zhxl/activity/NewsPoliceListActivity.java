/*
 * Lists paged items for a code taken from the "title" intent extra, which also becomes the header
 * text, and opens a tapped item's url in EventsActivity. Refresh resets mPage to 1 and the
 * adapter's load more increments it; both then call initData. initData posts pageNum and code
 * through HttpUtil and merges the result into mNewsPoliceList. Page 1 replaces the list and later
 * pages append. When a response is not flagged as a success, a later page is stepped back and the
 * server message is shown in a snackbar.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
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
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.NewsPoliceListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.NewsPoliceList;
import com.garrenex.zhxl.entity.response.NewsPoliceListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsPoliceListActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    private NewsPoliceListAdapter mAdapter;
    @BindView(R.id.tv_jjd)
    TextView mTvJjd;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private int mPage = 1;
    /**
     * This value is not sent in the request. It is only compared with the size of the first page
     * to decide whether paging ends.
     */
    private int mPageSize = 10;

    /**
     * Items from every loaded page. Item clicks index into it by position, and it is the list
     * passed to mAdapter.setData.
     */
    private List<NewsPoliceList> mNewsPoliceList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_resuce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * tv_jjd is routed here, but no case handles it and initView hides it, so only the back view
     * acts.
     */
    @OnClick({R.id.iv_back, R.id.tv_jjd})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void initData() {
        // A loading dialog is shown for every request; the response handler hides it.
        showDialog("正在加载");
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", mPage + "");
        // The "" concatenation means a missing title extra is sent as the code "null".
        params.put("code", getIntent().getStringExtra("title") + "");
        HttpUtil.post(this, ServerAddress.NEWS_POLICES, params, new ResultCallback<NewsPoliceListResponse>() {
            @Override
            public void onDataReceived(NewsPoliceListResponse resultBean) {
                hideDialog();
                // isFlag marks success. Any other result falls through to the rollback branch
                // below.
                if (resultBean.isFlag()) {
                    mSrl.setRefreshing(false);
                    mAdapter.setHasMore(true);
                    if (mPage == 1) {
                        mNewsPoliceList.clear();
                        if (resultBean.getData().size() < mPageSize) {
                            mAdapter.setHasMore(false);
                        }
                    } else {
                        mAdapter.setLoadMoreComplete();
                    }
                    // Only an empty page ends paging on later pages. For example, page 2 returning
                    // 4 items leaves hasMore true, so the next load more asks for page 3.
                    if (resultBean.getData().size() > 0) {
                        mNewsPoliceList.addAll(resultBean.getData());
                    } else {
                        mAdapter.setHasMore(false);
                    }
                    // The empty view is decided before setData; it shows only when the first page
                    // comes back empty.
                    if (mPage == 1 && mNewsPoliceList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    mAdapter.setData(mNewsPoliceList);
                } else {
                    mSrl.setRefreshing(false);
                    // Stepping back a failed later page lets the next load more request the same
                    // page again; a failed first page keeps the old list.
                    if (mPage > 1) {
                        mPage--;
                        mAdapter.setLoadMoreComplete();
                    }
                    // The server's message is shown for failures on any page.
                    SnackBarUtils.showSnackBar(mRv, resultBean.getMsg());
                }
            }
        });
    }

    public void initView() {
        mTvJjd.setVisibility(View.GONE);
        // The title extra doubles as the header text and as the request code, so "null" appears
        // when it is missing.
        mTvTitle.setText(getIntent().getStringExtra("title") + "");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new NewsPoliceListAdapter(this, layoutManager);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(NewsPoliceListActivity.this, EventsActivity.class);
                // Title and url are passed as Strings, so a null value becomes the text "null".
                intent.putExtra("title", mNewsPoliceList.get(position).getTitle() + "");
                intent.putExtra("url", mNewsPoliceList.get(position).getUrl() + "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(mAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
    }
}
