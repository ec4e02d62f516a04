/*
 * Lists Zrdw records by their zzbm code, one item_zrdw_home row each. setData copies the given
 * list into the adapter's own list and redraws every row. getItemCount reports that list's size,
 * so binding by position stays within it. Each holder receives the base class's
 * mOnItemClickListener when it is created.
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
import com.garrenex.zhxl.entity.Zrdw;

import java.util.ArrayList;
import java.util.List;

public class ZrdwHomeAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private List<Zrdw> list = new ArrayList<>();

    public ZrdwHomeAdapter(Context context) {
        this.context = context;
    }

    /**
     * data must be non-null, since ArrayList.addAll throws on null.
     */
    public void setData(List<Zrdw> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zrdw_home, parent, false), mOnItemClickListener);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder viewHolder = (MyViewHolder) holder;
        Zrdw zrdw = list.get(position);
        viewHolder.mTvZrdw.setText(zrdw.getZzbm());


    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_zrdw)
        TextView mTvZrdw;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            // ButterKnife.bind fills mTvZrdw and mIvSelect through
            // ZrdwHomeAdapter$MyViewHolder_ViewBinding.
            super(view, onItemClickListener,null);
            ButterKnife.bind(this, view);
        }
    }
}
