/*
 * Shows a paged list of CommunityForm records fetched from the server for the stored user, with
 * pull-to-refresh and load-more. onCreate binds the views, then initView wires the refresh and
 * load-more listeners to the adapter and RecyclerView, and then initData requests the page held in
 * mPage. Both listeners change mPage before calling initData again. The response callback compares
 * the page it was sent for with the current mPage, so an answer for a page that is no longer
 * current is dropped. On success the first page replaces the list and later pages append to it.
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
import com.garrenex.zhxl.adapter.FormOfRescueListAdapter;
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

public class FormOfRescueListActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String mModCode;
    private String mTitle;
    private FormOfRescueListAdapter adapter;
    /**
     * Holds every record loaded so far; it is cleared only when page 1 succeeds and is handed to
     * the adapter after each successful response.
     */
    private List<CommunityForm> list = new ArrayList<>();

    /**
     * One-based page to request next: raised by load-more, reset to 1 by refresh, and lowered
     * again when a later page fails.
     */
    private int mPage = 1;
    /**
     * Used only to judge whether page 1 was full; it is not sent to the server.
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

    @OnClick({R.id.iv_back})
    void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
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
                // Refresh restarts from the first page; the success path then clears the list, so
                // a refresh replaces items rather than adding duplicates.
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
        adapter = new FormOfRescueListAdapter(this, layoutManager, R.layout.item_tile_form_list_01);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });

        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request; if that request fails, the
                // callbacks lower it again so the next load-more asks for the same page.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
    }

    public void initData() {
        // pageNum is sent as the decimal text of mPage, e.g. "2" for the second page; userId comes
        // from SPUtil.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum", mPage + "");
        // Captures the page this request is for; mPage may move while the request is in flight,
        // for example from 3 back to 1 after a refresh.
        final int page = mPage;
        HttpUtil.post(this, ServerAddress.FORM_LIST_02, params, new ResultCallback<FormListResponse>() {
            @Override
            public void onDataReceived(FormListResponse data) {
                // Stale answer: e.g. page 2 was requested, then a refresh set mPage to 1; the page
                // 2 data is discarded and only the load-more state is closed.
                if (page != mPage) {
                    adapter.setLoadMoreComplete();
                    return;
                }
                // When flag is false, a snackbar shows, the refresh indicator stops and a failed
                // later page is undone. The list stays as it was.
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // More pages are assumed until the checks below prove otherwise.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        // A first page shorter than mPageSize, e.g. 7 of 10 items, is treated as
                        // the last page.
                        if (data.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        // Closes the load-more state for a later page; its items are appended
                        // below.
                        adapter.setLoadMoreComplete();
                    }
                    // An empty page, first or later, turns load-more off; a non-empty one is
                    // appended to the list.
                    if (data.getData().size() > 0) {
                        list.addAll(data.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // The empty view shows only when page 1 succeeded with no items; an empty
                    // later page keeps the items already loaded on screen.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                } else {
                    mSrl.setRefreshing(false);
                    // Example: load-more raised mPage to 3 and page 3 failed; mPage returns to 2,
                    // so the next load-more asks for page 3 again.
                    if (page > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }

            @Override
            public void onError(int errorCode) {
                // A request that fails to arrive is undone as a failure response is.
                if (page != mPage) {
                    adapter.setLoadMoreComplete();
                    return;
                }
                // The error code is not inspected; every error is handled the same way.
                mSrl.setRefreshing(false);
                if (page > 1) {
                    mPage--;
                    adapter.setLoadMoreComplete();
                }
            }
        });
    }
}
