/*
 * Lists the stored user's attendance applications, fetched page by page from the server, with
 * pull-to-refresh, load-more paging, a status filter picked in another activity, and deletion of
 * pending rows. Every path into the list sets mPage and then calls initData: first display,
 * refresh, load-more, the filter result, an "action.Receiver1" broadcast and a successful delete.
 * initData's callback merges the reply into list and hands a copy to the inner adapter. mPage is
 * the only paging state. Every path but load-more resets it to 1, which makes the callback clear
 * list before adding. The receiver is registered in initView and unregistered in onDestroy.
 */
package com.garrenex.zhxl.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendSelectActivity;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.AttendApply;
import com.garrenex.zhxl.entity.response.AttendApplyResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendSQFragment extends Fragment {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.ll_no_data)
    LinearLayout mLLNoData;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_select)
    TextView mTvSelect;

    /**
     * Stores the filter under "type", which onCreateView reads back through getArguments. Creating
     * the fragment any other way leaves getArguments null at that point.
     */
    public static AttendSQFragment newInstance(String type) {
        AttendSQFragment attendSQFragment = new AttendSQFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        attendSQFragment.setArguments(bundle);
        return attendSQFragment;
    }

    private AttendSQAdapter adapter;
    private boolean mIsRefreshing = false;
    /**
     * Rows gathered across all pages loaded so far. It is cleared when page 1 arrives and appended
     * to for later pages. The adapter holds its own copy, refreshed from this list by setData.
     */
    private List<AttendApply> list = new ArrayList<>();
    /**
     * One-based page number sent as pageNum. Load-more raises it before the request, and a failed
     * later page lowers it again.
     */
    private int mPage = 1;
    /**
     * Page-1 size threshold. A first page with fewer rows turns off load-more: 7 rows gives
     * hasMore false, while 10 keeps it true.
     */
    private int mMinPageSize = 10;
    /**
     * Current status filter text, where empty means no filter. It is set from the arguments and
     * from the select activity's result.
     */
    String type = "";

    /**
     * Any "action.Receiver1" broadcast reloads page 1 with the current filter.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("attend_sq", "on receive action=" + intent.getAction());
            if (intent.getAction().equals("action.Receiver1")) {
                mPage = 1;
                initData(type);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_sq, container, false);
        type = getArguments().getString("type");
        // Binding must come before initView, which uses mSrl, mRv and mTvTitle.
        ButterKnife.bind(this, view);
        initView();
        // TextUtils.isEmpty also catches a null type, so a missing argument loads the unfiltered
        // list with an empty string.
        if (TextUtils.isEmpty(type)) {
            initData("");
        } else {
            initData(type);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.tv_select, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                Intent intent = new Intent(getActivity(), AttendSelectActivity.class);
                // Request code 1000 is what onActivityResult matches to read the chosen filter
                // back.
                startActivityForResult(intent, 1000);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection keeps the current filter and rows.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // The chosen filter arrives as the "data" extra and replaces type. The page resets
                // to 1 so the reply replaces the list instead of being appended.
                type = data.getStringExtra("data");
                mPage = 1;
                initData(type);
                break;
        }
    }

    private void initView() {

        mTvTitle.setText("我发起的");
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                if (TextUtils.isEmpty(type)) {
                    initData("");
                } else {
                    initData(type);
                }
            }
        });
        // The receiver is registered with the host activity, so onDestroy must unregister it from
        // that same activity.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.Receiver1");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        // The same layout manager instance goes to the adapter's base class and to mRv.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Built with the application context, which the adapter uses only for its item-click
        // toast.
        adapter = new AttendSQAdapter(MyApplication.applicationContext, layoutManager);
        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advancing the page first makes the callback take the append branch. The failure
                // branch steps it back if the request fails.
                mPage++;
                if (TextUtils.isEmpty(type)) {
                    initData("");
                } else {
                    initData(type);
                }
            }
        });
        mRv.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        adapter.notifyDataSetChanged();
        mRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) return true;//拦截滑动事件如果是正在刷新
                return false;
            }
        });

    }

    /**
     * 加载数据
     */
    public void initData(String type) {
        // Request fields are the stored userId, the current mPage, and a status code derived from
        // the type argument rather than the field.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("pageNum", "" + mPage);
        if (!TextUtils.isEmpty(type)) {
            // Filter text maps to status "0", "1" or "2". "全部" and an empty filter both send an
            // empty status, and any other non-empty text sends no status key at all.
            if (type.equals("审批中")) {
                map.put("status", "0");
            } else if (type.equals("审批完成")) {
                map.put("status", "1");
            } else if (type.equals("驳回")) {
                map.put("status", "2");
            } else if (type.equals("全部")) {
                map.put("status", "");
            }
        } else {
            map.put("status", "");
        }

        HttpUtil.post(this, ServerAddress.SELFBKINFO, map, new ResultCallback<AttendApplyResponse>() {
            @Override
            public void onDataReceived(AttendApplyResponse response) {
                // The refresh spinner stops on every reply, success or failure.
                mSrl.setRefreshing(false);
                if (response.isFlag()) {
                    // hasMore starts true on each success and is then turned off by a short first
                    // page or an empty page. For example, page 1 with 4 rows ends paging, while
                    // page 3 with 4 rows keeps it on until a later page comes back empty.
                    adapter.setHasMore(true);
                    if (mPage == 1) {
                        list.clear();
                        if (response.getData().size() < mMinPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        // A later page ends the adapter's loading state before its rows are
                        // appended.
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        adapter.setHasMore(false);
                    }
                    // The empty view replaces the list whenever the accumulated list has no rows,
                    // not just when this reply is empty.
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                    // setData copies the rows. A deletion in showDialog removes the row from both
                    // the adapter's copy and this list.
                    adapter.setData(list);
                } else {
                    // On failure the current rows stay. A failed later page steps the page back and
                    // ends the adapter's loading state.
                    if (mPage > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    if (list.size() == 0) {
                        mLLNoData.setVisibility(View.VISIBLE);
                        mRv.setVisibility(View.GONE);
                    } else {
                        mLLNoData.setVisibility(View.GONE);
                        mRv.setVisibility(View.VISIBLE);
                    }
                    SnackBarUtils.showSnackBar(mRv, response.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver that initView registered with the same activity.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Adapter over its own copy of the rows plus a load-more footer. View type 0 gets an
     * item_attend_sq row holder and any other type gets the loadmore footer. Paging state such as
     * hasMore lives in the base class.
     */
    class AttendSQAdapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
        private List<AttendApply> list;
        private Context context;

        public AttendSQAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
            list = new ArrayList<>();
            this.context = context;
        }

        /**
         * Copies the given rows instead of keeping the caller's list, so the fragment's list and
         * this one must be changed together, as showDialog does.
         */
        public void setData(List<AttendApply> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
            if (viewtype == 0) {
                return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_sq, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            } else {
                return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            int viewtype = getItemViewType(position);
            if (viewtype == 0) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                final AttendApply attendApply = list.get(position);
                viewHolder.mTvName.setText(attendApply.getNickname()+"的补卡申请");
                viewHolder.mTvBkTime.setText(attendApply.getBkdate()+"  "+attendApply.getBktime());
                viewHolder.mTvSqTime.setText("" + attendApply.getSqtime());
                viewHolder.mTvResult.setText("" + attendApply.getBksm());
                viewHolder.mTvStatus.setText("" + attendApply.getStatusName());
                // Only rows whose status name equals "审批中" show the delete button. The isEmpty
                // check guards against a null name.
                if (!TextUtils.isEmpty(attendApply.getStatusName()) && attendApply.getStatusName().equals("审批中")) {
                    viewHolder.mTvDelete.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mTvDelete.setVisibility(View.GONE);
                }
                // The listener is set on every bind, so a recycled holder deletes by the position
                // and id of the row it currently shows.
                viewHolder.mTvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(v, position, attendApply.getId());
                    }
                });
            } else if (getItemViewType(position) == 10000) {
                LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
                // The footer text shows only while more pages may exist.
                viewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected int getActualItemCount() {
            return list.size();
        }

        @Override
        public void onItemClick(View view, int position) {
            // Shows the clicked position as a toast.
            Toast.makeText(context, "" + position, Toast.LENGTH_SHORT).show();

        }

        /**
         * Asks for confirmation, then sends the row's id to the delete endpoint. On success it
         * removes the row at position from both lists, reloads page 1 and closes the dialog. On
         * failure the dialog stays open and the server message is shown.
         */
        public void showDialog(View view, int position, String id) {
            final CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setContentView(R.layout.dialog_confirm);
            dialog.show();

            // These views come from the dialog_confirm layout set just above, so the lookups must
            // follow setContentView.
            TextView textTitle = (TextView) dialog.findViewById(R.id.tv_title);
            LinearLayout textOk = (LinearLayout) dialog.findViewById(R.id.tv_ok);
            final TextView call = (TextView) dialog.findViewById(R.id.tv_call);
            LinearLayout textCancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);

            // 设置显示内容
            textTitle.setText("确定删除该条申请吗");
            textOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    HttpUtil.post(this, ServerAddress.DELETEBKINFO, map, new ResultCallback<BaseResponse>() {
                        @Override
                        public void onDataReceived(BaseResponse response) {
                            if (response.isFlag()) {
                                list.remove(position);
                                AttendSQFragment.this.list.remove(position);
                                AttendSQAdapter.this.notifyItemRemoved(position);
                                AttendSQAdapter.this.notifyDataSetChanged();
                                // The server's later pages now start one row earlier, so the list
                                // is reloaded from page 1.
                                mPage = 1;
                                initData(type);
                                dialog.dismiss();
                                SnackBarUtils.showSnackBar(view, "补卡已删除");
                            } else {
                                SnackBarUtils.showSnackBar(view, response.getMsg());
                            }
                        }
                    });
                }
            });

            textCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog; no request is sent.
                    dialog.dismiss();
                }
            });
        }


        /**
         * Footer holder, whose field is filled by ButterKnife.bind in the constructor.
         */
        class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_loadmore)
            TextView tvLoadmore;

            public LoadMoreViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Row holder. The click listeners go to the OnItemClickViewHolder base, and the view
         * fields are filled by ButterKnife.bind.
         */
        class MyViewHolder extends OnItemClickViewHolder {
            @BindView(R.id.tv_name)
            TextView mTvName;
            @BindView(R.id.tv_bk_time)
            TextView mTvBkTime;
            @BindView(R.id.tv_start_time)
            TextView mTvStartTime;
            @BindView(R.id.tv_end_time)
            TextView mTvEndTime;
            @BindView(R.id.tv_result)
            TextView mTvResult;
            @BindView(R.id.tv_status)
            TextView mTvStatus;
            @BindView(R.id.tv_sq_time)
            TextView mTvSqTime;
            @BindView(R.id.ll_start_time)
            LinearLayout mLlStartTime;
            @BindView(R.id.ll_end_time)
            LinearLayout mLlEndTime;
            @BindView(R.id.ll_result)
            LinearLayout mLlResult;
            @BindView(R.id.tv_delete)
            TextView mTvDelete;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener, BaseRecyclerViewAdapter.OnLongItemClickListener longListener) {
                super(itemView, listener, longListener);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
