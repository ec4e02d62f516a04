/*
 * Lists monthly reports, showing each one's title and creation time. setData copies the entries
 * into the adapter's own list and refreshes the whole list. Rows pass clicks to the base class
 * click listener given at holder creation and have no long-click handling.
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
import com.garrenex.zhxl.entity.MonthReport;

import java.util.ArrayList;
import java.util.List;

public class MonthReportAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private List<MonthReport> list = new ArrayList<>();

    public MonthReportAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MonthReport> list) {
        this.list.clear();
        this.list.addAll(list);
        // Redraws every row, since any entry may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Clicks go to the base class listener as it was when this holder was created.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monthly_report, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        MonthReport report = list.get(position);
        // Concatenating with "" turns any value into text, and a null title shows as "null".
        myHolder.mTvTitle.setText("" + report.getTitle());
        myHolder.mTvTime.setText("" + report.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public MyViewHolder(View view, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }
}
