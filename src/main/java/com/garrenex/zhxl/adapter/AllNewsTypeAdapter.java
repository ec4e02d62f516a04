/*
 * Binds each news category name into a grid cell and marks the cell at curPosition as selected, so
 * the layout's selected-state styling picks out the current category. The list and curPosition are
 * fixed at construction. Clicks reach mOnItemClickListener through OnItemClickViewHolder.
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
import com.garrenex.zhxl.entity.response.NewsTypeBean;

import java.util.List;

/**
 * Grid of all news categories; the category shown at curPosition is drawn selected.
 */
public class AllNewsTypeAdapter extends BaseRecyclerViewAdapter {
    private final List<NewsTypeBean.BodyBean.NewsTypeListBean> list;
    private final int curPosition;

    public AllNewsTypeAdapter(List<NewsTypeBean.BodyBean.NewsTypeListBean> list, int curPosition) {
        // The list is kept by reference, so any change the owner makes to it shows up only after
        // that owner notifies the adapter.
        this.list = list;
        // This is compared with adapter positions; a value outside 0 to size-1, such as -1, leaves
        // every cell unselected.
        this.curPosition = curPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_news_type, parent, false);
        // mOnItemClickListener is read at the moment each holder is created.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        h.mTvName.setText(list.get(position).getName());
        // Selection is set on every bind, true or false, so a recycled cell that was selected at
        // another position is reset.
        h.mTvName.setSelected(position == curPosition);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
