/*
 * Fills the two row hooks of LoadMoreListAdapter. createRow inflates item_united_front_wg with a
 * click-aware holder, and bindRow copies one UnitedFrontWg's name, sex and nation into it. The
 * base class decides which position gets which item.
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
import com.garrenex.zhxl.entity.UnitedFrontWg;

/**
 * People of a united-front category in one grid: name, sex and nationality per row, then the
 * load-more footer.
 */
public class UnitedFrontWgAdapter extends LoadMoreListAdapter<UnitedFrontWg> {

    public UnitedFrontWgAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        // Only the layout manager is passed to the base class.
        super(layoutManager);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_front_wg, parent, false);
        // The holder receives the adapter's click listener at creation.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, UnitedFrontWg item) {
        MyViewHolder h = (MyViewHolder) holder;
        // The three fields are shown exactly as the item returns them, with no formatting or
        // default text.
        h.mTvName.setText(item.getName());
        h.mTvSex.setText(item.getSex());
        h.mTvNation.setText(item.getNation());
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_sex)
        TextView mTvSex;
        @BindView(R.id.tv_nation)
        TextView mTvNation;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            // Fills tv_name, tv_sex and tv_nation before bindRow reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
