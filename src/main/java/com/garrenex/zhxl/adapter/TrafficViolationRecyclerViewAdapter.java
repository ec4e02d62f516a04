/*
 * Keeps a copy of the CarLegal records and binds five text views per row. The points and fine
 * labels are built by string concatenation around the raw values. Taps are handed to the holder
 * together with the base adapter's item listener.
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
import com.garrenex.zhxl.entity.CarLegal;

import java.util.ArrayList;
import java.util.List;

/**
 * Traffic violations of a car: time, place, offence, penalty points and fine per row.
 */
public class TrafficViolationRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Filled only by setData, which clears it first, so repeated calls replace the rows rather
     * than append to them.
     */
    private final List<CarLegal> list = new ArrayList<>();

    public TrafficViolationRecyclerViewAdapter(Context context) {
    }

    /** Copies the violations; the caller notifies the view. */
    public void setData(List<CarLegal> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_traffic_violation, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        CarLegal legal = list.get(position);
        // Time, address and content are shown exactly as the record holds them, with no
        // formatting.
        h.mTvTime.setText(legal.getTime());
        h.mTvAddress.setText(legal.getAddress());
        h.mTvContent.setText(legal.getContent());
        // Whatever getFen returns is printed between the fixed words. Example: 3 gives 扣3分,
        // meaning 3 points deducted.
        h.mTvFen.setText("扣" + legal.getFen() + "分");
        // Same pattern for the fine. Example: 200 gives 罚款200元, a fine of 200 yuan.
        h.mTvMoney.setText("罚款" + legal.getMoney() + "元");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_fen)
        TextView mTvFen;
        @BindView(R.id.tv_money)
        TextView mTvMoney;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
