/*
 * Shows replies in a RecyclerView, one item_reply row per ReplyList entry with only its content
 * text. setData fills the adapter's own list, getItemCount reports its size, and onBindViewHolder
 * reads the entry at the bound position. MyViewHolder holds the row's TextView and passes the base
 * adapter's click and long-click listeners to OnItemClickViewHolder.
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

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ReplyList;

import java.util.ArrayList;
import java.util.List;

public class TakeReplyAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {

    private List<ReplyList> list = new ArrayList<>();
    private Context context;

    public TakeReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before copying, so entries from an earlier call are replaced rather than appended.
     * Null data throws NullPointerException from addAll.
     */
    public void setData(List<ReplyList> data) {
        this.list.clear();
        this.list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reply, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder instances.
        MyViewHolder viewHolder=(MyViewHolder)holder;
        ReplyList replyList=list.get(position);
        viewHolder.mTvReply.setText(replyList.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder{
        @BindView(R.id.tv_reply)
        TextView mTvReply;

        public MyViewHolder(View itemView, OnItemClickListener mOnItemClickListener,
                            OnLongItemClickListener mOnLongItemClickListener) {
            super(itemView, mOnItemClickListener, mOnLongItemClickListener);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
