/*
 * Shows contacts in a RecyclerView, each row with a name, getComName in the duty field, and a
 * mobile number with a call icon. setData replaces the rows. onBindViewHolder hides the number and
 * icon when there is no number; otherwise a tap on the icon calls showDialog, which asks for
 * confirmation and then opens the phone dialer with that number. The context passed in must be a
 * SearchContactActivity, because the constructor casts it.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.SearchContactActivity;
import com.garrenex.zhxl.entity.LxrList;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class NeiContactListAdapter extends BaseRecyclerViewAdapter {
    private List<LxrList> list = new ArrayList<>();
    private SearchContactActivity activity;
    private Context context;

    public NeiContactListAdapter(Context context) {
        this.context = context;
        // Any other Context makes this cast throw ClassCastException; the activity is used only as
        // the owner of the confirmation dialog.
        activity = (SearchContactActivity) context;
    }

    /**
     * Copies the entries into the adapter's own list, so later edits to the caller's list don't
     * show until setData runs again. A null argument throws from addAll after the old rows are
     * already cleared.
     */
    public void setData(List<LxrList> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lxr_contact, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final LxrList lxrList = list.get(position);
        myViewHolder.mTvDuty.setText(lxrList.getComName());
        myViewHolder.mTvName.setText(lxrList.getName());
        // Empty means null or zero length. INVISIBLE rather than GONE keeps the row the same size
        // whether or not a number exists.
        if (TextUtils.isEmpty(lxrList.getMobileNo())) {
            myViewHolder.mIvMobile.setVisibility(View.INVISIBLE);
            myViewHolder.mTvMobile.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.mIvMobile.setVisibility(View.VISIBLE);
            myViewHolder.mTvMobile.setVisibility(View.VISIBLE);
            myViewHolder.mTvMobile.setText(lxrList.getMobileNo());
            // A new listener is attached on every bind, so a recycled row dials the number of the
            // item it now shows, not the one it held before.
            myViewHolder.mIvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(lxrList.getMobileNo());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_moblie)
        TextView mTvMobile;
        @BindView(R.id.iv_moblie)
        ImageView mIvMobile;
        @BindView(R.id.tv_duty)
        TextView mTvDuty;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener, null);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds the dialog from dialog_confirm and looks its views up once it is showing. The confirm
     * area starts ACTION_DIAL, which only fills the dialer with the number and does not place the
     * call. Cancel just closes the dialog.
     */
    public void showDialog(final String tel) {
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();
        TextView mTvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        LinearLayout mBtnSubmit = (LinearLayout) dialog.findViewById(R.id.tv_ok);
        TextView mTvBtn = (TextView) dialog.findViewById(R.id.tv_call);
        mTvBtn.setText("呼叫");
        LinearLayout mBtnCancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);
        mTvTitle.setText("确定拨打电话" + tel + "吗?");
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The number is appended as is, so tel "13800000000" becomes the URI
                // tel:13800000000.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + tel ));
                // NEW_TASK lets startActivity work even when context is not an activity.
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPhone);
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
