/*
 * Keeps its own copy of a Question list and shows one item_lawyer_list row per entry. Each row's
 * icon, name and two text views are bound by ButterKnife when its holder is made. setData replaces
 * the copy without notifying the RecyclerView, so the caller has to refresh it.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<Question> mQuestionList = new ArrayList<>();
    private onItemClickListener listener;

    public QuestionAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<Question> mQuestionList) {
        this.mQuestionList.clear();
        this.mQuestionList.addAll(mQuestionList);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored, and the holder is built without a
        // click listener.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Question question = mQuestionList.get(position);
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, which gives 0 for an empty list.
        return mQuestionList.size() == 0 ? 0 : mQuestionList.size();
    }

    /**
     * A plain ViewHolder, unlike the holders in the other adapters, which extend
     * OnItemClickViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_zhiwei)
        TextView mTvZhiWei;
        @BindView(R.id.tv_zhuanchang)
        TextView mTvZhuanChang;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onItemClickListener {
        void itemClick(int pos);
    }
}
