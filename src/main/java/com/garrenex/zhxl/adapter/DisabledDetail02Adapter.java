/*
 * Shows a list of DisabledDetailInfo entries, one row each with five text fields: xm, ybrgx, csny,
 * stzk and dwzw. The divider line is hidden under the last row only. setData swaps in the given
 * list and redraws. Long presses go to the listener held by BaseRecyclerViewAdapter when each
 * holder is created.
 */
package com.garrenex.zhxl.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.DisabledDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class DisabledDetail02Adapter extends BaseRecyclerViewAdapter {
    private List<DisabledDetailInfo> mList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disabled_detail_02,
                parent, false);
        // The long-click listener is passed as its value at creation time.
        return new MyViewHolder(view, mOnLongItemClickListener);
    }

    public void setData(List<DisabledDetailInfo> list) {
        // The caller's list is kept as it is, not copied. A null list is allowed and shows no
        // rows.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        DisabledDetailInfo bean = mList.get(position);
        viewHolder.tvXm.setText(bean.getXm());
        viewHolder.tvYbrgx.setText(bean.getYbrgx());
        viewHolder.tvCsny.setText(bean.getCsny());
        viewHolder.tvStzk.setText(bean.getStzk());
        viewHolder.tvDwzw.setText(bean.getDwzw());

        // Hides the divider on the last row only. For example, with three items, position 2 hides
        // it and positions 0 and 1 show it. The else branch is needed because reused holders keep
        // their last visibility.
        if (getItemCount() == position + 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, allowed by setData, counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_xm)
        TextView tvXm;
        @BindView(R.id.tv_ybrgx)
        TextView tvYbrgx;
        @BindView(R.id.tv_csny)
        TextView tvCsny;
        @BindView(R.id.tv_stzk)
        TextView tvStzk;
        @BindView(R.id.tv_dwzw)
        TextView tvDwzw;
        @BindView(R.id.line)
        View line;


        MyViewHolder(View view, OnLongItemClickListener onLongItemClickListener) {
            // null goes in the second argument and the long-click listener in the third.
            super(view, null, onLongItemClickListener);
            ButterKnife.bind(this, view);
        }
    }
}
