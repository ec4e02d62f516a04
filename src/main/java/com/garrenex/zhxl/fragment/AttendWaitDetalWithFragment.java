/*
 * Shows the current user's pending items as a paged list inside a pull-to-refresh RecyclerView,
 * and swaps in an empty-state panel when page 1 comes back empty. initData posts the user id, page
 * number and status. Its callback either replaces the accumulated list (page 1) or appends to it,
 * updates the adapter's has-more flag, and hands the list to the adapter. Pull-to-refresh,
 * load-more and an "action.Receiver" broadcast all set mPage before calling initData, and the
 * callback reads mPage to interpret the response.
 */
package com.garrenex.zhxl.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.WaitCheck;
import com.garrenex.zhxl.entity.response.WaitCheckResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待办信息的详情
 */
public class AttendWaitDetalWithFragment extends Fragment {
    @BindView(R.id.rv_gudie)
    RecyclerView mRvGuide;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    /**
     * 1-based page number sent as pageNum. The callback replaces the list when this is 1 and
     * appends otherwise.
     */
    private int mPage = 1;
    /**
     * Not sent with the request. It is used only to spot a short first page, which means no
     * further pages.
     */
    private int mPageSize = 10;
    private int mMinPageSize = 10;
    /**
     * While true, the touch listener consumes every touch on the list.
     */
    private boolean mIsRefreshing = false;
    /**
     * Holds every page loaded since the last successful page-1 response. The adapter copies it
     * through setData.
     */
    private List<WaitCheck> list = new ArrayList();
    private AttendNoticeAdapter adapter;

    public static AttendWaitDetalWithFragment newInstance(String type) {
        AttendWaitDetalWithFragment fragment = new AttendWaitDetalWithFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_attend_notice, container, false);

        getArguments().getString("type");
        ButterKnife.bind(this, view);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.Receiver");
        // Registered each time the view is created. onDestroy unregisters it from the activity.
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        initView();
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback clear the accumulated list before it
                // adds the fresh page.
                mPage = 1;
                initData();
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        adapter = new AttendNoticeAdapter(getActivity(), linearLayoutManager);
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {//加载更多
                // Advanced before the request so that the next page is asked for. A failed
                // response steps it back, so the following load-more asks for the same page again.
                mPage = mPage + 1;
                initData();
            }
        });
        mRvGuide.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRvGuide.setLayoutManager(linearLayoutManager);
        mRvGuide.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mRvGuide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event so the RecyclerView ignores it. Returning
                // false lets normal scrolling through.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

    }

    public void initData() {
        Map map = new HashMap();
        map.put("userId", SPUtil.getString("userId"));
        // Map values are strings, so the page number is turned into text.
        map.put("pageNum", mPage + "");
        map.put("status", "1");
        HttpUtil.post(this, ServerAddress.WAIT_CHECK, map, new ResultCallback<WaitCheckResponse>() {
            @Override
            public void onDataReceived(WaitCheckResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);
                    // Set back to true on every successful response, then switched off below.
                    // Example: page 1 with 7 items turns it off (7 < 10); page 2 with 4 items
                    // leaves it on until page 3 returns 0 items.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        // Only a successful page-1 response clears the list, so a failed refresh
                        // keeps the rows already shown.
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
                        adapter.setHasMore(false);
                    }

                    // The empty panel replaces the list only when page 1 itself is empty. An empty
                    // later page keeps the earlier rows visible.
                    if(mPage == 1 && list.size() == 0){
                        mLlNoData.setVisibility(View.VISIBLE);
                        mRvGuide.setVisibility(View.GONE);
                    }else{
                        mLlNoData.setVisibility(View.GONE);
                        mRvGuide.setVisibility(View.VISIBLE);
                    }
                    // setData copies into the adapter's own list, so changes to this list show
                    // only after the next setData.
                    adapter.setData(list);
                } else {
                    mSrl.setRefreshing(false);
                    // Undoes the load-more increment, so mPage again names the last page that
                    // loaded. For example, a failed page 3 leaves it at 2.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                        adapter.setLoadMoreComplete();
                    }
                    if(list.size() == 0){
                        mLlNoData.setVisibility(View.VISIBLE);
                        mRvGuide.setVisibility(View.GONE);
                    }else{
                        mLlNoData.setVisibility(View.GONE);
                        mRvGuide.setVisibility(View.VISIBLE);
                    }
                    SnackBarUtils.showSnackBar(mRvGuide,response.getMsg());
                }
            }
        });
    }

    /**
     * Keeps its own copy of the rows and reports only their count through getActualItemCount. View
     * type 0 is a data row and any other type is the load-more footer.
     */
    class AttendNoticeAdapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {

        private List<WaitCheck> list = new ArrayList();
        private Context context;

        public AttendNoticeAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
            this.context = context;
        }

        /**
         * Clearing first means repeated calls with the fragment's growing list never duplicate
         * rows.
         */
        public void setData(List<WaitCheck> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 inflates a data row wired to the inherited click listeners. Every other type
            // inflates the footer.
            if (viewType == 0) {
                return new AttendNoticeAdapter.MyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_wait_detal_with, parent, false),
                        mOnItemClickListener, mOnLongItemClickListener);
            }
            return new AttendNoticeAdapter.LoadMoreViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.loadmore, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Rows index straight into list by adapter position, so type 0 must only occur below
            // list.size(). The footer text is visible only while isHasMore is true.
            if (getItemViewType(position) == 0) {
                AttendWaitDetalWithFragment.AttendNoticeAdapter.MyViewHolder viewHolder = (AttendWaitDetalWithFragment.AttendNoticeAdapter.MyViewHolder) holder;
                WaitCheck waitCheck = list.get(position);
                // Each value is turned into a String by concatenation, so a null value prints as
                // "null" rather than failing.
                viewHolder.mTvTitle.setText(waitCheck.getNickname() + "的补卡申请");
                viewHolder.mTvResult.setText(waitCheck.getBksm() + "");
                viewHolder.mTvContent.setText(waitCheck.getBkdate() + " " + waitCheck.getBktime());
                viewHolder.mTvTime.setText(waitCheck.getSqtime() + "");
                viewHolder.mTvStatus.setText(waitCheck.getStatusName() + "");
            } else {
                ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected int getActualItemCount() {
            return list.size();
        }

        @Override
        public void onItemClick(View view, int position) {
            Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
        }

        class LoadMoreViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_loadmore)
            TextView tvLoadmore;

            public LoadMoreViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.tv_result)
            TextView mTvResult;
            @BindView(R.id.tv_content)
            TextView mTvContent;
            @BindView(R.id.tv_time)
            TextView mTvTime;
            @BindView(R.id.tv_status)
            TextView mTvStatus;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener, BaseRecyclerViewAdapter.OnLongItemClickListener mOnLongItemClickListener) {
                super(itemView, onItemClickListener, mOnLongItemClickListener);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Reloads from page 1 when an "action.Receiver" broadcast arrives whose msg extra is "pass".
     * Other msg values are ignored.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("robin", "on receive action=" + intent.getAction());
            if (intent.getAction().equals("action.Receiver")) {
                // Senders of this action must include a msg extra, because equals is called on it
                // directly.
                if (intent.getStringExtra("msg").equals("pass")) {
                    mPage = 1;
                    initData();
                }

            }
        }
    };
}
