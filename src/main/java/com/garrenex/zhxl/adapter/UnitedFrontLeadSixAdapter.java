/*
 * Lists UnitedFrontLeadSix records, and each record fills one item_united_front_six row with its
 * department name and four counts. setData fills the adapter's own list, getItemCount returns its
 * size, and onBindViewHolder reads the record at the given position. It uses the same row layout
 * and holder fields as the community adapter, but the title comes from getDepartname. Every holder
 * receives the base adapter's mOnItemClickListener.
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
import com.garrenex.zhxl.entity.UnitedFrontLeadSix;

import java.util.ArrayList;
import java.util.List;

public class UnitedFrontLeadSixAdapter extends BaseRecyclerViewAdapter {

    /**
     * The adapter owns this list. setData copies the elements in, so later changes to the caller's
     * list do not reach the rows.
     */
    private List<UnitedFrontLeadSix> mList = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;
    private int mPosition;
    private String mYears;


    public UnitedFrontLeadSixAdapter(Context context, int position,String years) {
        this.context = context;
        this.mPosition = position;
        this.mYears=years;
    }


    /**
     * Clears the list and then refills it, keeping the same list object. Null data throws from
     * addAll, and the RecyclerView is not notified here.
     */
    public void setData(List<UnitedFrontLeadSix> data) {
        mList.clear();
        mList.addAll(data);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_united_front_six, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;
        UnitedFrontLeadSix t = mList.get(position);


        myHolder.mTvTitle.setText(t.getDepartname());
        // Each count gets the 人 suffix, so a getCountAllGq() of 7 renders as "7人".
        myHolder.mTvGq.setText(t.getCountAllGq() + "人");
        myHolder.mTvGqAdd.setText(t.getCountYearGq() + "人");
        myHolder.mTvQj.setText(t.getCountAllQj() + "人");
        myHolder.mTvQjAdd.setText(t.getCountYearQj() + "人");

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_gq)
        TextView mTvGq;
        @BindView(R.id.tv_gq_add)
        TextView mTvGqAdd;
        @BindView(R.id.tv_qj)
        TextView mTvQj;
        @BindView(R.id.tv_qj_add)
        TextView mTvQjAdd;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onItemClickListener {
        void itemClick(int position);
    }
}
