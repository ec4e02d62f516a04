/*
 * Shows one row per UnitedFrontCommunity from a private list that setData refills. Each bind
 * writes the grid name, the count with "人" and, when label() yields text, the category label. The
 * category and years are fixed in the constructor, so every row of one adapter gets the same label
 * or keeps the layout's own.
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
import com.garrenex.zhxl.entity.UnitedFrontCommunity;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid per row with its count ("人" appended), labelled by statistic category as
 * UnitedFrontRowAdapter does: position 3, 4, 5, 7 or 8 picks the label, years fills it for 5 and
 * 8; other positions keep the layout's label.
 */
public class UnitedFrontCommunityAdapter extends BaseRecyclerViewAdapter {
    /**
     * This adapter's own copy of the rows. getItemCount and onBindViewHolder read only this list,
     * so later changes to the caller's list don't show until setData runs again.
     */
    private final List<UnitedFrontCommunity> list = new ArrayList<>();
    private final int mPosition;
    private final String mYears;

    public UnitedFrontCommunityAdapter(Context context, int position, String years) {
        this.mPosition = position;
        this.mYears = years;
    }

    /** Copies the rows; the caller notifies the view. */
    public void setData(List<UnitedFrontCommunity> data) {
        // Clearing before adding replaces the old rows. An empty list leaves the adapter with zero
        // rows.
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_front_one, parent, false);
        // Each holder is handed the adapter's click listener when it is created.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        // The label is worked out again on every bind from the fixed category. A null result skips
        // setText, so the row keeps whatever text the inflated layout gives tv_name.
        String label = label();
        if (label != null) {
            h.mTvName.setText(label);
        }
        h.mTvTitle.setText(list.get(position).getGridName());
        // The count is joined straight to the suffix. For example, a ccount of 12 shows "12人".
        h.mTvNameSum.setText(list.get(position).getCcount() + "人");
    }

    private String label() {
        // Only 5 and 8 use years, as a prefix before "年". Any other category not listed falls to
        // default and returns null.
        switch (mPosition) {
            case 3:
                return "少数民族常住人口";
            case 4:
                return "少数民族流动人口";
            case 5:
                return mYears + "年私设宗教活动场所";
            case 7:
                return "民主党派、无党派人士";
            case 8:
                return mYears + "年共发放";
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_name_sum)
        TextView mTvNameSum;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            // Binding fills the three @BindView fields and must come before onBindViewHolder reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
