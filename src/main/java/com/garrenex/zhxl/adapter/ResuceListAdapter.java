/*
 * Lists rescue or alarm records with a load-more footer, and turns taps into a phone call prompt
 * or a detail screen. setData copies records into the adapter's own list and redraws it. For each
 * record row, onBindViewHolder fills the phone, address and trimmed time, and shows a call area
 * only when a number is present. In mode 0 it shows a colored label for the alarm type. A tap on
 * the call area opens a confirm dialog through showDialog, which hands the number to the system
 * dialer. A tap anywhere else on the row opens CallPoliceDetailyActivity with the record id.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CallPoliceDetailyActivity;
import com.garrenex.zhxl.activity.ResuceListActivity;
import com.garrenex.zhxl.entity.MyResuce;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ResuceListAdapter extends LoadMoreRecyclerViewAdapter {


    /**
     * onBindViewHolder acts only on 0 and 1.
     */
    private int type=0;//0-显示报警类型，1-隐藏报警类型
    private Context context;
    private ResuceListActivity activity;

    private List<MyResuce> list = new ArrayList<MyResuce>();

    /**
     * The context must be a ResuceListActivity, because it is cast here and a different context
     * throws ClassCastException at construction.
     */
    public ResuceListAdapter(Context context, RecyclerView.LayoutManager layoutManager,int type) {
        super(layoutManager);
        this.context = context;
        this.activity=(ResuceListActivity) context;
        this.type=type;
    }

    /**
     * Replaces all rows with a copy of the given list. A null list throws after the old rows are
     * already cleared.
     */
    public void setData(List<MyResuce> list) {
        this.list.clear();
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // View type 0 inflates item_rescuse. Every other type inflates the footer.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rescuse, parent, false), mOnItemClickListener);
        }
        return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Declared final so the click handlers below can capture this record.
            final MyResuce myResuce=list.get(position);

            //电话号码
            myViewHolder.mTvMobile.setText(myResuce.getCallPhone());

            //报警地址
            myViewHolder.mTvAddress.setText(myResuce.getEmeAddress());

            //上报时间
            if (myResuce.getEmeTime().indexOf(" ")>0){
                // Keeps only the part before the first space. For a value with its first space at
                // index 10, the first 10 characters are shown. A space at index 0, or no space at
                // all, shows the whole string.
                String time=myResuce.getEmeTime().substring(0,myResuce.getEmeTime().indexOf(" "));
                myViewHolder.mTvTime.setText(time);
            }else {
                myViewHolder.mTvTime.setText(myResuce.getEmeTime());
            }

            //电话
            if (TextUtils.isEmpty(myViewHolder.mTvMobile.getText().toString())){
                // The check reads the text view rather than the record, so a null or empty number
                // both hide the call area. INVISIBLE keeps its space so rows stay aligned.
                myViewHolder.mLLCall.setVisibility(View.INVISIBLE);
            }else {
                myViewHolder.mLLCall.setVisibility(View.VISIBLE);
                myViewHolder.mLLCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Uses the number captured from this record when the listener was
                        // attached.
                        showDialog(myResuce.getCallPhone());
                    }
                });
            }

            //当前状态
            if (type==0){
                // Outside mode 0 the label is hidden. In mode 0 it is hidden only when the record
                // has no alarm type.
                if (!TextUtils.isEmpty(myResuce.getEmeType())){
                    myViewHolder.mTvStatu.setVisibility(View.VISIBLE);
                    myViewHolder.mTvStatu.setTextColor(Color.WHITE);
                    myViewHolder.mTvStatu.setText(myResuce.getEmeType());
                    // Each of the three fire levels has its own background, and the phone and
                    // self-service alarm types share the fourth.
                    if (myResuce.getEmeType().equals("一级火险")){
                        myViewHolder.mTvStatu.setBackgroundResource(R.drawable.bg_rectangle_resuce1);
                    }else if (myResuce.getEmeType().equals("二级火险")){
                        myViewHolder.mTvStatu.setBackgroundResource(R.drawable.bg_rectangle_resuce2);
                    }else if (myResuce.getEmeType().equals("三级火险")){
                        myViewHolder.mTvStatu.setBackgroundResource(R.drawable.bg_rectangle_resuce3);
                    }else if (myResuce.getEmeType().equals("电话报警")){
                        myViewHolder.mTvStatu.setBackgroundResource(R.drawable.bg_rectangle_resuce4);
                    }else if (myResuce.getEmeType().equals("自助报警")){
                        myViewHolder.mTvStatu.setBackgroundResource(R.drawable.bg_rectangle_resuce4);
                    }
                }else {
                    myViewHolder.mTvStatu.setVisibility(View.INVISIBLE);
                }
            }else if (type==1){
                myViewHolder.mTvStatu.setVisibility(View.INVISIBLE);
            }

            // Opens the detail screen with the record id under emeId and the fixed type jjd.
            myViewHolder.mLLRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,CallPoliceDetailyActivity.class);
                    intent.putExtra("emeId",list.get(position).getId());
                    intent.putExtra("type","jjd");
                    context.startActivity(intent);
                }
            });

        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            // The footer text stays visible only while more pages remain.
            loadMoreViewHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    class MyViewHolder extends OnItemClickViewHolder {

        @BindView(R.id.tv_statu)
        TextView mTvStatu;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_mobile)
        TextView mTvMobile;
        @BindView(R.id.ll_call)
        LinearLayout mLLCall;
        @BindView(R.id.ll_root)
        LinearLayout mLLRoot;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            // Passes the item click listener and null to the base constructor, then fills the
            // annotated fields from itemView.
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the records in list.
        return list.size();
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //提示框
    public void showDialog(final String tel){
        // The dialog is built on the activity, since it needs an Activity window. The views below
        // are looked up after setContentView, which makes them exist.
        final CustomDialog dialog=new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();

        TextView mTvTitle=(TextView) dialog.findViewById(R.id.tv_title);
        LinearLayout mTvOk=(LinearLayout) dialog.findViewById(R.id.tv_ok);
        TextView mTvCall=(TextView) dialog.findViewById(R.id.tv_call);
        // The dialog_confirm layout is shared, so the confirm label is set here for the call case.
        mTvCall.setText("呼叫");
        LinearLayout mTvCancel=(LinearLayout) dialog.findViewById(R.id.tv_cancel);

        // The prompt embeds the raw number, for example asking whether to dial 110.
        mTvTitle.setText("确定拨打电话"+tel+"吗?");
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the dialer opens, so it does not stay on screen
                // behind it.
                dialog.dismiss();
                // ACTION_DIAL only opens the dialer with the tel: number filled in. The user still
                // has to press call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                // NEW_TASK lets startActivity succeed even when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel just closes the dialog without dialing.
                dialog.dismiss();
            }
        });
    }
}
