/*
 * Lists leave requests from AUDIT_LEAVE_LIST, filtered by the type given to newInstance, in a
 * paged pull-to-refresh RecyclerView. onCreateView binds views, sets mPrepared, builds the adapter
 * and calls lazyLoad. Refresh, later resumes and the adapter's load-more each set mPage and then
 * call initData. initData posts userId, status and pageNum, then replaces or extends mLeaveList
 * and hands the whole list to the adapter. The host must be a LeaveApprovalActivity, whose dialog
 * is shown while loading.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.garrenex.zhxl.activity.LeaveApprovalActivity;
import com.garrenex.zhxl.activity.LeaveDetailActivity;
import com.garrenex.zhxl.adapter.AuditLeaveAdapter;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Leave;
import com.garrenex.zhxl.entity.response.AuditLeaveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitApprovalFragment extends LazyFragment {

    private final String TAG = WaitApprovalFragment.class.getSimpleName();
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;

    private List<Leave> mLeaveList = new ArrayList<>();
    private AuditLeaveAdapter mAdapter;
    private Intent mIntent;
    private boolean mLoadonce = false;
    private boolean mPrepared = false;
    /**
     * 1-based page number sent as pageNum. It is set to 1 on refresh and resume, incremented on
     * load-more, and rolled back when that load fails.
     */
    private int mPage = 1;
    /**
     * A first page with fewer rows than this is taken as the last page. This value is not sent in
     * the request.
     */
    private int mPageSize = 10;
    private String mType;
    private LeaveApprovalActivity mActivity;

    public static Fragment newInstance(String type) {
        WaitApprovalFragment fragment = new WaitApprovalFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity. The cast host supplies
        // showDialog and hideDialog for initData.
        mActivity = (LeaveApprovalActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_approval, container, false);
        ButterKnife.bind(this, view);
        // Set before lazyLoad so that its check can pass once the views exist.
        mPrepared = true;
        initView();
        lazyLoad();
        return view;
    }

    private void initView() {
        // Read here because the item click passes it on and initData sends it as status.
        mType = getArguments().getString("type");
        /**
         * 下拉刷新颜色
         */
        mSrl.setColorSchemeResources(R.color.color_cf2525);

        /**
         * 下拉刷新
         */
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so that the response replaces the list rather than appending to it.
                mPage = 1;
                initData();
            }
        });

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mAdapter = new AuditLeaveAdapter(mActivity, mLayoutManager);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes mLeaveList, the same list last passed to the adapter's setData.
                Leave leave = mLeaveList.get(position);
                mIntent = new Intent(getActivity(), LeaveDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", mType);
                bundle.putSerializable("leave", leave);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
            }
        });
        mAdapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request. initData steps it back if the server reports
                // failure.
                mPage++;
                initData();
            }
        });
        mRv.addOnScrollListener(mAdapter.getOnRecyclerScrollChangeListener());
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after setup only sets mLoadonce, because lazyLoad already fetched.
        // Later resumes reload from page 1.
        if (mPrepared && mIsVisible) {
            if (mLoadonce) {
                mPage = 1;
                initData();
            }
            mLoadonce = true;
        }
    }

    private void initData() {
        mActivity.showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("status", mType);
        // Example: after a refresh and two load-mores, mPage is 3 and pageNum is sent as "3".
        map.put("pageNum", "" + mPage);
        HttpUtil.post(this, ServerAddress.AUDIT_LEAVE_LIST, map, new ResultCallback<AuditLeaveResponse>() {
            @Override
            public void onDataReceived(AuditLeaveResponse auditLeaveResponse) {
                // The spinner and dialog are cleared whenever a response arrives, whether it
                // succeeded or not.
                mSrl.setRefreshing(false);
                mActivity.hideDialog();
                if (auditLeaveResponse.isFlag()) {
                    // hasMore is reset to true first and then turned off below when the page is
                    // short or empty.
                    mAdapter.setHasMore(true);
                    if (mPage == 1) {
                        mLeaveList.clear();
                        // Example: a first page of 7 rows, fewer than 10, marks the end, so
                        // load-more stops.
                        if (auditLeaveResponse.getData().size() < mPageSize) {
                            mAdapter.setHasMore(false);
                        }
                    } else {
                        // For later pages, the adapter's pending load-more state is finished
                        // before rows are appended.
                        mAdapter.setLoadMoreComplete();
                    }
                    // An empty page of any number ends paging.
                    if (auditLeaveResponse.getData().size() > 0) {
                        mLeaveList.addAll(auditLeaveResponse.getData());
                    } else {
                        mAdapter.setHasMore(false);
                    }
                    // The empty view shows only when page 1 came back with no rows. A later page
                    // never shows it.
                    if (mPage == 1 && mLeaveList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                    // The whole accumulated list is passed again on every success.
                    mAdapter.setData(mLeaveList);
                } else {
                    SnackBarUtils.showSnackBar(mRv,auditLeaveResponse.getMsg());
                    // On failure a load-more page is given back, so the next attempt requests the
                    // same page. Page 1 leaves the current list untouched.
                    if (mPage > 1) {
                        mAdapter.setLoadMoreComplete();
                        mPage--;
                    }
                    if (mPage == 1 && mLeaveList.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Skips the fetch until views are bound and the fragment is visible. mIsVisible comes from
        // LazyFragment.
        if (!mPrepared || !mIsVisible) {
            return;
        }
        initData();
    }

}
