/*
 * Shows Survey entries as questionnaire_list_item rows with a title, creation date, introduction,
 * fixed icon and status text. Each holder saves the status view's layout colors when it is built.
 * Binding then either paints the status orange for "已参与" or restores those saved colors. setData
 * replaces the adapter's copy of the list without notifying the RecyclerView.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import com.garrenex.zhxl.entity.Survey;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireRecyclerAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<Survey> mQuestionnaireInfoList=new ArrayList<>();

    public QuestionnaireRecyclerAdapter(Context context) {
        this.mContext = context;
    }
    public void setData(List<Survey> questionnaireInfoList){
        mQuestionnaireInfoList.clear();
        mQuestionnaireInfoList.addAll(questionnaireInfoList);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_list_item, parent, false), mOnItemClickListener);
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.iv_status)
        TextView ivStatus;

        @BindView(R.id.tv_date)
        TextView tvDate;

        @BindView(R.id.tv)
        TextView tv;

        @BindView(R.id.iv)
        ImageView iv;

        /**
         * Saved before any bind changes the color, so recycled rows can be reset to the layout's
         * own colors.
         */
        ColorStateList defaultStatusColors;

        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, which is what assigns ivStatus.
            defaultStatusColors = ivStatus.getTextColors();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder  holder, int position) {
        Survey questionnaireInfo= mQuestionnaireInfoList.get(position);
        MyViewHolder myViewHolder=(MyViewHolder)holder;
        myViewHolder.tvTitle.setText(questionnaireInfo.getTitle());
        myViewHolder.tvDate.setText(questionnaireInfo.getCreateDate());
        myViewHolder.tv.setText(questionnaireInfo.getIntroduction());
        myViewHolder.iv.setImageResource(R.drawable.ic_questionnaire_01);
        // getListState must not be null, since equals is called on it. Both branches set the color
        // because a recycled holder keeps its last one: without the reset, an orange "已参与" row
        // would leave the next row orange.
        if(questionnaireInfo.getListState().equals("已参与")){
            myViewHolder.ivStatus.setTextColor(Color.parseColor("#FF7303"));
            myViewHolder.ivStatus.setText(questionnaireInfo.getListState());
        }else{
            myViewHolder.ivStatus.setTextColor(myViewHolder.defaultStatusColors);
            myViewHolder.ivStatus.setText(questionnaireInfo.getListState());
        }
    }

    @Override
    public int getItemCount() {
        // One row per survey; an empty list shows nothing.
        return mQuestionnaireInfoList.size();
    }
}
