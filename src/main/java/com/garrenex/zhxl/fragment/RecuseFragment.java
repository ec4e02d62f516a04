/*
 * Shows a paged list of MyResuce records in a swipe-to-refresh RecyclerView, fetched by POST from
 * ServerAddress.EMERGENCY_LIST. The type argument picks the emeStatus filter and is also handed to
 * the adapter. mPage is the shared state: pull-to-refresh resets it to 1, load-more increments it,
 * and both then call initData, whose callbacks roll it back when a later page fails. Records
 * accumulate in mMyResuceList, which is cleared only when page 1 arrives, and the whole list is
 * passed to the adapter after each success.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.CommendComplaintAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.ResuceListAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.MyResuce;
import com.garrenex.zhxl.entity.response.MyResuceResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecuseFragment extends Fragment implements CommendComplaintAdapter.onItemClickListener {
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ResuceListAdapter mAdapter;
    private int mPage = 1;
    private int mType;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private int mPageSize=10;
    private List<MyResuce> mMyResuceList = new ArrayList<>();

    /**
     * The type travels in the arguments bundle so onCreateView can read it back; an instance built
     * without this bundle would hit a null getArguments() there.
     */
    public static Fragment newInstance(int type) {
        RecuseFragment fragment = new RecuseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before initView, because the adapter is constructed with mType.
        mType = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_pending_recycler, container, false);
        // Binding has to come before initView, which uses mSrl and mRv.
        ButterKnife.bind(this, view);
        initView();
        // Each view creation starts a load of whatever page mPage holds, which is 1 at first.
        initData();
        return view;
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before fetching so the response is handled as a first page and the old
                // list is cleared.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new ResuceListAdapter(getActivity(), layoutManager, mType);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request; both failure paths decrement it again, so the
                // same page is requested on the next attempt.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(mAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void itemClick(int position) {
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("pageNum",mPage+"");
        params.put("clientType","J");
        // Any other mType sends no emeStatus at all.
        if (mType == 0) {
            params.put("emeStatus","0");//救援类型0未救援  1已救援
        }else if (mType == 1) {
            params.put("emeStatus","1");
        }
        HttpUtil.post(this, ServerAddress.EMERGENCY_LIST, params, new ResultCallback<MyResuceResponse>() {
            @Override
            public void onDataReceived(MyResuceResponse data) {
                if (data.isFlag()) {
                    mSrl.setRefreshing(false);
                    // hasMore is first set true and then cleared when a page ends the list. For
                    // example, page 1 with 7 items (under mPageSize 10) turns it off, page 2 with
                    // 10 keeps it on, and page 3 with 0 turns it off. Only page 1 is compared with
                    // mPageSize, so a later page with 1 to 9 items leaves it on.
                    mAdapter.setHasMore(true);
                    if (mPage == 1) {
                        mMyResuceList.clear();
                        if (data.getData().size() < mPageSize) {
                            mAdapter.setHasMore(false);//没有更多了
                        }
                    }else {
                        mAdapter.setLoadMoreComplete();//结束上拉加载
                    }
                    if (data.getData().size()>0) {
                        mMyResuceList.addAll(data.getData());
                    }else {
                        mAdapter.setHasMore(false);//没有更多了
                    }
                    // The empty view appears only when the first page brings nothing; an empty
                    // later page keeps the already loaded rows visible.
                    if (mPage == 1&&mMyResuceList.size()==0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    }else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The same list instance is handed over after every page.
                    mAdapter.setData(mMyResuceList);

                } else {
                    mSrl.setRefreshing(false);
                    // A failed page 1 leaves mPage at 1, because only later pages are rolled back.
                    if (mPage > 1) {
                        mAdapter.setLoadMoreComplete();//结束上拉加载
                        mPage--;
                    }
                    SnackBarUtils.showSnackBar(mRv, data.getMsg());

                }
            }

            @Override
            public void onError(int errorCode) {
                // A failed request ends the spinner and the load-more the same way.
                mSrl.setRefreshing(false);
                if (mPage > 1) {
                    mAdapter.setLoadMoreComplete();//结束上拉加载
                    mPage--;
                }
                SnackBarUtils.showSnackBar(mRv, "网络连接失败");
            }
        });
    }
}
