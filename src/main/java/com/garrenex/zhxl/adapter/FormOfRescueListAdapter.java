/*
 * Turns each CommunityForm of the inherited list into one row. createRow inflates the caller's
 * layout, and bindRow copies four text fields into it. LoadMoreListAdapter decides whether a
 * position is a row or the footer and hands bindRow the item at that position.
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
import com.garrenex.zhxl.entity.CommunityForm;

/**
 * Released-prisoner (安置帮教) forms in the caller's row layout (resId, which must hold tv_title,
 * tv_phone, tv_place and tv_name): name, contact, home address and community, then the load-more
 * footer.
 */
public class FormOfRescueListAdapter extends LoadMoreListAdapter<CommunityForm> {
    /**
     * Layout inflated for every data row. The holder binds its views by id, so a layout that lacks
     * any of the four ids makes ButterKnife throw when a row is created.
     */
    private final int resId;

    public FormOfRescueListAdapter(Context context, RecyclerView.LayoutManager layoutManager, int resId) {
        super(layoutManager);
        this.resId = resId;
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        // Passes mOnItemClickListener as it stands at creation time, so a listener assigned later
        // is not passed to rows that already exist.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, CommunityForm item) {
        MyViewHolder h = (MyViewHolder) holder;
        h.mTvTitle.setText(item.getXm());
        h.mTvPhone.setText(item.getLxfs());
        h.mTvPlace.setText(item.getJtzz());
        h.mTvName.setText(item.getSqmc());
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_place)
        TextView mTvPlace;
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
