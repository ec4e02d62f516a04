/*
 * Shows channel names as a single-choice category list. The row at index mPosition is drawn with a
 * highlight background and a bold label. The selection index is held here and read on every bind;
 * setmPosition only stores it, so the caller must refresh the list to move the highlight. Rows use
 * the same item_category layout as Case2Adapter, with the sum container hidden.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.utils.DialogListItem;

import java.util.ArrayList;
import java.util.List;

public class CaseAdapter extends BaseRecyclerViewAdapter {
    private List<DialogListItem.BodyBean.ChannelListBean> list = new ArrayList<>();
    private Context context;
    private onItemClickListener listener;

    /**
     * Index of the highlighted row. An int field starts at 0, so the first row is highlighted
     * until setmPosition changes it.
     */
    private int mPosition;
    public CaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the stored rows without notifying the RecyclerView, so a refresh call must follow.
     */
    public void setData(List<DialogListItem.BodyBean.ChannelListBean> list) {
            this.list.clear();
            this.list.addAll(list);
    }
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the click listener is passed; the holder hands null to the base class for long
        // clicks.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        DialogListItem.BodyBean.ChannelListBean channelListBean = list.get(position);
        myHolder.mTvCategory.setText(""+ channelListBean.getName());
        myHolder.mLl.setVisibility(View.GONE);

        // Both branches set background and typeface because holders are recycled. Without the else
        // branch, a view reused from the highlighted row would keep its highlight and bold text.
        if(position==getmPosition()){
            myHolder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
            myHolder.mTvCategory.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        }else{
            myHolder.itemView.setBackground(null);
            myHolder.mTvCategory.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_category)
        TextView mTvCategory;

        @BindView(com.garrenex.zhxl.R.id.ll)
        LinearLayout mLl;
        public MyViewHolder(final View view, BaseRecyclerViewAdapter.OnItemClickListener itemClick) {
            super(view,itemClick,null);
            ButterKnife.bind(this,view);
        }
    }

    public int getmPosition() {
        return mPosition;
    }

    /**
     * Stores the new index only; a following notifyDataSetChanged redraws the old and new rows.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public interface onItemClickListener {
        void itemClick(int postion);
    }
}
