/*
 * Shows Seeker records in a RecyclerView, one item_seeker_list row each, and lets a row's phone
 * area open a confirm dialog that dials the number. setData replaces the backing list but does not
 * notify the view, so the caller must refresh it afterwards. onBindViewHolder reads the item at
 * the position, fills the four texts with fixed label prefixes, loads the head picture with
 * Picasso and wires the clicks. Row taps are passed to the listener from setListener, which must
 * already be set when a row is tapped.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.PersonActivity;
import com.garrenex.zhxl.entity.Seeker;
import com.garrenex.zhxl.widget.CustomDialog;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SeekerAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private PersonActivity activity;
    private List<Seeker> mSeekerList;
    private onItemClickListener listener;

    public SeekerAdapter(Context context) {
        this.mContext = context;
        mSeekerList = new ArrayList<>();
        // The cast throws ClassCastException unless the context is a PersonActivity; showDialog
        // builds its dialog on this activity.
        activity = (PersonActivity) mContext;
    }

    /**
     * Copies data's elements into the adapter's own list, replacing the old ones; a null list
     * makes addAll throw.
     */
    public void setData(List<Seeker> data) {
        mSeekerList.clear();
        mSeekerList.addAll(data);

    }

    /**
     * Receives the adapter position of a tapped row; StatisticsAdapter also takes this type in its
     * setListener.
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seeker_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        final Seeker seekers = mSeekerList.get(position);

        mHolder.mTvName.setText("姓  名:" + seekers.getName());
        // A null phone becomes empty text, which the check near the end of this method uses to
        // hide the dial control.
        if (seekers.getMobilePhone() == null) {
            mHolder.mTvPhone.setText("");
        } else {
            mHolder.mTvPhone.setText(seekers.getMobilePhone());
        }
        if (seekers.getClassNames() == null) {
            mHolder.mTvGongZhong.setText("工  种:");
        } else {
            mHolder.mTvGongZhong.setText("工  种:" + seekers.getClassNames());
        }
        if (seekers.getIntroduction() == null) {
            mHolder.mTvJianJie.setText("简  介:");
        } else {
            mHolder.mTvJianJie.setText("简  介:" + seekers.getIntroduction());
        }
        // The listener is set again on each bind because holders are recycled, so it always
        // reports this row's position.
        mHolder.mRlPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(position);
            }
        });
        // With a URL, the picture is loaded without the disk cache, resized to 380 by 420 and
        // center-cropped, with ic_mrtx while loading or on error. Without one, any pending request
        // on this recycled ImageView is cancelled first so an earlier row's picture cannot land on
        // it later.
        if (!TextUtils.isEmpty(seekers.getHeadPicUrl())) {
            Picasso.with(mContext).load(seekers.getHeadPicUrl()).placeholder(R.drawable.ic_mrtx).error(R.drawable.ic_mrtx).
                    networkPolicy(NetworkPolicy.NO_CACHE).
                    resize(380, 420).centerCrop().into(mHolder.mIvIcon);
        } else {
            Picasso.with(mContext).cancelRequest(mHolder.mIvIcon);
            mHolder.mIvIcon.setImageResource(R.drawable.ic_mrtx);
        }
        // This tests the text just set, so the dial control shows only for a non-null, non-empty
        // phone; an empty string phone hides it too.
        if (!TextUtils.isEmpty(mHolder.mTvPhone.getText())) {
            mHolder.mIvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(seekers.getMobilePhone());
                }
            });
            mHolder.mIvPhone.setVisibility(View.VISIBLE);
        } else {
            mHolder.mIvPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0.
        return mSeekerList.size() == 0 ? 0 : mSeekerList.size();
    }

    /**
     * ButterKnife.bind fills these fields from the inflated row, throwing if a view is missing.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_gongzhong)
        TextView mTvGongZhong;
        @BindView(R.id.tv_jianjie)
        TextView mTvJianJie;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.rl_person)
        RelativeLayout mRlPerson;
        @BindView(R.id.iv_phone)
        LinearLayout mIvPhone;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens dialog_confirm in a CustomDialog over the activity, asks the user to confirm dialing
     * tel, and offers OK and cancel controls that both dismiss it.
     */
    public void showDialog(final String tel) {
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();
        TextView mTitle = (TextView) dialog.findViewById(R.id.tv_title);

        LinearLayout mTvOk = (LinearLayout) dialog.findViewById(R.id.tv_ok);
        TextView mTvCall = (TextView) dialog.findViewById(R.id.tv_call);
        mTvCall.setText("呼叫");
        LinearLayout mTvCancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);
        mTitle.setText("确定拨打电话" + tel + "吗?");
        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // For tel "12345" this builds "tel:12345"; ACTION_DIAL opens the dialer with the
                // number filled in but does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

}
