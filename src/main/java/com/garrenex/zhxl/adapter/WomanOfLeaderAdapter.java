/*
 * Lists FemeRecWbj entries. Each row shows a department name and two counts under fixed labels for
 * communities that have reported and those that have not. setData replaces the entries without
 * refreshing, so the caller must notify afterwards. Row clicks reach the base class's
 * mOnItemClickListener through each holder; the listener stored by setListener is a separate
 * field.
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
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class WomanOfLeaderAdapter extends BaseRecyclerViewAdapter {

    private List<FemeRecWbj> list = new ArrayList<>();
    private Context context;

    public WomanOfLeaderAdapter(Context context) {
        this.context = context;
    }

    private onItemClickListener listener;

    /**
     * Clears the list before adding, so each call replaces the contents; the view is not refreshed
     * here.
     */
    public void setData(List<FemeRecWbj> mlist) {
        list.clear();
        list.addAll(mlist);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_01, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        FemeRecWbj r = list.get(position);
        // The labels and the arrow background are the same for every row and are set again on each
        // bind of a reused holder.
        myHolder.mTvName1.setText("已上报社区");
        myHolder.mTvName2.setText("未上报社区");
        myHolder.mTvSelect.setBackgroundResource(R.drawable.ic_black_right_arrow);
        // A null or empty count shows "0个"; otherwise the value gets the 个 suffix, so "7" becomes
        // "7个".
        if (TextUtils.isEmpty(r.getCountTj())) {
            myHolder.mTvName.setText("0个");
        } else {
            myHolder.mTvName.setText(r.getCountTj() + "个");
        }
        // Falls back to an empty string so that a reused row does not keep an earlier department
        // name.
        if (TextUtils.isEmpty(r.getDepartname())) {
            myHolder.mTvStreet.setText("");
        } else {
            myHolder.mTvStreet.setText(r.getDepartname() + "");
        }
        // Same rule as the first count: empty gives "0个" and "3" gives "3个".
        if (TextUtils.isEmpty(r.getCountNotTj())) {
            myHolder.mTvSum.setText("0个");
        } else {
            myHolder.mTvSum.setText(r.getCountNotTj() + "个");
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

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
