/*
 * Shows a complaint's processing steps as a vertical timeline in a RecyclerView. setData copies
 * ComplaintFlowList entries into traceList, which getItemCount, getItemViewType and
 * onBindViewHolder all read. getItemViewType sorts each row into first, middle or last by its
 * position. onBindViewHolder uses that type to choose which connector lines are shown, and also
 * fills in the step's handler, result, node name and formatted check date. Row views come from
 * item_status through the ViewHolder, whose fields ButterKnife fills.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.ComplaintFlowList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatusListAdapter extends BaseRecyclerViewAdapter
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * setData replaces this list's contents rather than keeping the caller's list, so later
     * changes to the caller's list are not seen here.
     */
    private List<ComplaintFlowList> traceList = new ArrayList<>();
    private onItemClickListener listener;
    private Context context;

    private final static int TYPE_TOP = 0;
    private final static int TYPE_NORMAL = 1;
    private final static int TYPE_FINAL = 2;

    public StatusListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then copies, so a null list throws NullPointerException from addAll after the old
     * rows are already gone.
     */
    public void setData(List<ComplaintFlowList> list) {
        traceList.clear();
        traceList.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_status, parent, false);
        // The click listeners come from BaseRecyclerViewAdapter, and the same layout is inflated
        // for every view type.
        return new ViewHolder(view, mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ComplaintFlowList flowList = traceList.get(position);
        viewHolder.tvPerson.setText(flowList.getCheck_user_name());
        viewHolder.tvResult.setText(flowList.getCheck_result());
        viewHolder.tvContent.setText(flowList.getNode_name());
        // Rows with a null or empty check date clear tvTime. Text that is not a number
        // throws NumberFormatException from parseLong.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // check date is a millisecond timestamp
        if (!TextUtils.isEmpty(flowList.getCheck_date())) {
            // The timestamp is shown as a date in the device's default time zone.
            viewHolder.tvTime.setText(simpleDateFormat.format(new Date(Long.parseLong(flowList.getCheck_date()))));
        } else {
            viewHolder.tvTime.setText("");
        }
        // The first row hides the line above its dot, and the last row hides the line below it.
        // RecyclerView reuses holders only within one view type, so a holder changed for the last
        // row is rebound only to a last row.
        if (getItemViewType(position) == TYPE_TOP) {
            viewHolder.tvTopLine.setVisibility(View.INVISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        } else if (getItemViewType(position) == TYPE_NORMAL) {
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
        } else if (getItemViewType(position) == TYPE_FINAL) {
            viewHolder.tvTopLine.setVisibility(View.VISIBLE);
            viewHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
            viewHolder.tvFinalLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return traceList.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Position 0 is checked first, so in a one-row list that row is TYPE_TOP and keeps its bottom
     * line. With three rows the types are 0 → TOP, 1 → NORMAL and 2 → FINAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == traceList.size() - 1) {
            return TYPE_FINAL;
        } else {
            return TYPE_NORMAL;
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    /**
     * The click listeners go to OnItemClickViewHolder before ButterKnife.bind fills the seven
     * fields from itemView.
     */
    public class ViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.tvDot)
        TextView tvDot;
        @BindView(R.id.tvFinalLine)
        TextView tvFinalLine;

        public ViewHolder(View itemView, OnItemClickListener mOnItemClickListener, OnLongItemClickListener mOnLongItemClickListener) {
            super(itemView, mOnItemClickListener, mOnLongItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
