/*
 * Shows per-person check-in records in a RecyclerView: each SignData entry becomes one row with
 * the user name, a status label and four sign times. setData replaces the adapter's own copy of
 * the list and refreshes the whole view at once. onBindViewHolder copies the entry at the given
 * position into the holder's bound TextViews.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SignData;

import java.util.ArrayList;
import java.util.List;

public class CheckInDeptAdapter extends BaseRecyclerViewAdapter {

    private List<SignData> list = new ArrayList<>();
    private Context mContext;

    public CheckInDeptAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<SignData> list) {
        this.list.clear();
        this.list.addAll(list);
        // Needed because the item count may change, and the RecyclerView learns of the new rows
        // only through a notify call.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_in_dept, parent, false),
                mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        SignData signData = list.get(position);
        viewHolder.tvName.setText(signData.getUserName());
        // An empty or null status leaves just the bare label, so the string concatenation never
        // appends "null".
        if (TextUtils.isEmpty(signData.getSignStatus())) {
            viewHolder.tvStatus.setText("状态：");
        } else {
            viewHolder.tvStatus.setText("状态：" + signData.getSignStatus());
        }
        viewHolder.tvTime.setText(signData.getSignTime1());
        viewHolder.tvTime2.setText(signData.getSignTime2());
        viewHolder.tvTime3.setText(signData.getSignTime3());
        viewHolder.tvTime4.setText(signData.getSignTime4());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.tv_time3)
        TextView tvTime3;
        @BindView(R.id.tv_time4)
        TextView tvTime4;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            // Rows get the base class click listener but no long-click listener, which is passed
            // as null.
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
