/*
 * Draws leave-request rows for an approval list on top of LoadMoreListAdapter, which supplies the
 * load-more footer. This class implements createRow and bindRow, inflating an item_audit_leave row
 * and filling it from one Leave item with its category, period and status.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Leave;

/**
 * Leave requests waiting for (or past) approval: category, period and status per row, then the
 * load-more footer.
 */
public class AuditLeaveAdapter extends LoadMoreListAdapter<Leave> {

    public AuditLeaveAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_leave, parent, false);
        // mOnItemClickListener is read at the moment each row holder is created and handed to it.
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, Leave item) {
        MyViewHolder h = (MyViewHolder) holder;
        h.mTvContent.setText(item.getLeaveCategory());
        // The period is the start and end dates joined by "~", giving start~end; a null date shows
        // as the text "null".
        h.mTvTime.setText(item.getLeaveStartDate() + "~" + item.getLeaveEndDate());
        h.mTvStatus.setText(item.getStatusName());
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_status)
        TextView mTvStatus;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            // The third constructor argument is passed as null, as in the other holders here.
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
