/*
 * Shows community form records in a RecyclerView list with a load-more footer, and lays out each
 * row by the mode code given at construction. setData replaces the held records and refreshes the
 * list. onCreateViewHolder inflates a data row for view type 0 and a footer for other types, and
 * onBindViewHolder fills the row's views from the record getters that the mode selects. Tapping a
 * visible phone icon opens a confirmation dialog that starts the dialer, and tapping the edit icon
 * passes the row's adapter position to the listener set through setOnEditClickListener.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class FormListAdapter extends LoadMoreRecyclerViewAdapter {

    private Context context;
    /**
     * Rows are read from this list by position, and it is changed only through setData.
     */
    private List<CommunityForm> list = new ArrayList<>();
    /**
     * Mode code: "04" picks the second row layout, and "01", "02", "03", "04" and "05" each fill
     * rows in their own way, while any other code leaves data rows as inflated.
     */
    private String modCode;
    /**
     * Null until setOnEditClickListener is called, and edit taps are ignored while it is null.
     */
    private FormListAdapter.OnEditClickListener onEditClickListener;
    private BaseActivity activity;

    public FormListAdapter(Context context, RecyclerView.LayoutManager layoutManager, String mode) {
        super(layoutManager);
        this.context = context;
        this.modCode = mode;
        // The context must be a BaseActivity, or this cast throws ClassCastException, and that
        // activity hosts the phone dialogs.
        this.activity = (BaseActivity) context;
    }

    /**
     * Copies the given records into the adapter's own list, so later changes to the caller's list
     * are not shown. The argument must be non-null, and an empty one leaves no data rows.
     */
    public void setData(List<CommunityForm> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is a data row, and every other type gets the load-more layout.
        if (viewType == 0) {
            int layoutId = R.layout.item_tile_form_list_01;
            if (modCode.equals("04")) {
                layoutId = R.layout.item_tile_form_list_02;
            }
            // mOnItemClickListener is the inherited item click listener, handed to the holder
            // together with the row view.
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false), mOnItemClickListener);
        } else {
            return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 rows read list at the same position, so every type 0 position must be below
        // list.size().
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            final CommunityForm communityForm = list.get(position);
            // Modes "01", "02" and "05" share one row shape of title, phone, place and tvName,
            // each filled from its own getters. Visibility is set again on every bind because a
            // recycled holder may keep what an earlier bind set.
            if (modCode.equals("01")) {
                viewHolder.tvTitle.setText(communityForm.getXm());
                viewHolder.tvPhone.setText(communityForm.getLxdh());
                viewHolder.ivPhone.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setVisibility(View.VISIBLE);
                viewHolder.llPlace.setVisibility(View.VISIBLE);
                viewHolder.mTvCommunity.setVisibility(View.GONE);
                viewHolder.tvName.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setText(communityForm.getJtdz());
                // The phone text just set decides the icon: empty or null hides it, and otherwise
                // a fresh listener tied to this row's record replaces any listener left by a
                // recycled holder.
                if (!TextUtils.isEmpty(viewHolder.tvPhone.getText())) {
                    viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(communityForm.getLxdh());
                        }
                    });
                    viewHolder.ivPhone.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivPhone.setVisibility(View.GONE);
                }
                // An empty community name clears tvName, so a recycled holder does not keep the
                // previous row's text.
                if (!TextUtils.isEmpty(communityForm.getSq())) {
                    viewHolder.tvName.setText(communityForm.getSq());
                } else
                    viewHolder.tvName.setText("");
            } else if (modCode.equals("02")) {
                viewHolder.tvTitle.setText(communityForm.getXm());
                // Mode "02" reads phone, place and community from getLxfs, getJtzz and getSqmc
                // instead.
                viewHolder.tvPhone.setText(communityForm.getLxfs());
                viewHolder.ivPhone.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setVisibility(View.VISIBLE);
                viewHolder.llPlace.setVisibility(View.VISIBLE);
                viewHolder.mTvCommunity.setVisibility(View.GONE);
                viewHolder.tvName.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setText(communityForm.getJtzz());
                if (!TextUtils.isEmpty(viewHolder.tvPhone.getText())) {
                    viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(communityForm.getLxfs());
                        }
                    });
                    viewHolder.ivPhone.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivPhone.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(communityForm.getSqmc())) {
                    viewHolder.tvName.setText(communityForm.getSqmc());
                } else
                    viewHolder.tvName.setText("");
            } else if (modCode.equals("03")) {
                // Mode "03" hides the phone and place parts and shows the community view, while
                // the title holds the first part of create_time and the phone view holds a time
                // range.
                viewHolder.ivPhone.setVisibility(View.GONE);
                viewHolder.tvPlace.setVisibility(View.GONE);
                viewHolder.llPlace.setVisibility(View.GONE);
                viewHolder.mTvCommunity.setVisibility(View.VISIBLE);
                viewHolder.tvName.setVisibility(View.VISIBLE);
                // Both times must be non-empty and not the literal text "null". For example, start
                // "A" and end "B" give "A~B", while a missing end clears both the title and the
                // range.
                if (!TextUtils.isEmpty(communityForm.getXcjs_time()) && !TextUtils.isEmpty(communityForm.getXcks_time())
                        && !communityForm.getXcjs_time().equals("null") && !communityForm.getXcks_time().equals("null")) {
                    // The part of create_time before the first space becomes the title, so "A B"
                    // gives "A"; a time without a space shows whole, and a missing one shows empty.
                    String createTime = communityForm.getCreate_time();
                    viewHolder.tvTitle.setText(createTime != null && createTime.contains(" ") ? createTime.substring(0, createTime.indexOf(" ")) : createTime);
                    viewHolder.tvPhone.setText(communityForm.getXcks_time() + "~" + communityForm.getXcjs_time());
                } else {
                    viewHolder.tvTitle.setText("");
                    viewHolder.tvPhone.setText("");
                }
                if (!TextUtils.isEmpty(communityForm.getSqmc())) {
                    viewHolder.mTvCommunity.setText(communityForm.getSqmc());
                } else
                    viewHolder.mTvCommunity.setText("");
                // In this mode tvName shows getWgyName, and the community name goes to
                // mTvCommunity.
                if (!TextUtils.isEmpty(communityForm.getWgyName())) {
                    viewHolder.tvName.setText(communityForm.getWgyName());
                } else
                    viewHolder.tvName.setText("");
            } else if (modCode.equals("04")) {
                // Mode "04" uses its own layout, so only the name, relation and id fields are set
                // and no visibility is changed.
                viewHolder.tvName.setText(communityForm.getName());
                viewHolder.tvRelation.setText(communityForm.getRelType());
                viewHolder.tvIdNo.setText(communityForm.getIdNo());
            } else if (modCode.equals("05")) {
                viewHolder.tvTitle.setText(communityForm.getXm());
                // Mode "05" matches "01" except that the phone comes from getSjhm.
                viewHolder.tvPhone.setText(communityForm.getSjhm());
                viewHolder.ivPhone.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setVisibility(View.VISIBLE);
                viewHolder.llPlace.setVisibility(View.VISIBLE);
                viewHolder.mTvCommunity.setVisibility(View.GONE);
                viewHolder.tvName.setVisibility(View.VISIBLE);
                viewHolder.tvPlace.setText(communityForm.getJtdz());
                if (!TextUtils.isEmpty(viewHolder.tvPhone.getText())) {
                    viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showDialog(communityForm.getSjhm());
                        }
                    });
                    viewHolder.ivPhone.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivPhone.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(communityForm.getSq())) {
                    viewHolder.tvName.setText(communityForm.getSq());
                } else
                    viewHolder.tvName.setText("");
            }
        } else if (getItemViewType(position) == 10000) {
            LoadMoreViewHolder loadMoreHolder = (LoadMoreViewHolder) holder;
            loadMoreHolder.tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Counts only the records in list, so the footer is not part of this number.
        return list.size();
    }

    /**
     * Holds the views of either row layout, and every field is nullable because each layout may
     * lack some of these ids.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @Nullable
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @Nullable
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @Nullable
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @Nullable
        @BindView(R.id.tv_place)
        TextView tvPlace;
        @Nullable
        @BindView(R.id.ll_place)
        LinearLayout llPlace;
        @Nullable
        @BindView(R.id.tv_name)
        TextView tvName;
        @Nullable
        @BindView(R.id.tv_community)
        TextView mTvCommunity;
        @Nullable
        @BindView(R.id.tv_relation)
        TextView tvRelation;
        @Nullable
        @BindView(R.id.tv_id_no)
        TextView tvIdNo;
        @Nullable
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public MyViewHolder(View itemView, OnItemClickListener listener) {
            // Binding fills the fields from itemView, and a missing iv_edit throws here because
            // that view is required.
            super(itemView, listener, null);
            ButterKnife.bind(this, itemView);
        }

        @Nullable
        @OnClick(R.id.iv_edit)
        void onClick() {
            // getAdapterPosition can be NO_POSITION (-1) when the holder is no longer in the
            // adapter, and that value is passed on unchanged.
            if (onEditClickListener != null) {
                onEditClickListener.onEditClick(getAdapterPosition());
            }
        }
    }

    /**
     * Footer holder: tvLoadmore is required, so the loadmore layout must contain it.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a confirmation dialog that opens the dialer for the given number.
     *
     * @param tel phone number to dial
     */
    public void showDialog(final String tel) {
        // The dialog is built on the activity and shown before its views are looked up, and the
        // casts require the ok and cancel views in dialog_confirm to be LinearLayouts.
        final CustomDialog dialog = new CustomDialog(activity);//创建对话框
        dialog.setContentView(R.layout.dialog_confirm);//对话框的布局
        dialog.show();//显示对话框
        TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);//得到对话框中的标题
        LinearLayout okView = (LinearLayout) dialog.findViewById(R.id.tv_ok);//得到对话框中的确定按钮
        TextView infoView = (TextView) dialog.findViewById(R.id.tv_call);//得到对话框中的确定文字
        infoView.setText("呼叫");
        LinearLayout cancelView = (LinearLayout) dialog.findViewById(R.id.tv_cancel);//得到对话框中的取消按钮
        // The title embeds the number, so for "123" it asks whether to call 123.
        titleView.setText("确定拨打电话" + tel + "吗?");//设置对话框中标题的内容
        //回调 对话框中确定按钮的处理事件
        okView.setOnClickListener(new View.OnClickListener() {
            //处理确定按钮的点击事件
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        //回调 对话框中取消按钮的处理事件
        cancelView.setOnClickListener(new View.OnClickListener() {
            //处理取消按钮的点击事件
            @Override
            public void onClick(View v) {
                dialog.dismiss();//使对话框对象dialog消失
            }
        });
    }

    // 声明一个点击监听接口，用于与外界交互
    public interface OnEditClickListener {
        /**
         * Receives the adapter position of the row whose edit icon was tapped.
         */
        void onEditClick(int position);
    }

    /**
     * Replaces any earlier listener, and passing null makes edit taps do nothing.
     */
    public void setOnEditClickListener(OnEditClickListener listener) {
        this.onEditClickListener = listener;
    }
}
