/*
 * Renders a person's details as rows of item_detail_list. Each row has labelled texts, a circular
 * avatar loaded with Picasso, and a phone number that opens a confirm dialog before the dialer. It
 * also has a two-column grid of certificate images that open DisplayImageActivity when tapped. The
 * Context must be a PersonDetailActivity, because the constructor casts it and showDialog builds
 * its dialog on it. setData swaps the list without notifying, and onBindViewHolder resets each
 * part of the row on every bind.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.DisplayImageActivity;
import com.garrenex.zhxl.activity.PersonDetailActivity;
import com.garrenex.zhxl.entity.Detail;
import com.garrenex.zhxl.utils.CircleTransform;
import com.garrenex.zhxl.widget.CustomDialog;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailAdapter extends BaseRecyclerViewAdapter {
    private onItemClickListener listener;
    /**
     * Holds the pixel size of dimen_1dp, written by PersonDetailAdapter_ViewBinding. It is used as
     * both spacings of the certificate grid's MarginDecoration.
     */
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;
    private Context mContext;
    private List<Detail> mDetailList = new ArrayList<>();
    private ImageGridAdapter adapter;
    /**
     * A scratch list of certificate URLs shared by all rows. Every bind of a row with certificates
     * clears and refills it.
     */
    private List<String> mCertList = new ArrayList<>();
    private PersonDetailActivity activity;

    public PersonDetailAdapter(Context context) {
        this.mContext = context;
        // Any other kind of Context throws ClassCastException here, so this adapter can only be
        // built from a PersonDetailActivity.
        activity = (PersonDetailActivity) context;
    }

    public void setData(List<Detail> list) {
        this.mDetailList.clear();
        this.mDetailList.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mHolder = (MyViewHolder) holder;
        final Detail detail = mDetailList.get(position);
        // A null name, sex, age or ID number is concatenated as the text "null". Only the phone,
        // work type and introduction are checked for null below.
        mHolder.mTvName.setText("姓  名:" + detail.getName());
        mHolder.mTvSax.setText("性  别:" + detail.getSex());
        mHolder.mTvAge.setText("年  龄:" + detail.getAge());
        mHolder.mTvCard.setText("身份证:" + detail.getIdNo());
        // A null phone becomes empty text, and that text later decides whether the phone is
        // clickable.
        if (detail.getMobilePhone() == null) {
            mHolder.mTvPhone.setText("");
        } else {
            mHolder.mTvPhone.setText(detail.getMobilePhone());
        }
        if (detail.getClassNames() == null) {
            mHolder.mTvGongZhong.setText("工  种:");
        } else {
            mHolder.mTvGongZhong.setText("工  种:" + detail.getClassNames());
        }
        if (detail.getIntroduction() == null) {
            mHolder.mTvJianJie.setText("");
        } else {
            mHolder.mTvJianJie.setText(detail.getIntroduction());
        }
        // With a URL, Picasso skips its cache, resizes the image to 420x420, center-crops it and
        // makes it circular. ic_mrtx is shown while loading and on error.
        if (!TextUtils.isEmpty(detail.getHeadPicUrl())) {
            Picasso.with(mContext).load(detail.getHeadPicUrl()).placeholder(R.drawable.ic_mrtx).error(R.drawable.ic_mrtx)
                    .networkPolicy(NetworkPolicy.NO_CACHE).resize(420, 420).centerCrop()
                    .transform(new CircleTransform()).into(mHolder.mIvIcon);
        } else {
            // Cancelling first stops an earlier load on a recycled holder from overwriting the
            // default icon later.
            Picasso.with(mContext).cancelRequest(mHolder.mIvIcon);
            mHolder.mIvIcon.setImageResource(R.drawable.ic_mrtx);
        }
        // Tests the text just set rather than the raw field. For example, a null number gives "",
        // which takes the else branch and hides the call icon.
        if (!TextUtils.isEmpty(mHolder.mTvPhone.getText())) {
            mHolder.mTvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(detail.getMobilePhone());
                }
            });
            mHolder.mIvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(detail.getMobilePhone());
                }
            });
            mHolder.mIvPhone.setVisibility(View.VISIBLE);
        } else {
            // Only the text listener is removed. The icon's old listener stays, but a GONE view
            // receives no taps.
            mHolder.mTvPhone.setOnClickListener(null);
            mHolder.mIvPhone.setVisibility(View.GONE);

        }
        // Clearing first keeps a recycled row from showing the previous person's certificates when
        // this person has none.
        mHolder.mRvImages.setAdapter(null);
        if (detail.getCertList() != null) {
            if (detail.getCertList().size() > 0) {
                mCertList.clear();
                // A two-column grid that refuses vertical scrolling, so it does not scroll inside
                // the outer list.
                FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                adapter = new ImageGridAdapter(mContext);
                // Only each certificate's file URL goes into the grid.
                for (int i = 0; i < detail.getCertList().size(); i++) {
                    mCertList.add(detail.getCertList().get(i).getFile_url());
                }
                adapter.setData(mCertList);
                mHolder.mRvImages.setLayoutManager(manager);
                mHolder.mRvImages.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                manager.setOrientation(GridLayoutManager.VERTICAL);
                mHolder.mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                mHolder.mRvImages.setNestedScrollingEnabled(false);
                // With one image, the tap sends "path" and type "single". The path is captured
                // now, so later binds that refill mCertList do not change it.
                if (mCertList.size() == 1) {
                    final String path = mCertList.get(0);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            Intent intent = new Intent(mContext, DisplayImageActivity.class);
                            intent.putExtra("path", path);
                            intent.putExtra("type", "single");
                            mContext.startActivity(intent);
                        }
                    });
                } else if (mCertList.size() > 1) {
                    // With several images, a private copy is taken because mCertList is refilled
                    // by the next row's bind. Example: with three URLs, tapping the second sends
                    // all three in "paths[]" and "position" 1.
                    final List<String> picList = new ArrayList<String>();
                    for (int i = 0; i < mCertList.size(); i++) {
                        picList.add(mCertList.get(i));
                    }
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            Intent intent = new Intent(mContext, DisplayImageActivity.class);
                            intent.putExtra("paths[]", picList.toArray(new String[picList.size()]));
                            intent.putExtra("type", "multiple");
                            intent.putExtra("position", position1);
                            mContext.startActivity(intent);

                        }


                    });

                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return mDetailList.size() == 0 ? 0 : mDetailList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_sax)
        TextView mTvSax;
        @BindView(R.id.tv_age)
        TextView mTvAge;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_card)
        TextView mTvCard;
        @BindView(R.id.tv_gongzhong)
        TextView mTvGongZhong;
        @BindView(R.id.tv_jianjie)
        TextView mTvJianJie;
        @BindView(R.id.iv_icon)
        ImageView mIvIcon;
        @BindView(R.id.iv_phone)
        ImageView mIvPhone;
        @BindView(R.id.rv_images)
        RecyclerView mRvImages;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    /**
     * Asks for confirmation in a dialog_confirm dialog before opening the dialer for s. Only the
     * ok view dials, and cancel just dismisses.
     */
    public void showDialog(final String s) {
        final CustomDialog dialog = new CustomDialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.show();
        final TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        final LinearLayout ok = (LinearLayout) dialog.findViewById(R.id.tv_ok);
        TextView call = (TextView) dialog.findViewById(R.id.tv_call);
        call.setText("呼叫");
        final LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.tv_cancel);
        tv_title.setText("确定拨打电话" + s + "吗?");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with tel:s filled in, and the user still places the
                // call. The new-task flag lets the start work even when mContext is not an
                // Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
