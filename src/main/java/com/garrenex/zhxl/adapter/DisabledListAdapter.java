/*
 * Shows DisabledList rows (name, id card and type text) in a RecyclerView that extends
 * LoadMoreRecyclerViewAdapter. View type 0 is a data row and 10000 is the load-more footer.
 * setData replaces the adapter's copy of the rows and notifies the view. getActualItemCount
 * reports only the data rows to the base class. Row clicks go to an optional onItemClickListener.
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
import com.garrenex.zhxl.entity.DisabledList;

import java.util.ArrayList;
import java.util.List;

public class DisabledListAdapter extends LoadMoreRecyclerViewAdapter {
    private Context context;
    private List<DisabledList> list = new ArrayList<>();
    private onItemClickListener listener;

    public DisabledListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    public void setData(List<DisabledList> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets a footer holder inflated from the loadmore layout.
        if (viewType == 0)
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cl_sq, parent, false), mOnItemClickListener);
        return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only type 0 reads from list. The footer branch never indexes it.
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = ((MyViewHolder) holder);
            DisabledList listDetail = list.get(position);
            myHolder.mTvName.setText(listDetail.getName() + "");
            myHolder.mTvCjzh.setText(listDetail.getIdCard() + "");
            // Each value is concatenated with "", so a null field shows as "null".
            myHolder.mTvSqlx.setText(listDetail.getRType() + "");
            if (listener != null) {
                myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when this row was bound.
                        listener.itemClick(position);
                    }
                });
            }
        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer text is hidden with GONE, which takes no space, while isHasMore is false.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts data rows only and leaves out the footer.
        return list.size();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.tv_cjzh)
        TextView mTvCjzh;
        @BindView(R.id.tv_sqlx)
        TextView mTvSqlx;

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
