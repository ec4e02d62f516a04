/*
 * Shows a list of rescue records in a RecyclerView, with a load-more footer row supplied by
 * LoadMoreRecyclerViewAdapter. setData replaces the whole record list and redraws it.
 * onCreateViewHolder and onBindViewHolder branch on the view type the base class reports for each
 * position. Data rows show status, address and the date part of the time, and a tap opens the
 * detail screen for that record. The footer shows its text only while the base class reports that
 * more data exists.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CallPoliceDetailyActivity;
import com.garrenex.zhxl.entity.MyResuce;

import java.util.ArrayList;
import java.util.List;

public class MyResuceAdapter
        extends LoadMoreRecyclerViewAdapter {
    private Context context;
    /**
     * The adapter owns this list. setData copies entries into it, so later changes to the caller's
     * list do not show up here.
     */
    private List<MyResuce> list = new ArrayList<>();
    private onItemClickListener listener;

    public MyResuceAdapter(Context context, RecyclerView.LayoutManager layout) {
        super(layout);
        this.context = context;
    }

    /**
     * Clears and refills the list, then redraws every row. A null argument makes addAll throw
     * after the old data has already been cleared.
     */
    public void setData(List<MyResuce> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a data row. Any other type gets a footer holder. The data holder receives
        // the base class's mOnItemClickListener.
        if (viewType == 0) {
            return (new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_rescuse, parent, false), mOnItemClickListener));
        }
        return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            MyResuce myResuce = list.get(position);
            myViewHolder.mTvStatus.setText(myResuce.getStatusName());
            // The first two status names are shown in green, the next two in red, and any other
            // name in grey. A null status name throws at the first equals call.
            if (myResuce.getStatusName().equals("未接警") || myResuce.getStatusName().equals("处理中")) {
                myViewHolder.mTvStatus.setTextColor(Color.parseColor("#219020"));
            } else if (myResuce.getStatusName().equals("已接警") || myResuce.getStatusName().equals("已完结")) {
                myViewHolder.mTvStatus.setTextColor(Color.parseColor("#FF1920"));
            } else {
                myViewHolder.mTvStatus.setTextColor(Color.parseColor("#999999"));
            }
            myViewHolder.mTvAddress.setText(myResuce.getEmeAddress());
            // Keeps the text before the first space, so "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd". A
            // time with no space gives indexOf -1, and substring throws.
            String time = myResuce.getEmeTime().substring(0, myResuce.getEmeTime().indexOf(" "));
            myViewHolder.mTvTime.setText(time);
            // The handler captures the position from bind time and reads that entry's id when it
            // is tapped. The detail screen gets it as "emeId", with type "bjd".
            myViewHolder.mTvRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CallPoliceDetailyActivity.class);
                    intent.putExtra("emeId", list.get(position).getId());
                    intent.putExtra("type", "bjd");
                    context.startActivity(intent);
                }
            });
        } else if (getItemViewType(position) == 10000) {
            // load-more footer row
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // isHasMore comes from the base class. When it is false the footer text is removed
            // from the layout with GONE, not just hidden.
            loadMoreViewHolder.tvLoadmore.setVisibility(!isHasMore() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    class LoadMoreViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passes null for the long-click listener, so data rows react only to the normal click
     * listener.
     */
    class MyViewHolder
            extends OnItemClickViewHolder {
        @BindView(R.id.tv_states)
        TextView mTvStatus;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.ll_root)
        LinearLayout mTvRoot;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
