/*
 * Lists supervision notices, showing each one's issue code, read count and opinion count. setData
 * copies the rows and notifies the view itself, unlike the setData methods of the book and
 * application adapters here. Holders extend OnItemClickViewHolder, so taps reach
 * mOnItemClickListener.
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
import com.garrenex.zhxl.entity.CaseNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * Supervision notices (通报单): issue code, read count and opinion count per row.
 */
public class CaseNoticeAdapter extends BaseRecyclerViewAdapter {
    /**
     * This list is filled only by setData; getItemCount and binding both read it.
     */
    private final List<CaseNotice> list = new ArrayList<>();

    /** Copies the rows and redraws. */
    public void setData(List<CaseNotice> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_notice, parent, false);
        // The listener passed in is mOnItemClickListener as it stands when this holder is created.
        return new NoticeHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeHolder h = (NoticeHolder) holder;
        CaseNotice notice = list.get(position);
        h.mTvTitle.setText(notice.getCode());
        // The label and the count are concatenated, so a read count of 3 shows as "已阅 3".
        h.mTvRead.setText("已阅 " + notice.getReadCount());
        // The opinion count comes from getYjCount; a count of 0 shows as "意见 0".
        h.mTvOpinion.setText("意见 " + notice.getYjCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class NoticeHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_read)
        TextView mTvRead;
        @BindView(R.id.tv_opinion)
        TextView mTvOpinion;

        NoticeHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
