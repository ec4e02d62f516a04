/*
 * Shows a list of NotarizationGuide entries, each with an icon resource, a time, a title and
 * content text. setData fills the list, getItemCount reports its size, and each bind copies one
 * entry's fields into the holder's four views. The class also implements the item-click callback
 * itself and answers a click with a toast showing the position.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.NotarizationGuide;

import java.util.ArrayList;
import java.util.List;

public class NotarizationGuideAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {

    private List<NotarizationGuide> list = new ArrayList<>();
    private Context context;

    public NotarizationGuideAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries but sends no change notification, so a RecyclerView already showing this
     * adapter redraws only after a notify call made elsewhere or a new layout pass.
     */
    public void setData(List<NotarizationGuide> list) {
        this.list.clear();
        this.list.addAll(list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.notarization_guide_item, parent, false), mOnItemClickListener, mOnLongItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        NotarizationGuide notarizationGuide = list.get(position);
        // getIcon must return a drawable resource id that setImageResource accepts.
        myViewHolder.mIvGuide.setImageResource(notarizationGuide.getIcon());
        myViewHolder.mTvTime.setText(notarizationGuide.getTime());
        myViewHolder.mTvContent.setText(notarizationGuide.getContent());
        myViewHolder.mTvTitle.setText(notarizationGuide.getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Shows the zero-based position as text; for example, the third row shows "2".
        Toast.makeText(context, position + "", Toast.LENGTH_SHORT).show();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.iv_guide)
        ImageView mIvGuide;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener, OnLongItemClickListener onLongItemClickListener) {
            super(itemView, onItemClickListener, onLongItemClickListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
