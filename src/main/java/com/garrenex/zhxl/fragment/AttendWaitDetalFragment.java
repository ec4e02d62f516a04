/*
 * Shows a paged list of pending requests fetched from the WAIT_CHECK endpoint, with
 * pull-to-refresh, scroll-triggered paging and an empty-state view. onCreateView binds the views,
 * initView wires the refresh and load-more listeners to initData, and initData posts the current
 * mPage and merges the response into the fragment's list, which is then copied into the adapter.
 * Each row has approve and reject buttons that open a reason dialog and post to CHECKINFO; on
 * success the row is removed and the list reloads from page 1. Refreshes and successful decisions
 * send an action.Receiver broadcast with msg "pass".
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.WaitCheckResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendWaitDetalFragment extends Fragment {

    /**
     * Page number sent as pageNum. It starts at 1, goes up on load-more and is reset to 1 on
     * refresh or after a decision. It is stepped back when a later page fails to load.
     */
    private int mPage = 1;
    /**
     * If the first page has fewer rows than this, it is taken to be the whole list and the
     * load-more footer is turned off. For example, 7 rows on page 1 means no further page is
     * requested.
     */
    private int mPageSize = 10;
    private int mMinPageSize = 10;
    /**
     * While this is true, the touch listener set in initView swallows every touch on the list.
     */
    private boolean mIsRefreshing = false;
    @BindView(R.id.rv_gudie)
    RecyclerView mRvGuide;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    private AttendNoticeAdapter adapter;
    /**
     * Holds the rows from every page loaded so far, in page order; loading page 1 clears it. The
     * adapter keeps its own copy, made by setData.
     */
    private List<WaitCheck> list = new ArrayList<>();
    public AttendWaitDetalFragment() {
        // Required empty public constructor
    }
    /**
     * Stores type in the arguments Bundle so onCreateView can read it again, including when the
     * system recreates the fragment from its arguments.
     */
    public static AttendWaitDetalFragment newInstance(String type) {
        AttendWaitDetalFragment fragment = new AttendWaitDetalFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_attend_notice, container, false);
        //接受传值
        String type = getArguments().getString("type");
        // Binding must run before initView, which reads mSrl and mRvGuide. initView must run
        // before initData, whose callback uses the adapter that initView creates.
        ButterKnife.bind(this, view);
        initView();
        initData();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initView() {
        mSrl.setColorSchemeResources(R.color.color_cf2525);
        // A pull resets paging to page 1, so initData replaces the list instead of appending to
        // it. It then broadcasts action.Receiver right away, before the request returns, so other
        // listeners for that action can update too.
        mSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                initData();
                Intent intent = new Intent();
                intent.setAction("action.Receiver");
                intent.putExtra("msg","pass");

                getActivity().sendBroadcast(intent);
            }
        });
        mSrl.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // The same layout manager instance is passed to the adapter's base class and set on the
        // RecyclerView.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        adapter = new AttendNoticeAdapter(getActivity(), layoutManager);
        // 设置加载更多监听器
        adapter.setOnLoadMoreListener(new LoadMoreRecyclerViewAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
               // Requests the next page. If that request fails, initData's failure branch steps
               // mPage back so the same page is requested again.
               mPage++;
                initData();
            }
        });
        mRvGuide.addOnScrollListener(adapter.getOnRecyclerScrollChangeListener());
        mRvGuide.setLayoutManager(layoutManager);
        mRvGuide.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mRvGuide.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so while mIsRefreshing is set the list can be
                // neither scrolled nor tapped.
                if (mIsRefreshing) {
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Posts userId from shared preferences, the current mPage as a string and a fixed status of
     * "0", then updates paging state and views in the callback. The callback reads mPage when the
     * response arrives, not when the request was sent.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("pageNum", ""+mPage);
        map.put("status", "0");
        HttpUtil.post(this, ServerAddress.WAIT_CHECK, map, new ResultCallback<WaitCheckResponse>() {
            @Override
            public void onDataReceived(WaitCheckResponse response) {
                if (response.isFlag()) {
                    mSrl.setRefreshing(false);

                    // hasMore is reset to true on every successful page and then cleared below: on
                    // page 1 when fewer than mPageSize rows arrive, or on any page when no rows
                    // arrive. A later page with, say, 3 rows leaves the footer on, and only the
                    // next, empty page turns it off.
                    adapter.setHasMore(true);
                    // Page 1 replaces the list, so a refresh drops the rows already shown. Later
                    // pages instead end the load-more in progress and append their rows.
                    if (mPage == 1) {
                        list.clear();
                        //一页没有装满的时候（数据没有装下，没有更多了，设置为false）
                        if (response.getData().size() < mPageSize) {
                            adapter.setHasMore(false);
                        }
                    } else {
                        //加载结束
                        adapter.setLoadMoreComplete();
                    }
                    if (response.getData().size() > 0) {
                        list.addAll(response.getData());
                    } else {
                        //没有更多了
                        adapter.setHasMore(false);
                    }

                    // The empty-state view replaces the list only when page 1 brought no rows; an
                    // empty later page keeps the rows already shown.
                    if (mPage == 1 && list.size() == 0) {
                        mLlNoData.setVisibility(View.VISIBLE);
                        mRvGuide.setVisibility(View.GONE);
                    } else {
                        mLlNoData.setVisibility(View.GONE);
                        mRvGuide.setVisibility(View.VISIBLE);
                    }
                    // Hands the merged list to the adapter, which copies it and redraws all rows.
                    adapter.setData(list);
                } else {

                    mSrl.setRefreshing(false);
                    // A failed later page undoes the increment made by onLoadMore. For example,
                    // mPage at 3 goes back to 2, and the next scroll requests page 3 again.
                    if (mPage > 1) {
                        mPage--;
                        adapter.setLoadMoreComplete();
                    }
                    // On failure, the empty-state view depends only on whether any rows are
                    // already held, not on the page number.
                    if (list.size() == 0) {
                        mLlNoData.setVisibility(View.VISIBLE);
                        mRvGuide.setVisibility(View.GONE);
                    } else {
                        mLlNoData.setVisibility(View.GONE);
                        mRvGuide.setVisibility(View.VISIBLE);
                    }
                    SnackBarUtils.showSnackBar(mRvGuide, response.getMsg());
                }
            }
        });
    }

    /**
     * Adapter for the request rows plus a load-more footer row, built on
     * LoadMoreRecyclerViewAdapter. Inside it, list means the adapter's own copy, not the
     * fragment's field of the same name.
     */
    class AttendNoticeAdapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {

        private Context context;
        /**
         * This is separate from the fragment's list. Rows removed here after approve or reject
         * are removed from the fragment's list as well.
         */
        private List<WaitCheck> list = new ArrayList<>();

        /**
         * Clears and refills the adapter's own list from the given one, so later changes to the
         * caller's list do not show until setData is called again.
         */
        public void setData(List<WaitCheck> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
        public AttendNoticeAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
            this.context = context;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 is a request row wired to the base class's click listeners; any other
            // type becomes the load-more footer.
            if (viewType == 0) {
                return new MyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_wait_detal, parent, false), mOnItemClickListener, mOnLongItemClickListener);
            } else {
                return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.loadmore, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


            if (getItemViewType(position) == 0) {
                final MyViewHolder viewHolder = (MyViewHolder) holder;
                // waitCheck and position are captured by the button handlers below; the request id
                // sent to the server comes from waitCheck.
                final WaitCheck waitCheck = list.get(position);
                // The title is the nickname followed by a fixed suffix. The second line shows
                // getBksm, and the third joins getBkdate and getBktime with a space.
                viewHolder.mTvTitle.setText(waitCheck.getNickname() + "的补卡申请");
                viewHolder.mTvResult.setText(waitCheck.getBksm());
                viewHolder.mTvContent.setText(waitCheck.getBkdate() +" "+waitCheck.getBktime());

                // Approving swaps the item_dot_oval1 and item_dot_oval backgrounds so the pressed
                // button gets white text and the other gets red text. It then opens a reason
                // dialog in which the reason is optional.
                viewHolder.mTvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.mTvOk.setBackgroundResource(R.drawable.item_dot_oval1);
                        viewHolder.mTvOk.setTextColor(Color.WHITE);
                        viewHolder.mTvCancel.setBackgroundResource(R.drawable.item_dot_oval);
                        viewHolder.mTvCancel.setTextColor(Color.parseColor("#ff0000"));
                        final CustomDialog dialog = new CustomDialog(getActivity());
                        dialog.setContentView(R.layout.dialog_result_write);
                        dialog.show();
                        TextView tvTitle = dialog.findViewById(R.id.tv_title);
                        tvTitle.setText("*同意原因非必填");
                        final EditText etReason = dialog.findViewById(R.id.et_reason);
                        etReason.setHint("请输入同意原因");
                        final TextView llOk = dialog.findViewById(R.id.ll_ok);
                        final TextView llCancel = dialog.findViewById(R.id.ll_cancel);
                        llOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llOk.setBackgroundResource(R.drawable.item_dot_oval1);
                                llOk.setTextColor(Color.WHITE);
                                llCancel.setBackgroundResource(R.drawable.item_dot_oval);
                                llCancel.setTextColor(Color.parseColor("#ff0000"));

                                Map<String, String> map = new HashMap<>();
                                map.put("userId",SPUtil.getString("userId"));
                                map.put("id", waitCheck.getId());
                                map.put("status","1");
                                // The reason key is sent only when the field has text; an empty
                                // field leaves the key out instead of sending an empty string.
                                if(!TextUtils.isEmpty(etReason.getText())){
                                    map.put("reason",etReason.getText().toString());
                                }
                                HttpUtil.post(this, ServerAddress.CHECKINFO, map, new ResultCallback<BaseResponse>() {
                                    @Override
                                    public void onDataReceived(BaseResponse response) {

                                        // On success the row is removed from both lists: from the
                                        // adapter's by index and from the fragment's by the
                                        // WaitCheck object. That way a setData call made before
                                        // the page 1 reload returns does not bring the row back.
                                        if (response.isFlag()) {
                                            SnackBarUtils.showSnackBar(mRvGuide, "审批通过");
                                            list.remove(position);
                                            AttendWaitDetalFragment.this.list.remove(waitCheck);
                                            notifyItemRemoved(position);
                                            notifyDataSetChanged();
                                            // The server's later pages now start one row earlier,
                                            // so the list is reloaded from page 1.
                                            mPage = 1;
                                            initData();
                                            // The broadcast goes out through the adapter's
                                            // context, which is the Activity passed in from
                                            // initView.
                                            Intent intent = new Intent();
                                            intent.setAction("action.Receiver");
                                            intent.putExtra("msg","pass");

                                            context.sendBroadcast(intent);
                                        } else {
                                            SnackBarUtils.showSnackBar(mRvGuide, response.getMsg());
                                        }
                                        // The dialog closes after any server response, success or
                                        // not, so a failed decision must be started again from the
                                        // row's button.
                                        dialog.dismiss();

                                    }
                                });
                            }
                        });
                        // The dialog's cancel button only restyles the buttons and closes the
                        // dialog; nothing is sent.
                        llCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llCancel.setBackgroundResource(R.drawable.item_dot_oval1);
                                llCancel.setTextColor(Color.WHITE);
                                llOk.setBackgroundResource(R.drawable.item_dot_oval);
                                llOk.setTextColor(Color.parseColor("#ff0000"));
                                dialog.dismiss();

                            }
                        });

                    }
                });

                // Rejecting works like approving but sends status "2", and the dialog requires a
                // reason.
                viewHolder.mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.mTvCancel.setBackgroundResource(R.drawable.item_dot_oval1);
                        viewHolder.mTvCancel.setTextColor(Color.WHITE);
                        viewHolder.mTvOk.setBackgroundResource(R.drawable.item_dot_oval);
                        viewHolder.mTvOk.setTextColor(Color.parseColor("#ff0000"));
                        final CustomDialog dialog = new CustomDialog(getActivity());
                        dialog.setContentView(R.layout.dialog_result_write);
                        dialog.show();
                        TextView tvTitle = dialog.findViewById(R.id.tv_title);
                        tvTitle.setText("*拒绝原因必填");
                        final EditText etReason = dialog.findViewById(R.id.et_reason);
                        etReason.setHint("请输入拒绝原因");
                        final TextView llOk = dialog.findViewById(R.id.ll_ok);
                        final TextView llCancel = dialog.findViewById(R.id.ll_cancel);
                        llOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llOk.setBackgroundResource(R.drawable.item_dot_oval1);
                                llOk.setTextColor(Color.WHITE);
                                llCancel.setBackgroundResource(R.drawable.item_dot_oval);
                                llCancel.setTextColor(Color.parseColor("#ff0000"));
                                // An empty reason shows a message and returns with the dialog
                                // still open, so no request is made until text is entered.
                                if (TextUtils.isEmpty(etReason.getText())) {
                                    SnackBarUtils.showSnackBar(etReason, "拒绝原因必填");
                                    return;
                                }
                                Map<String, String> map = new HashMap<>();
                                map.put("userId",SPUtil.getString("userId"));
                                map.put("id", waitCheck.getId());
                                map.put("status","2");
                                // This check always passes here, because empty text has already
                                // returned above.
                                if(!TextUtils.isEmpty(etReason.getText())){
                                    map.put("reason",etReason.getText().toString());
                                }
                                HttpUtil.post(this, ServerAddress.CHECKINFO, map, new ResultCallback<BaseResponse>() {
                                    @Override
                                    public void onDataReceived(BaseResponse response) {

                                        if (response.isFlag()) {
                                            SnackBarUtils.showSnackBar(mRvGuide, "审批驳回");
                                            // Same removal and page 1 reload as the approve path.
                                            list.remove(position);
                                            AttendWaitDetalFragment.this.list.remove(waitCheck);
                                            notifyItemRemoved(position);
                                            notifyDataSetChanged();
                                            // The server's later pages now start one row earlier,
                                            // so the list is reloaded from page 1.
                                            mPage = 1;
                                            initData();
                                            Intent intent = new Intent();
                                            intent.setAction("action.Receiver");
                                            intent.putExtra("msg","pass");
                                            context.sendBroadcast(intent);
                                        } else {
                                            SnackBarUtils.showSnackBar(mRvGuide, response.getMsg());
                                        }
                                        dialog.dismiss();

                                    }
                                });
                            }
                        });
                        llCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                llCancel.setBackgroundResource(R.drawable.item_dot_oval1);
                                llCancel.setTextColor(Color.WHITE);
                                llOk.setBackgroundResource(R.drawable.item_dot_oval);
                                llOk.setTextColor(Color.parseColor("#ff0000"));
                                dialog.dismiss();

                            }
                        });
                    }
                });


            } else {
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // The footer text shows only while the adapter still expects more pages, as set by
                // initData through setHasMore.
                loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
            }
        }


        @Override
        protected int getActualItemCount() {
            // Counts only the request rows in this adapter's copy of the list.
            return list.size();
        }

        @Override
        public void onItemClick(View view, int position) {
            // A row tap shows its position in a toast.
            Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();

        }

        /**
         * Holds a request row's views. The two listeners are handed to OnItemClickViewHolder, and
         * ButterKnife then fills the fields.
         */
        class MyViewHolder extends OnItemClickViewHolder {

            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.tv_result)
            TextView mTvResult;
            @BindView(R.id.tv_content)
            TextView mTvContent;
            @BindView(R.id.tv_ok)
            TextView mTvOk;
            @BindView(R.id.tv_cancel)
            TextView mTvCancel;

            public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener, BaseRecyclerViewAdapter.OnLongItemClickListener onLongItemClickListener) {
                super(itemView, onItemClickListener, onLongItemClickListener);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Holds the footer row, whose single text view is shown or hidden in onBindViewHolder.
         */
        class LoadMoreViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_loadmore)
            TextView tvLoadmore;

            public LoadMoreViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
