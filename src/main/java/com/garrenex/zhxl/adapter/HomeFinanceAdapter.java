/*
 * Lists market quotes on the home screen, one row each with current price, name and change
 * percent. Missing values show "--". The sign of the change percent picks green or red for the
 * price and the percent. For three named futures-price rows the percent view is hidden. Rows come
 * only from setData, which copies them into the adapter's own list.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.FinanceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页贵金属
 */
public class HomeFinanceAdapter extends BaseRecyclerViewAdapter {
    /**
     * Owned copy that setData refills. Its size is the item count.
     */
    private List<FinanceInfo> list = new ArrayList<>();
    private Context context;//上下文
    private HomeFinanceAdapter.onItemClickListener listener;
    private String other2 = "";
    private String other1;

    public HomeFinanceAdapter(Context context) {
        this.context = context;
    }

    public void setOther1(String other1) {
        this.other1 = other1;
    }

    public void setOther2(String other2) {
        this.other2 = other2;
    }

    /**
     * Replaces all rows and redraws. A null argument makes addAll throw.
     */
    public void setData(List<FinanceInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one row layout exists, so viewType is ignored.
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_home_finance, parent, false);
        // Item clicks go through the base class's mOnItemClickListener.
        return new MyViewHolder(itemView, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final FinanceInfo item = list.get(position);
        // Green is the default color for the price. Only a positive change below can turn it red.
        if (TextUtils.isEmpty(item.getDqj())) {
            myHolder.mTvSum.setText("--");
            myHolder.mTvSum.setTextColor(context.getResources().getColor(R.color.green_dark ));
        } else {
            myHolder.mTvSum.setText("" +item.getDqj());
            myHolder.mTvSum.setTextColor(context.getResources().getColor(R.color.green_dark ));
        }
        if (TextUtils.isEmpty(item.getZzmc())) {
            myHolder.mTvTitle.setText("--");
            myHolder.mTvTitle.setTextColor(context.getResources().getColor(R.color.black ));
        } else {
            myHolder.mTvTitle.setText("" +item.getZzmc());
            myHolder.mTvTitle.setTextColor(context.getResources().getColor(R.color.black ));
        }

        if (TextUtils.isEmpty(item.getChangePer())){
            myHolder.mTvPer.setText("--");
            myHolder.mTvPer.setTextColor(context.getResources().getColor(R.color.green_dark ));
        }else {
            myHolder.mTvPer.setText("" +item.getChangePer());
            myHolder.mTvPer.setTextColor(context.getResources().getColor(R.color.green_dark ));

            // A leading minus marks a fall and keeps both texts green. The percent is known to be
            // non-empty here, so substring(0,1) cannot fail.
            if (item.getChangePer().contains("-") && item.getChangePer().substring(0,1).equals("-")){
                myHolder.mTvPer.setTextColor(context.getResources().getColor(R.color.green_dark));
                myHolder.mTvSum.setTextColor(context.getResources().getColor(R.color.green_dark));
            }else  if (TextUtils.isEmpty(item.getChangePer())){
                myHolder.mTvPer.setTextColor(context.getResources().getColor(R.color.green_dark));
            }else if (TextUtils.isEmpty(item.getDqj())){
                myHolder.mTvSum.setTextColor(context.getResources().getColor(R.color.green_dark));
            }else if(!item.getChangePer().contains("-")){
                myHolder.mTvPer.setTextColor(Color.parseColor("#E51C23"));
                myHolder.mTvSum.setTextColor(Color.parseColor("#E51C23"));
            }
        }

        // Both branches are needed because holders are recycled. Otherwise, a percent view hidden
        // for a futures row would stay hidden on a reused row.
        if ("黄金期货最新价".equals(item.getZzmc()) || "原油期货最新价".equals(item.getZzmc()) || "白银期货最新价".equals(item.getZzmc())){
            myHolder.mTvPer.setVisibility(View.GONE);
        }else {
            myHolder.mTvPer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_per)
        TextView mTvPer;

        public MyViewHolder(View itemView, OnItemClickListener mOnItemClickListener) {
            super(itemView, mOnItemClickListener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
