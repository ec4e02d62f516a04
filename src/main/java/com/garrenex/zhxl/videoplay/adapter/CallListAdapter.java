/*
 * Fills a list of channel entries, each row showing an icon, a location name, a creation time, a
 * status and a sort rank. setData only swaps the stored items, so the caller has to notify the
 * adapter to redraw. Each holder is built once from item_call_list and refilled for every position
 * it is bound to.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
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
import com.garrenex.zhxl.videoplay.utils.DialogListItem;

import java.util.ArrayList;
import java.util.List;

public class CallListAdapter extends BaseRecyclerViewAdapter  implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<DialogListItem.BodyBean.ChannelListBean> list = new ArrayList<>();
    private Context context;
    private int type;

    public CallListAdapter(Context context,int type) {
        this.context = context;
        this.type=type;

    }

    /**
     * Clears the stored list and refills it from the given items; it triggers no redraw itself.
     */
    public void setData(List<DialogListItem.BodyBean.ChannelListBean> beans) {
        list.clear();
        list.addAll(beans);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both the click and the long-click listener held by the base class are handed to each
        // holder.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) paramViewHolder;
        DialogListItem.BodyBean.ChannelListBean bean=list.get(position);

        // getPic is used as a drawable resource id, so it has to name an existing drawable.
        myViewHolder.mIvIcon.setImageResource(bean.getPic());
        myViewHolder.mTvTitle.setText("位置："+bean.getNAME());
        // Joining with "" turns each value into text, whatever its type; a null reference shows as
        // "null".
        myViewHolder.mTvTime.setText(""+bean.getCREATE_TIME());
        myViewHolder.mTvStatus.setText(""+bean.getSTATUS());
        myViewHolder.mTvRank.setText(""+bean.getSORT());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }



    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_title)
        TextView mTvTitle;
        @BindView(com.garrenex.zhxl.R.id.tv_rank)
        TextView mTvRank;
        @BindView(com.garrenex.zhxl.R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(com.garrenex.zhxl.R.id.tv_status)
        TextView mTvStatus;
        @BindView(com.garrenex.zhxl.R.id.tv_time)
        TextView mTvTime;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener, OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);


        }
    }


}
