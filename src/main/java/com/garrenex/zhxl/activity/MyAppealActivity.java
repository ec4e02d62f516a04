/*
 * Lists the user's appeals page by page from one of two endpoints, chosen by the "appeal" intent
 * extra ("company" or "street"), and opens MyAppealDetailActivity for a tapped row. init reads the
 * extra, wires pull-to-refresh to reset to page 1 and load-more to advance one page, and then
 * calls getData for the first page. getData sends the stored user id with currentPage and
 * showCount. Its callback replaces the rows on page 1 or appends them on later pages, and updates
 * the adapter's has-more flag and the no-data panel. mPage is shared by the listeners and the
 * callback; failures step it back so the same page is requested again.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.MyAppealAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAppealActivity extends BaseActivity {

    @BindView(R.id.rv_complaint)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    /**
     * Accumulated rows across all loaded pages; the click handler indexes into it by position.
     */
    private List<NewModuleBean.BodyBean.ChannelListBean> list = new ArrayList<>();
    private MyAppealAdapter adapter;
    /**
     * 1-based page number; load-more increments it before the request, and refresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * Sent as showCount and also used to decide whether a first page is the last one.
     */
    private int mPageSize = 10;
    /**
     * Set in getData from type; it stays empty if type is neither value.
     */
    private String url="";
    private String type="";
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_appeal_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Later code calls type.equals, so the starting intent must carry the "appeal" extra.
        type=getIntent().getStringExtra("appeal");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the callback clear the rows before refilling them.
                mPage = 1;
                getData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new MyAppealAdapter(this, manager);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyAppealActivity.this, MyAppealDetailActivity.class);
                // The id is sent as a string, and the type is forwarded so the detail screen
                // queries the matching endpoint; any other type sends no "type" extra.
                intent.putExtra("ID", list.get(position).getId() + "");
                if (type.equals("company")){
                    intent.putExtra("type", "company");
                }else if (type.equals("street")){
                    intent.putExtra("type", "street");
                }

                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the fetch; the failure paths decrement it again.
                mPage = mPage + 1;
                getData();
            }
        });

        // Registers the adapter's own scroll listener on the list; the adapter was built with the
        // same layout manager that is set on the list next.
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(manager);
        mRv.setAdapter(adapter);
        // Loads page 1 as soon as the screen is set up.
        getData();
    }

    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    private void getData() {
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        // The user id comes from SPUtil under "userId".
        map.put("XLY_ID", SPUtil.getString("userId"));
        // Paging values are sent as strings: page 3 with a size of 10 sends "3" and "10".
        map.put("currentPage", mPage + "");
        map.put("showCount", mPageSize + "");
        if (type.equals("company")){
            url= ServerAddress.GET_ENTERPRISE_SQLISTPAGE;
        }else if (type.equals("street")){
            url= ServerAddress.JSSQ_LIST_PAGE;
        }
        HttpUtil.post(MyAppealActivity.this, url, map, new ResultCallback<NewModuleBean>() {
            @Override
            public void onDataReceived(NewModuleBean dataResult) {
                hideDialog();
                // For a type other than the two known values, neither branch runs, so the callback
                // only hides the dialog.
                if (type.equals("company")){
                    if (dataResult.getStatus() == 200) {
                        mSrl.setRefreshing(false);
                        // Has-more starts as true on each success and is turned off by the checks
                        // below.
                        adapter.setHasMore(true);
                        if (mPage == 1) {
                            list.clear();
                            // A first page shorter than mPageSize is also the last: 7 rows with a
                            // size of 10 sets has-more to false.
                            if (dataResult.getBody().getEnterprisesqList().size() < mPageSize) {
                                adapter.setHasMore(false);
                            }
                        } else {
                            // A later page ends the adapter's loading-more state before its rows
                            // are appended.
                            adapter.setLoadMoreComplete();
                        }

                        // An empty page marks the end: if page 4 returns 0 rows, has-more becomes
                        // false and the list is unchanged.
                        if (dataResult.getBody().getEnterprisesqList().size() > 0) {
                            list.addAll(dataResult.getBody().getEnterprisesqList());
                        } else {
                            adapter.setHasMore(false);
                        }

                        // The no-data panel appears only when page 1 came back empty.
                        if (mPage == 1 && list.size() == 0)
                            mLLNoData.setVisibility(View.VISIBLE);
                        else
                            mLLNoData.setVisibility(View.GONE);
                        // The adapter always receives the whole accumulated list, not just the new
                        // page.
                        adapter.setData(list);
                    } else {
                        mSrl.setRefreshing(false);
                        // On a non-200 status the list is left unchanged. A later page ends the
                        // load-more state and steps the page back, so the next load-more asks again.
                        if (mPage > 1) {
                            adapter.setLoadMoreComplete();
                            mPage--;
                        }
                        if (mPage == 1 && list.size() == 0)
                            mLLNoData.setVisibility(View.VISIBLE);
                        else
                            mLLNoData.setVisibility(View.GONE);
                    }
                }else if (type.equals("street")){
                    // The street branch repeats the company logic step for step, but reads its
                    // rows from getJssqList.
                    if (dataResult.getStatus() == 200) {
                        mSrl.setRefreshing(false);
                        adapter.setHasMore(true);
                        if (mPage == 1) {
                            list.clear();
                            if (dataResult.getBody().getJssqList().size() < mPageSize) {
                                adapter.setHasMore(false);
                            }
                        } else {
                            adapter.setLoadMoreComplete();
                        }

                        if (dataResult.getBody().getJssqList().size() > 0) {
                            list.addAll(dataResult.getBody().getJssqList());
                        } else {
                            adapter.setHasMore(false);
                        }

                        if (mPage == 1 && list.size() == 0)
                            mLLNoData.setVisibility(View.VISIBLE);
                        else
                            mLLNoData.setVisibility(View.GONE);
                        adapter.setData(list);
                    } else {
                        mSrl.setRefreshing(false);
                        // Same rollback as the company branch: a failed page 3 leaves mPage at 2,
                        // so the next load-more asks for page 3 again.
                        if (mPage > 1) {
                            adapter.setLoadMoreComplete();
                            mPage--;
                        }
                        if (mPage == 1 && list.size() == 0)
                            mLLNoData.setVisibility(View.VISIBLE);
                        else
                            mLLNoData.setVisibility(View.GONE);
                    }
                }
            }



            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                // Hides the loading dialog shown at the start of getData and stops the refresh
                // spinner. The list keeps its current rows; a failed later page ends the load-more
                // state and steps the page back.
                hideDialog();
                mSrl.setRefreshing(false);
                if (mPage > 1) {
                    adapter.setLoadMoreComplete();
                    mPage--;
                }
                // Transport errors also show a short toast.
                Toast.makeText(MyAppealActivity.this, "数据错误", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
