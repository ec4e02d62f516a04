/*
 * Shows a list of VolunteerList entries, each row with a time, a title and an image. setData
 * copies the given entries into the adapter's own list and refreshes everything, and
 * onBindViewHolder reads from that copy by position. Row clicks go through the base class's
 * mOnItemClickListener, which each holder receives when it is created.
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
import com.garrenex.zhxl.entity.VolunteerList;

import java.util.ArrayList;
import java.util.List;

public class VolunteerAdapter extends BaseRecyclerViewAdapter {

    /**
     * The adapter's own list: setData clears and refills it, so later adds or removes in the
     * caller's list do not show here.
     */
    private List<VolunteerList> list = new ArrayList<>();
    private Context mContext;

    public VolunteerAdapter(Context mContext){
        this.mContext=mContext;
    }

    public void setData(List<VolunteerList> mlist) {
        // Clearing before addAll makes each call a replacement, not an append; a null argument
        // throws at addAll after the list is already emptied.
        list.clear();
        list.addAll(mlist);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        // Each row is inflated from item_rv_zyz, and the current click listener is handed to the
        // holder.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_zyz, parent, false),mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        final MyViewHolder myViewHolder= (MyViewHolder) holder;
        VolunteerList model=list.get(position);
        myViewHolder.mTvTime.setText(model.getTime());
        myViewHolder.mTvTitle.setText(model.getTitle());
        // getIcon() must return a drawable resource id, because setImageResource takes an int
        // resource.
        myViewHolder.mIvImg.setImageResource(model.getIcon());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The base holder stores the listener first; ButterKnife.bind then fills the three fields
     * through the matching ViewBinding class.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;

        @BindView(R.id.iv_img)
        ImageView mIvImg;

        public MyViewHolder(View itemView,  BaseRecyclerViewAdapter.OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
