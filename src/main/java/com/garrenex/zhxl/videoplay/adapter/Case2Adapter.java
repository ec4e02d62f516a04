/*
 * Lists channel entries by name and sort value using item_category, the same row layout
 * CaseAdapter uses, but with its ll container shown. Every row is a single view type and receives
 * click and long-click listeners from the base class.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.utils.DialogListItem;

import java.util.ArrayList;
import java.util.List;

public class Case2Adapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<DialogListItem.BodyBean.ChannelListBean> list = new ArrayList<>();
    private Context context;

    public Case2Adapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the stored rows without notifying the RecyclerView. The caller must call
     * notifyDataSetChanged or a similar method afterwards for the change to appear.
     */
    public void setData(List<DialogListItem.BodyBean.ChannelListBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false), mOnItemClickListener,mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        DialogListItem.BodyBean.ChannelListBean channelListBean = list.get(position);
        myHolder.mTvCategory.setText(channelListBean.getName());
        // Made visible on every bind, so the sum shows in this list whatever the layout's default
        // is; CaseAdapter hides the same container.
        myHolder.mLl.setVisibility(View.VISIBLE);
        // The "" + prefix turns the sort value into text before it is shown.
        myHolder.mTvSum.setText(""+channelListBean.getSort());
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return list.size();
    }

    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_category)
        TextView mTvCategory;
        @BindView(com.garrenex.zhxl.R.id.tv_sum)
        TextView mTvSum;
        @BindView(com.garrenex.zhxl.R.id.ll)
        LinearLayout mLl;
        /**
         * Views are bound only after the base class receives both listeners.
         */
        public MyViewHolder(View view,BaseRecyclerViewAdapter.OnItemClickListener itemClick,BaseRecyclerViewAdapter.OnLongItemClickListener itemLongClick) {
            super(view,itemClick,itemLongClick);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }
}
