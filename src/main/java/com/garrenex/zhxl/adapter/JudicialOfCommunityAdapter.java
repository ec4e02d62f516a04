/*
 * Lists SmallPlaceWgy entries for community mediation, one line of text per entry, with a
 * load-more footer row managed through LoadMoreRecyclerViewAdapter. The data-row count is reported
 * through getActualItemCount. View type 0 is a data row; onBindViewHolder treats 10000 as the
 * footer, and onCreateViewHolder gives the footer holder to every non-zero type.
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
import com.garrenex.zhxl.entity.SmallPlaceWgy;

import java.util.ArrayList;
import java.util.List;

/**
 * 司法调解员社区调解
 */
public class JudicialOfCommunityAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<SmallPlaceWgy> list = new ArrayList<>();
    private onItemClickListener listener;

    public JudicialOfCommunityAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * Replaces rather than appends, so to add a page the caller must pass the full combined list.
     */
    public void setData(List<SmallPlaceWgy> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets a data row wired to the base class click listener. Every other type gets the
        // footer, so both methods must agree on the type values.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_venues_03, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            SmallPlaceWgy smallPlaceWgy = list.get(position);
            // Appending "" converts the value to a String; a null value shows as the text null.
            myViewHolder.mTvName.setText(smallPlaceWgy.getInterestedParties() + "");
        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer hides its text when isHasMore is false, so a list with nothing more to
            // load shows no load-more prompt.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Counts data rows only; the footer is not included in this number.
     */
    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
