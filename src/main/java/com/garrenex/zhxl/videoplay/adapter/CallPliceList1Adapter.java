/*
 * Lists alarm groups in a paged list. Each row shows the group's current event with its status
 * badge, level, times, address and picture, plus how many of the group's events are checked. Rows
 * of view type 0 are event rows backed by list, and any other type is the load-more footer, whose
 * text shows only while isHasMore() is true. getActualItemCount reports just the data rows, and
 * setData replaces them and redraws. Binding parses the count fields as numbers, so an item whose
 * checked_count or count is not numeric makes the bind throw.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CallPliceList1Adapter extends LoadMoreRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<NewModuleResponse.BodyBean.ItemListBean> list = new ArrayList<>();
    private Context context;

    /**
     * The layout manager goes to the load-more base class.
     */
    public CallPliceList1Adapter(Context context, RecyclerView.LayoutManager layoutManager) {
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
        // Type 0 inflates the event row; every other type gets the footer layout.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list_msg1, parent, false), mOnItemClickListener, mOnLongItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        // The type is read again here so the holder can be cast to the class that
        // onCreateViewHolder made for it.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            final MyViewHolder myViewHolder = (MyViewHolder) paramViewHolder;
            NewModuleResponse.BodyBean.ItemListBean bean = list.get(position);
            // A null or empty status is shown as "未处理", and the badge colour further down is
            // chosen from this text.
            if (!TextUtils.isEmpty(bean.getCurrentEventInfo().getStatus())) {
                myViewHolder.mTv1.setText(bean.getCurrentEventInfo().getStatus() + "");
            } else {
                myViewHolder.mTv1.setText("未处理");
            }
            myViewHolder.mTv2.setText("" + bean.getCurrentEventInfo().getEvent_level());
            myViewHolder.mTvTime.setText(bean.getCurrentEventInfo().getCreate_time() + "");
            myViewHolder.mTvTitle.setText(bean.getCurrentEventInfo().getCustom_type() + "");
            // A 19-character happen_time containing a space, as in the pattern "yyyy-MM-dd
            // HH:mm:ss", is cut to its second space-separated part, "HH:mm:ss". Any other value is
            // shown whole.
            if (bean.getCurrentEventInfo().getHappen_time().length() == 19 && bean.getCurrentEventInfo().getHappen_time().contains(" ")) {
                myViewHolder.mTv4.setText("报警时间  " + bean.getCurrentEventInfo().getHappen_time().split(" ")[1]);
            } else {
                myViewHolder.mTv4.setText("报警时间  " + bean.getCurrentEventInfo().getHappen_time());
            }
            myViewHolder.mTv5.setText(bean.getCurrentEventInfo().getCamera_address() + "");
            myViewHolder.mTvProgress.setText(bean.getChecked_percent() + "");
            // Both counts arrive as strings. parseFloat throws NumberFormatException on text that
            // is not a number and NullPointerException on null.
            float checkedCount = Float.parseFloat(bean.getChecked_count());
            float count = Float.parseFloat(bean.getCount());
            float num = 0;
            // The ratio is only computed when something is checked, so nothing checked gives 0
            // without dividing. For example, 3 checked of 12 gives 25.0, which reaches the bar as
            // the int 25.
            if (checkedCount > 0) {
                num = checkedCount / count * 100;
            }
            myViewHolder.mPbProgressbar.setProgress((int) num);
            // With no image URL the default drawable is loaded instead. In both cases that
            // drawable also serves as placeholder and error image, and the picture is resized to
            // 240 by 180 and center-cropped.
            if (TextUtils.isEmpty(bean.getCurrentEventInfo().getImage_url())) {
                Picasso.with(context)
                        .load(R.drawable.aio_image_default_round)
                        .error(R.drawable.aio_image_default_round)
                        .placeholder(R.drawable.aio_image_default_round)
                        .resize(240, 180)
                        .centerCrop()
                        .into(myViewHolder.mIv);
            } else {
                Picasso.with(context)
                        .load(bean.getCurrentEventInfo().getImage_url())
                        .error(R.drawable.aio_image_default_round)
                        .placeholder(R.drawable.aio_image_default_round)
                        .resize(240, 180)
                        .centerCrop()
                        .into(myViewHolder.mIv);
            }
            // When start_time and end_time are both 19 characters long, only the time part of
            // end_time is kept and its seconds are dropped, so "HH:mm:ss" becomes "HH:mm". That
            // time is shown after "到" and before the total count.
            if (bean.getStart_time().length()==19&& bean.getEnd_time().length()==19){
                String mStart[]=bean.getStart_time().split(" ");
                String mEnd[]=bean.getEnd_time().split(" ");
                String mEndfen=mEnd[1].substring(0,mEnd[1].lastIndexOf(":"));
                myViewHolder.mTv6.setText("到"+mEndfen+"  总数"+bean.getCount());
            }else {
                // Otherwise everything before the last colon of end_time is kept. A value with no
                // colon is shown whole.
                int mEndColon=bean.getEnd_time().lastIndexOf(":");
                String mEndfen=mEndColon>=0?bean.getEnd_time().substring(0,mEndColon):bean.getEnd_time();
                myViewHolder.mTv6.setText("到"+mEndfen+"  总数"+bean.getCount());
            }

            // Because this reads the text set above, both an empty status and an explicit "未处理"
            // get the red badge; any other status gets green.
            if ("未处理".equals(myViewHolder.mTv1.getText().toString())) {
                myViewHolder.mTv1.setBackgroundResource(R.drawable.ic_red);
            } else {
                myViewHolder.mTv1.setBackgroundResource(R.drawable.ic_green);
            }
        } else {
            ((LoadMoreViewHolder) paramViewHolder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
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
     * Footer holder: ButterKnife binds tvLoadmore from itemView, which is the view passed to
     * super.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for event rows. ButterKnife fills the fields from the row layout when the holder is
     * built, and both listeners go to the base holder.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv6)
        TextView mTv6;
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
        @BindView(com.garrenex.zhxl.R.id.iv)
        ImageView mIv;

        @BindView(com.garrenex.zhxl.R.id.tv_bjxq)
        TextView mTvBjxq;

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
