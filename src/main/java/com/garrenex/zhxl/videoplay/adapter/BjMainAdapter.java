/*
 * Shows chart items as category rows, each with a name label and a count, and highlights one
 * selected row. setData replaces the whole list and redraws. onBindViewHolder formats the name and
 * count, then picks colours by comparing the row position with mPosition. Selection lives only in
 * mPosition, so a caller that changes it through setmPosition has to refresh the adapter for the
 * highlight to move.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lihang.chart.utils.ChartCircleItem;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;

import java.util.ArrayList;
import java.util.List;

public class BjMainAdapter extends BaseRecyclerViewAdapter {
    private List<ChartCircleItem> list = new ArrayList<>();
    private Context context;
    private BjMainAdapter.onItemClickListener listener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until a caller
     * sets another index, and a value outside the list highlights nothing.
     */
    private int mPosition;

    public BjMainAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after setData runs again.
     */
    public void setData(List<ChartCircleItem> beans) {
        list.clear();
        list.addAll(beans);
        notifyDataSetChanged();
    }

    public void setListener(BjMainAdapter.onItemClickListener adapterListener) {
        listener = adapterListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets the base class's click listener and no long-click listener.
        return new BjMainAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        final BjMainAdapter.MyViewHolder myViewHolder = (BjMainAdapter.MyViewHolder) paramViewHolder;
        ChartCircleItem item = list.get(position);
        // Every "报警" is removed from the name first. Only when what remains is exactly "温度" is
        // "检测" appended, so "温度报警" shows as "温度检测" and any other name shows just its remainder.
        if("温度".equals(item.getName().replace("报警", ""))){
            myViewHolder.mTvCategory.setText(item.getName().replace("报警", "") + "检测");
        }else{
            myViewHolder.mTvCategory.setText( item.getName().replace("报警", "") + "");
        }
        // Counts above 99 are capped for display: 120 shows as "99+", while 99 shows as "99".
        if (item.getValue() > 99) {
            myViewHolder.mTv.setText("99+");
        } else {
            myViewHolder.mTv.setText(item.getValue() + "");
        }
        // Rows are recycled, so both branches set background and text colour; a reused row would
        // otherwise keep the colours of its previous position.
        if (position == getmPosition()) {
            myViewHolder.mLl.setBackgroundColor(Color.WHITE);
            myViewHolder.mTvCategory.setTextColor(Color.BLACK);
        } else {
            myViewHolder.mLl.setBackgroundColor(Color.parseColor("#F7F8FA"));
            myViewHolder.mTvCategory.setTextColor(Color.parseColor("#888888"));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_category)
        TextView mTvCategory;
        @BindView(com.garrenex.zhxl.R.id.tv)
        TextView mTv;
        @BindView(com.garrenex.zhxl.R.id.ll)
        LinearLayout mLl;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView, onItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }


    public int getmPosition() {
        return mPosition;
    }

    /**
     * Only stores the index and does not redraw, so notify the adapter afterwards.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

}
