/*
 * Lists SuggestInfo entries in a RecyclerView, each row showing a creation date, a department, the
 * content and an avatar. The avatar comes from the stored "avatar" preference read through SPUtil
 * rather than from the entry, so every row shows the same image. setData copies entries in, and
 * onBindViewHolder fills each row.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SuggestInfo;
import com.garrenex.zhxl.utils.CircleTransform;
import com.garrenex.zhxl.utils.SPUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConsultancyAdapter extends BaseRecyclerViewAdapter  {
    private List<SuggestInfo> list = new ArrayList<>();
    private Context context;

    public ConsultancyAdapter( Context context) {

        this.context = context;
    }
    /**
     * Copies the entries in; no adapter notification is sent.
     */
    public void setData(List<SuggestInfo> data) {
        list.clear();
        list.addAll(data);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_consultancy, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder= (MyViewHolder) holder;
        SuggestInfo suggestInfo=list.get(position);
        // An empty stored avatar shows the default drawable without starting a load.
        if (!TextUtils.isEmpty(SPUtil.getString("avatar"))) {
            // A value containing "stcy" is loaded as a URL; any other value is treated as a local
            // file path. The two requests differ only in the source passed to load.
            if (SPUtil.getString("avatar").contains("stcy")) {
                Picasso.with(context)
                        .load(SPUtil.getString("avatar"))
                        .placeholder(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)//不使用缓存头像
                        .error(R.drawable.avatar)
                        .resize(260, 260) // 重设图像大小
                        .centerCrop() // 使图像居中
                        .transform(new CircleTransform()) // Image圆形显示
                        .into(viewHolder.ivAvatar);
            } else {
                Picasso.with(context)
                        .load(new File(SPUtil.getString("avatar")))
                        .placeholder(R.drawable.avatar)
                        .networkPolicy(NetworkPolicy.NO_CACHE)//不使用缓存头像
                        .error(R.drawable.avatar)
                        .resize(260, 260) // 重设图像大小
                        .centerCrop() // 使图像居中
                        .transform(new CircleTransform()) // Image圆形显示
                        .into(viewHolder.ivAvatar);
            }
        } else {
            viewHolder.ivAvatar.setImageResource(R.drawable.avatar);
        }
        // createDate is displayed as the raw stored string, with no epoch parsing as in the
        // complaint adapters.
        viewHolder.tvTime.setText(suggestInfo.getCreateDate());
        viewHolder.tvContent.setText(suggestInfo.getContent());
        // The title view shows the department name.
        viewHolder.tvTitle.setText(suggestInfo.getDepartName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Row holder with only a click listener; no long-click listener is passed.
     */
    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        public MyViewHolder(View view, OnItemClickListener listener) {
            super(view, listener, null);
            ButterKnife.bind(this, view);
        }
    }
    }
