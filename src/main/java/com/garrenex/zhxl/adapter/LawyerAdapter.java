/*
 * Lists lawyers in a RecyclerView, one item_lawyer_list row each, showing name, duty and expertise
 * behind fixed label prefixes plus a head picture. setData copies entries into the adapter's own
 * list. onBindViewHolder reads that list by position, and getItemCount returns its size, so both
 * stay consistent.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Lawyer;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class LawyerAdapter extends BaseRecyclerViewAdapter {

    private List<Lawyer> mLawyerList = new ArrayList<>();
    private Context mContext;
    private onItemClickListener listener;

    public LawyerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Copies into mLawyerList and calls no notify method. A null argument throws after the old
     * entries are cleared.
     */
    public void setData(List<Lawyer> list) {
        this.mLawyerList.clear();
        this.mLawyerList.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Lawyer lawyer = mLawyerList.get(position);
        viewHolder.mTvName.setText("姓  名:" + lawyer.getName());
        // A null duty leaves only the label instead of appending the text "null".
        if (lawyer.getDuty() == null) {
            viewHolder.mTvZhiWei.setText("职 务: ");
        } else {
            viewHolder.mTvZhiWei.setText("职 务: " + lawyer.getDuty());
        }
        // Expertise has no null check, so a null value is shown as the text "null" after the
        // label.
        viewHolder.mTvZhuanChang.setText("专 长: " + lawyer.getExpertise());
        // A null or empty URL falls back to the bundled drawable. Setting it explicitly also
        // replaces a picture left over from a recycled row.
        if (!TextUtils.isEmpty(lawyer.getHeadPicUrl())) {
            ImageLoadUtil.INSTANCE.loadImage(viewHolder.mIvIcon, lawyer.getHeadPicUrl());
        } else {
            viewHolder.mIvIcon.setImageResource(R.drawable.ic_lvshijianjie);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches return the size, for example 0 for an empty list and 5 for five lawyers.
        return mLawyerList.size() == 0 ? 0 : mLawyerList.size();
    }

    /**
     * Fields are filled by ButterKnife through LawyerAdapter$MyViewHolder_ViewBinding when the
     * holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_zhiwei)
        TextView mTvZhiWei;
        @BindView(R.id.tv_zhuanchang)
        TextView mTvZhuanChang;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callback type taking the clicked row position.
     */
    public interface onItemClickListener {
        void itemClick(int pos);
    }

}
