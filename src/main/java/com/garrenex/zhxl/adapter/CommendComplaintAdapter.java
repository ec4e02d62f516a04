/*
 * Shows CommendComplaint records in a RecyclerView, one row per record with a date, a title, the
 * content and an acceptance label. The owner fills the list with setData and registers an
 * onItemClickListener with setListener. onBindViewHolder reads the record at each position, fills
 * the row's views, and wires a click on the row's LinearLayout to report that position back
 * through that listener. Rows are inflated from the fragment_pending layout.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.CommendComplaint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommendComplaintAdapter extends BaseRecyclerViewAdapter {

    /**
     * The adapter's own list; setData replaces its contents instead of keeping the caller's list.
     */
    private List<CommendComplaint> list = new ArrayList<>();
    private Context context;
    /**
     * Receives clicks from the row's LinearLayout. It is separate from the inherited
     * mOnItemClickListener, which is what the holder is given.
     */
    private onItemClickListener listener;

    public CommendComplaintAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries in but does not notify observers, so a refresh such as
     * notifyDataSetChanged has to be requested separately.
     */
    public void setData(List<CommendComplaint> data) {
        list.clear();
        list.addAll(data);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the base class's mOnItemClickListener and no long-click listener.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_pending, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final CommendComplaint complaint = list.get(position);
        // createDate holds milliseconds since the epoch as a decimal string. A non-numeric value
        // throws NumberFormatException. An empty or null value clears the time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(complaint.getCreateDate())) {
            viewHolder.mTvTime.setText(simpleDateFormat.format(new Date(Long.parseLong(complaint.getCreateDate()))));
        } else {
            viewHolder.mTvTime.setText("");
        }

        // The handler reports the position captured at bind time, which stays accurate only until
        // the row is bound again.
        viewHolder.mLlList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClick(position);
            }
        });

        viewHolder.mTvContent.setText(complaint.getContent());
        // Records with a dataType show their title; records without one fall back to their name.
        if (complaint.getDataType() != null) {
            viewHolder.mTvTitle.setText(complaint.getTitle());
        } else {
            viewHolder.mTvTitle.setText(complaint.getName());
        }

        // bpmStatus must be non-null here. The label is visible only for "B", and its text and
        // blue colour are set only when status is also non-null. Every other bpmStatus hides the
        // label.
        if (complaint.getBpmStatus().equals("B")) {
            viewHolder.mTvAcccepted.setVisibility(View.VISIBLE);
            if (complaint.getStatus() != null) {
                if (complaint.getBpmStatus().equals("B")) {
                    viewHolder.mTvAcccepted.setText("受理");
                    viewHolder.mTvAcccepted.setTextColor(Color.parseColor("#0176da"));
                } else if (complaint.getBpmStatus().equals("R")) {
                    viewHolder.mTvAcccepted.setText("拒绝");
                    viewHolder.mTvAcccepted.setTextColor(Color.parseColor("#fa3535"));
                }
            }
        } else {
            viewHolder.mTvAcccepted.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields through the matching generated
     * binding class.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.ll_list)
        LinearLayout mLlList;
        @BindView(R.id.tv_accccpted)
        TextView mTvAcccepted;


        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row clicks; it receives the adapter position.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }
}
