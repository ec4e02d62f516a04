/*
 * Shows the user's frequent home modules as icon tiles and routes a tap on a tile. setData copies
 * the given list into the adapter's own list, which getItemCount and onBindViewHolder read. Each
 * bind fills a recycled holder with the module's name and icon and installs a fresh click
 * listener. A tile whose icon URL is the text "grid" gets a fixed drawable instead of a network
 * load. Its tap depends on the stored userId, and every other tile is handed to
 * HomeModuleClickHelper.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.activity.CustomizationActivity;
import com.garrenex.zhxl.activity.MainActivity;
import com.garrenex.zhxl.db.ModuleTimesDao;
import com.garrenex.zhxl.entity.AppOfenModule;
import com.garrenex.zhxl.utils.HomeModuleClickHelper;
import com.garrenex.zhxl.utils.SPUtil;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UserOfenAdapter extends BaseRecyclerViewAdapter {

    private List<AppOfenModule> list = new ArrayList<>();
    private onItemClickListener listener;
    Handler handler = new Handler();
    private Context context;
    private MainActivity activity;
    private ModuleTimesDao moduleTimesDao;

    public UserOfenAdapter(Context context) {
        this.context = context;
        // The cast requires the adapter to be created with a MainActivity. Any other Context
        // throws ClassCastException here.
        activity = (MainActivity) context;
        // The DAO comes from the application-wide session, so that session must exist before this
        // adapter is built.
        this.moduleTimesDao = MyApplication.daoSession.getModuleTimesDao();
    }

    public void setData(List<AppOfenModule> data) {
        this.list.clear();
        this.list.addAll(data);
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_module_03, parent, false);
        return new MyViewHolder(v, mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myHolder = (MyViewHolder) holder;
        final AppOfenModule userOfenModule = list.get(position);
        // The right-side image is hidden on every bind, so a recycled row never shows it.
        myHolder.mIvRight.setVisibility(View.GONE);
        myHolder.mTv.setText(userOfenModule.getModuleName() + "");

        // Cancelling first stops a Picasso load started for this view's previous position from
        // finishing later and replacing the current module's icon.
        Picasso.with(context).cancelRequest(myHolder.mIv);
        if (TextUtils.isEmpty(userOfenModule.getIconUrl())) {
            myHolder.mIv.setImageResource(R.drawable.aio_image_default_round);
        } else {
            // This check looks only at the URL. A module whose URL is "grid" but whose name
            // differs still shows the more icon, yet its tap goes to HomeModuleClickHelper.
            if (userOfenModule.getIconUrl().equals("grid")) {
                myHolder.mIv.setImageResource(R.drawable.ic_more_home);
            } else {
                // NO_CACHE makes Picasso skip its disk cache for the read, so the icon is fetched
                // from the network. The round default shows while loading and on failure.
                Picasso.with(context).load(userOfenModule.getIconUrl())
                        .error(R.drawable.aio_image_default_round)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.aio_image_default_round)
                        .into(myHolder.mIv);
            }
        }

        myHolder.mLlApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the "grid" entry is the "more" tile that opens the customization page
                if ("grid".equals(userOfenModule.getIconUrl()) && userOfenModule.getModuleName().equals("grid")) {
                    // An empty stored userId shows the helper's dialog over the hosting activity,
                    // which must therefore be a BaseActivity. A non-empty userId opens
                    // CustomizationActivity.
                    if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        new HomeModuleClickHelper(context);
                        HomeModuleClickHelper.showDialog((BaseActivity) context);
                    } else if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        context.startActivity(new Intent(context, CustomizationActivity.class));
                    }
                } else {
                    new HomeModuleClickHelper(context).moudleClickItem(context, userOfenModule, myHolder);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_right)
        ImageView mIvRight;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.ll_app)
        LinearLayout mLlApp;

        public MyViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
