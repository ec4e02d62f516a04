/*
 * Shows a list of Justice entries as icon-and-text rows. setData copies entries into the adapter's
 * own list. onCreateViewHolder inflates item_recycler_justice and hands the base class's click and
 * long-click listeners to each holder. onBindViewHolder writes each entry's icon resource and
 * content text.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Justice;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 资讯Adapter
 */
public class NewsCategoryAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Context context;
    private List<Justice> list = new ArrayList<>();

    public NewsCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the held entries without notifying the RecyclerView. Visible rows change only after
     * a later notify call or rebind, and a null argument fails in addAll.
     */
    public void setData(List<Justice> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_justice, parent, false),mOnItemClickListener,mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Justice entity = list.get(position);
        // getIcon must return a drawable resource id, because setImageResource loads by id.
        viewHolder.mIvIcon.setImageResource(entity.getIcon());
        viewHolder.mTvContent.setText(entity.getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View view,OnItemClickListener listener, OnLongItemClickListener longListener) {
            super(view,listener,longListener);
            ButterKnife.bind(this, view);
        }
    }
}
