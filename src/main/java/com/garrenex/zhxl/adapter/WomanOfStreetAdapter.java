/*
 * Lists FemeRecJd entries. Each row shows a name, a department, a total count and a monthly
 * status, under two fixed labels. It shares the item_venues_01 layout with WomanOfLeaderAdapter
 * but fills tv_select with status text instead of an arrow. setData replaces the entries without
 * refreshing, so the caller must notify afterwards. Clicks go through the base class's
 * mOnItemClickListener.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.FemeRecJd;

import java.util.ArrayList;
import java.util.List;

public class WomanOfStreetAdapter extends BaseRecyclerViewAdapter {

    private List<FemeRecJd> list = new ArrayList<>();
    private Context context;

    public WomanOfStreetAdapter(Context context) {
        this.context = context;
    }

    private onItemClickListener listener;

    /**
     * Each call replaces the list contents; the RecyclerView is not told about the change.
     */
    public void setData(List<FemeRecJd> mList) {
        list.clear();
        list.addAll(mList);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_01, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        FemeRecJd r = list.get(position);
        // The fixed labels are written on every bind, so a reused holder always shows them.
        myHolder.mTvName1.setText("网格长");
        myHolder.mTvName2.setText("活动记录");
        // An empty status clears the text and background; otherwise the status is shown in red.
        // Red is not reset in the empty branch, but with no text it has no visible effect.
        if (TextUtils.isEmpty(r.getMonthStatus())) {
            myHolder.mTvSelect.setText("");
            myHolder.mTvSelect.setBackground(null);
        } else {
            myHolder.mTvSelect.setText(r.getMonthStatus() + "");
            myHolder.mTvSelect.setTextColor(Color.RED);
            myHolder.mTvSelect.setBackground(null);
        }
        // An empty name falls back to an empty string so that a recycled row does not show a
        // previous name.
        if (TextUtils.isEmpty(r.getWgzName())) {
            myHolder.mTvName.setText("");
        } else {
            myHolder.mTvName.setText(r.getWgzName() + "");
        }
        if (TextUtils.isEmpty(r.getDepartname())) {
            myHolder.mTvStreet.setText("");
        } else {
            myHolder.mTvStreet.setText(r.getDepartname() + "");
        }
        // A null or empty total shows "0个"; otherwise, for example, "12" becomes "12个".
        if (TextUtils.isEmpty(r.getTotalCount())) {
            myHolder.mTvSum.setText("0个");
        } else {
            myHolder.mTvSum.setText(r.getTotalCount() + "个");
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_street)
        TextView mTvStreet;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_name1)
        TextView mTvName1;
        @BindView(R.id.tv_name2)
        TextView mTvName2;
        @BindView(R.id.tv_select)
        TextView mTvSelect;

        public MyViewHolder(View itemView, BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
