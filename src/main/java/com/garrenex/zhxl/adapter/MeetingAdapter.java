/*
 * Lists meetings with an icon, title and time, and shows a delete icon only for adapters built
 * with type 0. setData copies the entries into the adapter's own list. Each holder receives the
 * base class click and long-click listeners when it is created, so those listeners handle clicks
 * on rows.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Meeting;

import java.util.ArrayList;
import java.util.List;

public class MeetingAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<Meeting> list = new ArrayList<>();
    /**
     * Fixed at construction: 0 shows the delete icon on every row, any other value hides it.
     */
    private int type;

    public MeetingAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Meeting> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener references are passed at creation, so holders created before a listener is
        // set keep the value they received.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        Meeting meeting = list.get(position);
        // getPic is used as a drawable resource id.
        myHolder.mIvIcon.setImageResource(meeting.getPic());
        myHolder.mTvName.setText(meeting.getTitle());
        myHolder.mTvTime.setText(meeting.getTime());
        // Visibility is set in both branches on every bind because holders are recycled between
        // rows.
        if (type == 0) {
            myHolder.mIvDel.setVisibility(View.VISIBLE);
        } else {
            myHolder.mIvDel.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.iv_del)
        ImageView mIvDel;

        public MyViewHolder(View view, BaseRecyclerViewAdapter.OnItemClickListener listener, BaseRecyclerViewAdapter.OnLongItemClickListener longItemClickListener) {
            super(view, listener, longItemClickListener);
            ButterKnife.bind(this, view);
        }
    }
}
