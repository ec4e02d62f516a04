/*
 * Lists community campaign entries in a RecyclerView, each row showing a creation time, a
 * shortened title and introduction, and a guide picture. setData copies entries into the adapter's
 * own list. onBindViewHolder formats the entry at the given position into the views ButterKnife
 * bound when the row was inflated. onItemClick shows the clicked position as a toast.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Community;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CampaignAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<Community> list = new ArrayList<>();
    private Context context;
    public CampaignAdapter(Context context) {
        this.context = context;
    }
    public void setData(List<Community> list){
        this.list.clear();
        this.list.addAll(list);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_campaign, viewGroup, false),
                mOnItemClickListener, mOnLongItemClickListener);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final Community campaign = list.get(position);
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createDate must be epoch milliseconds as a decimal string; an empty or null value makes
        // parseLong throw NumberFormatException.
        viewHolder.mTvTime.setText(""+time.format(new Date(Long.parseLong(campaign.getCreateDate()))));
        // Introductions of up to 32 characters are shown whole. Longer ones keep their first 31
        // characters plus "...", so a 40-character introduction becomes 34 characters. A null
        // introduction throws here.
        if (campaign.getIntroduction().length() > 32) {
            viewHolder.mTvContent.setText(campaign.getIntroduction().substring(0, 31) + "...");
        } else {
            viewHolder.mTvContent.setText(campaign.getIntroduction());
        }
        // Titles follow the same rule with a 15-character limit: a 20-character title keeps 14
        // characters and ends in "...".
        if (campaign.getTitle().length() > 15) {
            viewHolder.mTvTitle.setText(campaign.getTitle().substring(0, 14) + "...");
        } else {
            viewHolder.mTvTitle.setText(campaign.getTitle());
        }
        // ImageLoadUtil loads the remote picture, and an empty URL falls back to the default round
        // drawable.
        if (!TextUtils.isEmpty(campaign.getTitlePicUrl())) {
            ImageLoadUtil.INSTANCE.loadImage(viewHolder.mIvGuide, campaign.getTitlePicUrl());
        } else {
            viewHolder.mIvGuide.setImageResource(R.drawable.aio_image_default_round);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_guide)
        ImageView mIvGuide;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener,
                            OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);

        }
    }
}
