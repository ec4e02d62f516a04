/*
 * Shows CpcNames entries as two-text rows of item_play_detaily, holding the name and the
 * attendance. setData copies the entries without notifying, and onBindViewHolder writes them into
 * the holder. Only the base class's item-click listener reaches holders, because the long-click
 * slot is passed null.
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
import com.garrenex.zhxl.entity.CpcNames;

import java.util.ArrayList;
import java.util.List;

public class PlayListDetailyAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private List<CpcNames> list = new ArrayList<>();
    private onItemClickListener listener;

    public PlayListDetailyAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CpcNames> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener reference is passed when the holder is created, so later changes do
        // not reach holders that already exist.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_detaily,
                parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        CpcNames cpcNames = list.get(position);
        // Concatenating with "" shows whatever the getters return as its string form, and null
        // shows as "null". An int passed straight to setText would be taken as a resource id
        // instead.
        mHolder.mTvName.setText("" + cpcNames.getName());
        mHolder.mTvContent.setText("" + cpcNames.getAttendance());


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
