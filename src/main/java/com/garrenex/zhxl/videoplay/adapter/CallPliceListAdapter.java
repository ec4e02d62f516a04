/*
 * Binds alarm-event groups to a paging list. Each row shows the current event's status, level,
 * times, type and camera address, plus a time window with the total alarm count and a progress bar
 * of how many alarms were checked. setData replaces the whole list and redraws it. The base
 * adapter decides each position's view type: 0 is a data row, and any other value is a load-more
 * footer whose text follows isHasMore(). Row views are located through ButterKnife when each
 * holder is built, and every data-row holder receives the base class's click and long-click
 * listeners.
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

public class CallPliceListAdapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    /**
     * Rows owned by the adapter. setData clears and refills this list instead of keeping the
     * caller's list, so later changes to the caller's list reach the adapter only through another
     * setData call.
     */
    private List<NewModuleResponse.BodyBean.ItemListBean> list = new ArrayList<>();
    private Context context;

    public CallPliceListAdapter(Context context, RecyclerView.LayoutManager layoutManager) {
        super(layoutManager);
        this.context = context;
    }

    /**
     * Replaces all rows with the given items and redraws every row. The argument must be non-null,
     * since addAll needs a collection.
     */
    public void setData(List<NewModuleResponse.BodyBean.ItemListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates a data row wired to the base class's click and long-click listeners; any
        // other type inflates the shared load-more footer.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list_msg, parent, false), mOnItemClickListener,mOnLongItemClickListener);
        } else {
            return new LoadMoreViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false)));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            NewModuleResponse.BodyBean.ItemListBean itemListBean = list.get(position);
            // A null or empty status falls back to the unhandled label, so the status badge is
            // never blank.
            if (!TextUtils.isEmpty(itemListBean.getCurrentEventInfo().getStatus())) {
                myHolder.mTv1.setText(""+itemListBean.getCurrentEventInfo().getStatus());
            } else {
                myHolder.mTv1.setText("未处理");
            }
            // The "" + prefix turns each getter's value into text before setText.
            myHolder.mTv2.setText(""+itemListBean.getCurrentEventInfo().getEvent_level());
            myHolder.mTvTime.setText(""+itemListBean.getCurrentEventInfo().getCreate_time());
            myHolder.mTvTitle.setText(""+itemListBean.getCurrentEventInfo().getCustom_type());
            myHolder.mTv4.setText(""+itemListBean.getCurrentEventInfo().getHappen_time());
            myHolder.mTv5.setText(""+itemListBean.getCurrentEventInfo().getCamera_address());
            String startTime;
            String endTime;
            // "yyyy-MM-dd HH:mm:ss": show only the time part
            if(itemListBean.getStart_time().length()==19&&itemListBean.getEnd_time().length()==19){
                // Both values must be exactly 19 characters to reach this branch. Splitting on the
                // single space leaves the time at index 1, so a window from a day's 08:00:00 to
                // 09:30:00 shows as "08:00:00-09:30:00", followed by the total-alarms label and
                // the count.
                String[] s1 = itemListBean.getStart_time().split(" ");
                String[] s2 = itemListBean.getEnd_time().split(" ");
                startTime = s1[1];
                endTime = s2[1];
                myHolder.mTv6.setText(startTime+"-"+endTime+"  报警总数"+itemListBean.getCount());
            }else{
                // Values of any other length are shown as received, with the same total-alarms
                // suffix.
                startTime = itemListBean.getStart_time();
                endTime = itemListBean.getEnd_time();
                myHolder.mTv6.setText(startTime+"-"+endTime+"  报警总数"+itemListBean.getCount());
            }

            // The percent text comes straight from checked_percent, while the bar below is
            // recomputed from the two counts, so the two displays are set independently.
            myHolder.mTvProgress.setText(""+itemListBean.getChecked_percent());

            // Both counts arrive as strings and must hold numeric text, because Float.parseFloat
            // throws on anything else.
            float checkedCount = Float.parseFloat(itemListBean.getChecked_count());
            float count = Float.parseFloat(itemListBean.getCount());

            // The bar stays at 0 unless at least one alarm was checked. For example, 3 checked of
            // 12 gives 3 / 12 * 100 = 25. The int cast drops any fraction, so 1 of 3 shows 33.
            float p = 0;
            if (checkedCount > 0) {
                p = checkedCount / count * 100;
            }
            myHolder.mPbProgressbar.setProgress((int) p);

            // The badge colour is chosen from the text just set. Both the fallback and a status
            // that already reads as unhandled get red; every other status gets green.
            String statusText = myHolder.mTv1.getText().toString();
            if ("未处理".equals(statusText)) {
                myHolder.mTv1.setBackgroundResource(R.drawable.ic_red);
            } else {
                myHolder.mTv1.setBackgroundResource(R.drawable.ic_green);
            }
        } else {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the entries in list; the footer row is not among them.
        return list.size();
    }


    /**
     * 加载更多ViewHolder
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item ViewHolder
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv1)
        TextView mTv1;
        @BindView(com.garrenex.zhxl.R.id.tv2)
        TextView mTv2;
        @BindView(com.garrenex.zhxl.R.id.tv3)
        TextView mTv3;
        @BindView(com.garrenex.zhxl.R.id.tv_bjxq)
        TextView mTvBjxq;
        @BindView(com.garrenex.zhxl.R.id.tv_time)
        TextView mTvTime;
        @BindView(com.garrenex.zhxl.R.id.tv_title)
        TextView mTvTitle;
        @BindView(com.garrenex.zhxl.R.id.tv4)
        TextView mTv4;
        /**
         * tv5 is resolved from this module's R, while the other ids here come from the library's
         * R.
         */
        @BindView(R.id.tv5)
        TextView mTv5;
        @BindView(com.garrenex.zhxl.R.id.tv6)
        TextView mTv6;
        @BindView(com.garrenex.zhxl.R.id.tv_progress)
        TextView mTvProgress;
        @BindView(com.garrenex.zhxl.R.id.pb_progressbar)
        ProgressBar mPbProgressbar;
        /**
         * Hands both listeners to OnItemClickViewHolder, then binds every annotated view; the
         * fields stay null until bind runs.
         */
        public MyViewHolder(View view,BaseRecyclerViewAdapter.OnItemClickListener itemClick,BaseRecyclerViewAdapter.OnLongItemClickListener itemLongClick) {
            super(view,itemClick,itemLongClick);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }
}
