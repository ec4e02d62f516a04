/*
 * Shows a ranking list in which each row has a rank number, a rank icon, a name and a grade.
 * setData swaps the backing list. onBindViewHolder copies one MyScore into the row's views and
 * colours the rank by its value. Each row is built with the base class's click listener.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.MyScore;

import java.util.ArrayList;
import java.util.List;

public class MyScoreAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private List<MyScore> list = new ArrayList<>();

    public MyScoreAdapter(Context context) {
        this.context = context;

    }

    /**
     * Replaces the list contents without notifying the RecyclerView, so the caller must trigger a
     * refresh for new rows to appear.
     */
    public void setData(List<MyScore> myScores) {
        this.list.clear();
        list.addAll(myScores);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_rank, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        MyScore myScore = list.get(position);
        // getRank_url is used as a drawable resource id, not as a URL to load.
        viewHolder.ivRank.setImageResource(myScore.getRank_url());
        viewHolder.tvRank.setText(myScore.getRanknum());
        viewHolder.tvName.setText(myScore.getName());
        viewHolder.tvGrade.setText(myScore.getGrade());
        // The rank is parsed back from the text just set. For example, "2" is at most 3 and turns
        // red (#c00000), while "4" turns black. Text that is not a number throws
        // NumberFormatException.
        if (Integer.parseInt(viewHolder.tvRank.getText().toString().trim()) > 3) {
            viewHolder.tvRank.setTextColor(Color.parseColor("#ff000000"));
        } else {
            viewHolder.tvRank.setTextColor(Color.parseColor("#c00000"));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_grade)
        TextView tvGrade;
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
