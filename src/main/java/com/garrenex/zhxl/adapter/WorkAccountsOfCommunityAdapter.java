/*
 * Shows FemeRecWbj records as RecyclerView rows, each with a committee name, code and date. A
 * load-more row shows its text only while isHasMore() is true. setData replaces the backing list
 * and redraws every row, and getActualItemCount reports only the real records to the load-more
 * base class. View type 0 creates an item row, and any other type creates a load-more row. Item
 * clicks reach the listener given to setListener with the row's current adapter position.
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
import com.garrenex.zhxl.entity.FemeRecWbj;

import java.util.ArrayList;
import java.util.List;

public class WorkAccountsOfCommunityAdapter extends LoadMoreRecyclerViewAdapter {

    private Context context;
    /**
     * The adapter's own copy of the records. setData copies into it, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    private List<FemeRecWbj> list = new ArrayList<>();
    private onItemClickListener listener;


    public WorkAccountsOfCommunityAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * data must be non-null, since ArrayList.addAll throws on null.
     */
    public void setData(List<FemeRecWbj> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zzb_02, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final MyViewHolder viewHolder = (MyViewHolder) holder;
            FemeRecWbj femeRecWbj = list.get(position);
            if (listener != null) {
                // The position is read when the click happens rather than taken from position, so
                // a row moved by later inserts or removals reports its current index. NO_POSITION
                // is ignored.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                            listener.itemClick(adapterPosition);
                        }
                    }
                });
            }
            viewHolder.mTvSelect.setVisibility(View.VISIBLE);
            // Concatenating with "" turns each value into text, so a null getter result is shown
            // as the word null.
            viewHolder.mTvStreet.setText("" + femeRecWbj.getCommitteeName());
            viewHolder.mTvName.setText("" + femeRecWbj.getCode());
            viewHolder.mTvSum.setText("" + femeRecWbj.getDate());
            viewHolder.mTvName1.setText("编号");
            viewHolder.mTvName2.setText("日期");

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_street)
        TextView mTvStreet;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_name1)
        TextView mTvName1;
        @BindView(R.id.tv_name2)
        TextView mTvName2;
        @BindView(R.id.tv_select)
        TextView mTvSelect;


        public MyViewHolder(View view, BaseRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
            // The null third argument goes to OnItemClickViewHolder. ButterKnife.bind then fills
            // the annotated fields through the matching _ViewBinding class.
            super(view, onItemClickListener,null);
            ButterKnife.bind(this, view);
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


    public interface onItemClickListener {
        void itemClick(int position);
    }
}
