/*
 * Keeps a private copy of the GridMessage rows and binds name, lxdh and zrqy into three text views
 * per row. Taps are handed to the holder with the base adapter's item listener. setData does not
 * notify, so until the caller does, getItemCount already reports the new size while the screen
 * still shows the old rows.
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
import com.garrenex.zhxl.entity.GridMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid staff of a community: name, phone and area of responsibility per row (the caller draws the
 * duty group headers).
 */
public class GridMessageAdapter extends BaseRecyclerViewAdapter {
    /**
     * setData clears and refills this list in place, so it is never null and no other method
     * changes it.
     */
    private final List<GridMessage> list = new ArrayList<>();

    public GridMessageAdapter(Context context) {
    }

    /** Copies the rows; the caller notifies the view. */
    public void setData(List<GridMessage> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_message, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        // position must lie within 0..size-1 of the current list. If setData changed the size
        // without a notify, a stale position can fall out of range.
        GridMessage message = list.get(position);
        h.mTvName.setText(message.getName());
        h.mTvPhone.setText(message.getLxdh());
        h.mTvArea.setText(message.getZrqy());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_area)
        TextView mTvArea;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
