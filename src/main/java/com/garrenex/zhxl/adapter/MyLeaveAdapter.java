/*
 * Lists leave requests as rows of category and application date, plus a load-more footer managed
 * by the base LoadMoreRecyclerViewAdapter (type 0 for rows, 10000 for the footer). The delete icon
 * on each row removes nothing itself. It reports the row's adapter position through
 * OnItemRemoveClickListener, and any removal is left to that listener, for example by passing a
 * shorter list to setData. setData copies the list into the adapter's own list.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Leave;

import java.util.ArrayList;
import java.util.List;

public class MyLeaveAdapter extends LoadMoreRecyclerViewAdapter {
    private List<Leave> list = new ArrayList<>();
    private Context context;
    /**
     * Optional; when it is null, taps on the delete icon are ignored.
     */
    private OnItemRemoveClickListener mOnItemRemoveClickListener;
    private int type;

    public MyLeaveAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    public void setOnItemRemoveClickListener(OnItemRemoveClickListener onItemRemoveClickListener) {
        this.mOnItemRemoveClickListener = onItemRemoveClickListener;
    }

    public interface OnItemRemoveClickListener {
        void onItemRemoveClick(View view, int position);
    }

    /**
     * Copies into the adapter's list, so later edits to the caller's list are not seen until
     * setData runs again.
     */
    public void setData(List<Leave> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 builds the footer holder.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_leave, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            Leave leave = list.get(position);
            String content = leave.getLeaveCategory();//请假类别
            myHolder.mTvContent.setText(content);
            myHolder.mTvTime.setText(leave.getApplyDate());

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // Hidden rather than removed once isHasMore is false.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_del)
        void onItemRemove(View view) {
            if (mOnItemRemoveClickListener != null) {
                // getAdapterPosition gives the row's current place in the adapter. It can be
                // RecyclerView.NO_POSITION (-1) while an update is pending, so the listener must
                // check it before indexing.
                mOnItemRemoveClickListener.onItemRemoveClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
