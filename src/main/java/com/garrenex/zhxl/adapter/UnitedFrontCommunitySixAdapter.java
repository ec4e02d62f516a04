/*
 * Shows one row per UnitedFrontCommunitySix record in a RecyclerView, and each row is built from
 * item_united_front_six. setData fills the adapter's own list, getItemCount reports that list's
 * size, and onBindViewHolder writes the record's grid name and four counts into the row's
 * TextViews. Clicks go through the base adapter's mOnItemClickListener, which is handed to every
 * holder when it is created.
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
import com.garrenex.zhxl.entity.UnitedFrontCommunitySix;

import java.util.ArrayList;
import java.util.List;

public class UnitedFrontCommunitySixAdapter extends BaseRecyclerViewAdapter {

    /**
     * The adapter owns this list. setData copies the elements in, so later edits to the caller's
     * list do not change what is shown.
     */
    private List<UnitedFrontCommunitySix> mList = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;


    public UnitedFrontCommunitySixAdapter(Context context) {
        this.context = context;
    }


    /**
     * Replaces the contents but keeps the same list object, and null data makes addAll throw.
     * Nothing here notifies the RecyclerView, so the rows on screen show the new list only after
     * the adapter is notified elsewhere.
     */
    public void setData(List<UnitedFrontCommunitySix> data) {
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
        // The cast holds because onCreateViewHolder only ever builds MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) holder;
        UnitedFrontCommunitySix t = mList.get(position);
        myHolder.mTvTitle.setText(t.getGridName());
        // Each count is joined to the 人 suffix, so a getCountAllGq() of 12 shows as "12人".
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
