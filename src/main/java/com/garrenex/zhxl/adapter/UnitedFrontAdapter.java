/*
 * Keeps a copy of the PostTestList rows plus one unit string, which setData replaces together, and
 * binds the name and the count with its unit per row. Item taps are handed to the holder together
 * with the base adapter's listener.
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
import com.garrenex.zhxl.entity.PostTestList;

import java.util.ArrayList;
import java.util.List;

/**
 * The united-front overview: one statistic name and its count per row. setData's unit text is
 * appended to every count.
 */
public class UnitedFrontAdapter extends BaseRecyclerViewAdapter {
    private final List<PostTestList> list = new ArrayList<>();
    /**
     * Starts empty, so counts show bare until setData supplies a unit. A null unit would be
     * appended as the text "null".
     */
    private String unit = "";

    public UnitedFrontAdapter(Context context) {
    }

    /** Copies the rows and keeps unit; the caller notifies the view. */
    public void setData(List<PostTestList> data, String unit) {
        list.clear();
        list.addAll(data);
        this.unit = unit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_front, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        h.mTvTitle.setText(list.get(position).getName());
        // Example: a getNum() of 12 with unit 个 shows "12个". The one unit is shared by every row.
        h.mTvNum.setText(list.get(position).getNum() + unit);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_num)
        TextView mTvNum;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
