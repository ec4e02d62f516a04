/*
 * Shows channel entries as cards with an image, a name, a key line and a number taken from the
 * sort field. Items come in through setData, which copies them but does not redraw, so the caller
 * notifies the adapter after calling it. Views are inflated once per holder from item_call and
 * refilled for each position in onBindViewHolder.
 */
package com.garrenex.zhxl.videoplay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.OnItemClickViewHolder;
import com.garrenex.zhxl.videoplay.R;
import com.garrenex.zhxl.videoplay.utils.DialogListItem;

import java.util.ArrayList;
import java.util.List;

public class CallPliceAdapter extends BaseRecyclerViewAdapter  implements BaseRecyclerViewAdapter.OnItemClickListener {
    private List<DialogListItem.BodyBean.ChannelListBean> list = new ArrayList<>();
    private Context context;

    public CallPliceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears the stored list and refills it from the given items.
     */
    public void setData(List<DialogListItem.BodyBean.ChannelListBean> beans) {
        list.clear();
        list.addAll(beans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) paramViewHolder;
        DialogListItem.BodyBean.ChannelListBean bean=list.get(position);

        // getPic is taken as a drawable resource id. Name and key are set as given, while the sort
        // value becomes text by joining it with "".
        myViewHolder.mIvImages.setImageResource(bean.getPic());
        myViewHolder.mTvTitle.setText(bean.getName());
        myViewHolder.mTvContent.setText(bean.getKey());
        myViewHolder.mTvSum.setText(""+bean.getSort());


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {

    }



    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(com.garrenex.zhxl.R.id.tv_title)
        TextView mTvTitle;
        @BindView(com.garrenex.zhxl.R.id.tv_content)
        TextView mTvContent;
        @BindView(com.garrenex.zhxl.R.id.tv_sum)
        TextView mTvSum;
        @BindView(com.garrenex.zhxl.R.id.iv_images)
        ImageView mIvImages;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener, OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);


        }
    }


}
