/*
 * Shows a searchable, paged list of entries for the group id passed in the launching intent, with
 * pull-to-refresh and load-more. onCreate binds the views, then initView wires the refresh,
 * load-more, item-click and text-change listeners. Each of those listeners resets or advances
 * mPage and then calls initData. initData posts the user id, group id, page number and search
 * text, and merges the reply into the shared list that both the adapter and the item-click handler
 * read. The first request is sent only after initView, because initData reads the id and the bound
 * edit text.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.DisabledListAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.DisabledList;
import com.garrenex.zhxl.entity.response.DisabledListResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisabledOfCommunityActivity extends BaseActivity {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_keywords)
    ClearEditText mEt;
    /**
     * Group id from the intent, sent as the "id" parameter; a missing extra leaves it null and `id
     * + ""` sends the text "null".
     */
    private String id;
    /**
     * Rows gathered across pages, cleared when page 1 arrives; item clicks index into it, so it
     * must hold the same rows last given to the adapter.
     */
    private List<DisabledList> list = new ArrayList<>();
    private DisabledListAdapter adapter;
    /**
     * One-based page number sent as pageNum. Refresh, search and an empty reply set it back to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Not sent to the server; it is only compared with the first page's row count to decide
     * whether more pages exist.
     */
    private int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        initView();
        // The callback in initData hides this dialog on every reply.
        showDialog("正在加载");
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cl_sq;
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
        id = getIntent().getStringExtra("id");
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starting again from page 1 makes the reply replace the list instead of being
                // appended.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new DisabledListAdapter(this, manager);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DisabledOfCommunityActivity.this, DisabledDetailInfoActivity.class);
                // The position indexes list, which holds the rows passed to adapter.setData;
                // appending "" turns the id into a string whatever its type.
                intent.putExtra("idNo", list.get(position).getIdNo() +"");
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; if the server reports failure, initData
                // steps it back so a retry asks for the same page.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        mEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change starts its own page-1 request with the full current text,
                // so the list is rebuilt on each keystroke.
                showDialog("正在加载");
                mPage = 1;
                initData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds the request from the current state and applies the reply; a success with flag set
     * updates paging and the list, while flag false only rolls back paging and shows the message.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("id", id + "");
        map.put("pageNum", mPage + "");
        map.put("name", mEt.getText().toString());
        HttpUtil.post(this, ServerAddress.DISABLED_LIST, map, new ResultCallback<DisabledListResponse>() {
            @Override
            public void onDataReceived(DisabledListResponse data) {
                hideDialog();
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore is set first and then cleared when page 1 is shorter than mPageSize
                    // or any page is empty. For example, 7 rows on page 1 gives 7 < 10, so it is
                    // cleared; 10 rows keeps it set.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        if (data.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        adapter.setLoadMoreComplete();
                    }
                    if (data.getData().size() > 0) {
                        list.addAll(data.getData());
                    }else{
                        adapter.setHasMore(false);
                    }
                    // The empty view shows only when the first page produced no rows; a later
                    // empty page keeps the rows already loaded visible.
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    adapter.setData(list);
                    // After an empty page mPage returns to 1, so the next load-more request asks
                    // for page 2.
                    if(data.getData().size() == 0){
                       mPage = 1;
                    }
                } else {
                    mSrl.setRefreshing(false);
                    // Only a later page is rolled back; page 1 stays 1, so mPage never drops below
                    // 1.
                    if (mPage > 1) {
                        adapter.setLoadMoreComplete();
                        mPage--;
                    }
                    if (mPage == 1 && list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The server's message is shown, and the list and adapter data are left as
                    // they were.
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());
                }
            }
        });
    }
}
