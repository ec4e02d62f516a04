/*
 * Keeps a copy of the Trace rows and binds title, content and a date string per row. The date text
 * is reformatted through one shared SimpleDateFormat only when it parses as a long.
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
import com.garrenex.zhxl.entity.Trace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Notices: title, text and date per row. create_date is epoch milliseconds; any other text is
 * shown as it is.
 */
public class TraceListAdapter extends BaseRecyclerViewAdapter {
    private final List<Trace> list = new ArrayList<>();
    /**
     * Formats in the device's default time zone, so the same millisecond value can show a
     * different clock time on another device.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public TraceListAdapter(Context context) {
    }

    /** Copies the notices; the caller notifies the view. */
    public void setData(List<Trace> data) {
        list.clear();
        list.addAll(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trace, parent, false);
        return new MyViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder h = (MyViewHolder) holder;
        Trace trace = list.get(position);
        h.mTvTitle.setText(trace.getTitle());
        h.mTvContent.setText(trace.getContent());
        String date = trace.getCreate_date();
        // Long.parseLong throws NumberFormatException for null and for text that is not a plain
        // integer, so such values fall through unchanged. For example, "abc" is shown as "abc",
        // and a null date reaches setText as null, which shows empty text.
        try {
            date = format.format(new Date(Long.parseLong(date)));
        } catch (NumberFormatException e) {
            // not a millisecond value: shown as sent
        }
        h.mTvTime.setText(date);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
