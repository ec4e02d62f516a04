/*
 * Lists individual alarm events in a paged list, one row per event showing its status badge,
 * level, creation and happen times, type and camera address. It uses the same row ids as the
 * grouped event list but reads the fields straight from each item. It also hides the time-range
 * text, progress bar and progress text on every bind. View type 0 is an event row and any other
 * type is the load-more footer, shown only while isHasMore() is true. setData replaces the rows
 * and redraws.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.LoadMoreRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.entity.NewModuleResponse;

import java.util.ArrayList;
import java.util.List;

public class CallPliceList2Adapter extends LoadMoreRecyclerViewAdapter  implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<NewModuleResponse.BodyBean.ItemListBean> list = new ArrayList<>();
    private Context context;

    public CallPliceList2Adapter(Context context,RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    public void setData(List<NewModuleResponse.BodyBean.ItemListBean> beans) {
        list.clear();
        list.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same split as in onBindViewHolder: type 0 gets the event layout, every other type the
        // footer.
        if (viewType==0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list_msg3, parent, false), mOnItemClickListener, mOnLongItemClickListener);
        }else{
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        int viewType=getItemViewType(position);
        if (viewType==0) {
        final MyViewHolder myViewHolder = (MyViewHolder) paramViewHolder;
        NewModuleResponse.BodyBean.ItemListBean bean=list.get(position);
        // A null or empty status shows as "未处理", and that text also decides the badge colour
        // below.
        if (!TextUtils.isEmpty(bean.getStatus())) {
            myViewHolder.mTv1.setText(bean.getStatus()+"");
        }else {
            myViewHolder.mTv1.setText("未处理");
        }
        myViewHolder.mTv2.setText(""+bean.getEvent_level());
        myViewHolder.mTvTime.setText(bean.getCreate_time()+"");
        myViewHolder.mTvTitle.setText(bean.getCustom_type()+"");
        // happen_time is shown whole here, with no trimming to the time of day.
        myViewHolder.mTv4.setText(bean.getHappen_time()+"");
        myViewHolder.mTv5.setText(bean.getCamera_address()+"");
        // These three views exist in the row layout, but this list shows no range or progress, so
        // they are set to GONE each time a row is bound.
        myViewHolder.mTv6.setVisibility(View.GONE);
        myViewHolder.mPbProgressbar.setVisibility(View.GONE);
        myViewHolder.mTvProgress.setVisibility(View.GONE);
        // Red badge for "未处理", including the empty-status case above; green for any other text.
        if ("未处理".equals(myViewHolder.mTv1.getText().toString())){
            myViewHolder.mTv1.setBackgroundResource(R.drawable.ic_red);
        }else {
            myViewHolder.mTv1.setBackgroundResource(R.drawable.ic_green);
        }

        }else {
            ((LoadMoreViewHolder)paramViewHolder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Counts only the data rows, without the footer.
     */
    @Override
    protected int getActualItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Footer holder whose text shows or hides depending on whether more pages exist.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(com.garrenex.zhxl.R.id.tv_loadmore)
        TextView tvLoadmore;
        public LoadMoreViewHolder(View view){
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Event row holder: ButterKnife binds the fields when it is built, and the click and
     * long-click listeners pass to the base holder.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_title)
        TextView mTvTitle;
        @BindView(com.garrenex.zhxl.R.id.tv1)
        TextView mTv1;
        @BindView(com.garrenex.zhxl.R.id.tv2)
        TextView mTv2;
        @BindView(com.garrenex.zhxl.R.id.tv3)
        TextView mTv3;
        @BindView(com.garrenex.zhxl.R.id.tv4)
        TextView mTv4;
        @BindView(R.id.tv5)
        TextView mTv5;
        @BindView(com.garrenex.zhxl.R.id.tv_bjxq)
        TextView mTvBjxq;
        @BindView(com.garrenex.zhxl.R.id.tv6)
        TextView mTv6;
        @BindView(com.garrenex.zhxl.R.id.pb_progressbar)
        ProgressBar mPbProgressbar;
        @BindView(com.garrenex.zhxl.R.id.tv_progress)
        TextView mTvProgress;
        @BindView(com.garrenex.zhxl.R.id.tv_time)
        TextView mTvTime;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener, OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);

        }
    }


}
