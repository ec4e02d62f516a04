/*
 * Lists Justice entries, each row showing an icon resource, title, content and creation date. Both
 * the click and long-click listeners from BaseRecyclerViewAdapter are passed to every holder.
 * setData copies the entries but does not refresh the view, so the caller must call
 * notifyDataSetChanged after it.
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
import com.garrenex.zhxl.entity.Justice;

import java.util.ArrayList;
import java.util.List;

public class JusticeAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<Justice> list = new ArrayList<>();

    public JusticeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Justice> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The long-click listener is passed to the holder as well as the click listener, so rows
        // can report long presses too.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Justice justice = list.get(position);
        // getIcon is used as a drawable resource id, so it must hold a valid R.drawable value.
        myViewHolder.mIvIcon.setImageResource(justice.getIcon());
        myViewHolder.mTvContent.setText(justice.getContent());
        myViewHolder.mTvNews.setText(justice.getTitle());
        // The creation date is shown exactly as returned, with no formatting.
        myViewHolder.mTvTime.setText(justice.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.iv_guide)
        ImageView mIvIcon;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvNews;

        public MyViewHolder(View itemView, OnItemClickListener listener, OnLongItemClickListener longlistener) {
            super(itemView, listener, longlistener);
            ButterKnife.bind(this, itemView);
        }
    }
}
