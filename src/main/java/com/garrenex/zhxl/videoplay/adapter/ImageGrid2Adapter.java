/*
 * Shows a grid of items, each with an image from a drawable resource id and a name. At most one
 * item is marked as checked by a different text colour. The checked index lives in
 * currentCheckedItemPosition. check() stores it and redraws all rows, while
 * setDefaultCheckedItemPosition() only stores it, so the new index takes effect at the next bind.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.entity.NewModuleResponse;

import java.util.ArrayList;
import java.util.List;

public class ImageGrid2Adapter extends BaseRecyclerViewAdapter{
    private List<NewModuleResponse.BodyBean.ItemListBean> list=new ArrayList<>();
    private Context context;
    /**
     * 当前选中项的position，默认不选中（-1）
     */
    private int currentCheckedItemPosition;
    public ImageGrid2Adapter(Context context) {
        this.context = context;
        // -1 matches no position, so no row starts checked.
        currentCheckedItemPosition=-1;
    }

    public void setData(List<NewModuleResponse.BodyBean.ItemListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        // Redraws every row, which also reapplies the checked colour.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item111, parent, false), mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.mTv.setText(""+list.get(position).getNAME());
        // getPic() is used as a drawable resource id, not a URL.
        myHolder.mIv.setImageResource(list.get(position).getPic());

        // Each bind sets the colour in both branches, so a recycled view never keeps the checked
        // colour of the row it showed before.
        if(currentCheckedItemPosition==position){
            myHolder.mTv.setTextColor(Color.parseColor("#CB3C3C"));
        }else{
            myHolder.mTv.setTextColor(Color.parseColor("#888888"));
        }
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * 设置默认选中项的下标
     *
     * @param position 默认选中项的下标
     */
    public void setDefaultCheckedItemPosition(int position) {
        // Does not redraw; the new index shows only when rows are next bound.
        currentCheckedItemPosition = position;
    }

    /**
     * 获取当前选中项的下标
     *
     * @return 当前选中项的下标
     */
    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }
    /**
     * 选中item
     *
     * @param position 选中项的下标
     */
    public void check(int position) {
        // For example, check(2) after item 0 was checked stores 2 and redraws all rows. Item 0
        // goes back to the unchecked colour and item 2 takes the checked one.
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }
    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv)
        TextView mTv;
        @BindView(com.garrenex.zhxl.R.id.iv)
        ImageView mIv;

        public MyViewHolder(final View view, BaseRecyclerViewAdapter.OnItemClickListener itemClick) {
            // No long-click listener is passed to the base holder.
            super(view,itemClick,null);
            ButterKnife.bind(this,view);
        }
    }
}
