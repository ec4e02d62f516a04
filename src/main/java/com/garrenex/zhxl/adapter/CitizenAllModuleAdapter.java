/*
 * Shows a grid of app modules, each tile an icon and label that opens its module when tapped.
 * setData copies AppOfenModule entries into the adapter's own list, and onBindViewHolder fills the
 * tile and attaches a click listener to its container. A module whose icon URL and name both equal
 * "grid" is the extra tile: it shows a local icon with no label. Tapping it opens
 * CustomizationActivity when a user is logged in and shows a dialog otherwise. Every other tap
 * goes to HomeModuleClickHelper.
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

public class CitizenAllModuleAdapter extends BaseRecyclerViewAdapter {
    private List<AppOfenModule> list = new ArrayList<>();

    private Context context;
    private ModuleTimesDao moduleTimesDao;
    Handler handler = new Handler();
    private onItemClickListener listener;

    public CitizenAllModuleAdapter(Context context) {
        this.context = context;
        // The context must be a MainActivity, or this cast throws ClassCastException when the
        // adapter is created.
        activity = (MainActivity) context;
        moduleTimesDao = MyApplication.daoSession.getModuleTimesDao();
    }

    public void setData(List<AppOfenModule> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_module_03, viewGroup, false),
                mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final AppOfenModule module = list.get(position);

        viewHolder.mIvRight.setVisibility(View.GONE);

        viewHolder.mTv.setText("" + module.getModuleName());
        // Cancels any load still running for this recycled ImageView, so a late image from the row
        // it showed before cannot replace the new one.
        Picasso.with(context).cancelRequest(viewHolder.mIv);
        if (TextUtils.isEmpty(module.getIconUrl())) {
            viewHolder.mIv.setImageResource(R.drawable.aio_image_default_round);
        } else {
            if (module.getIconUrl().equals("grid")) {
                viewHolder.mIv.setImageResource(R.drawable.ic_more_home);
            } else {
                Picasso.with(context).load(module.getIconUrl())
                        .error(R.drawable.aio_image_default_round)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.aio_image_default_round)
                        .into(viewHolder.mIv);
            }

        }
        // The module name must not be null here: with a null name the label above reads "null" and
        // this equals call throws.
        if (module.getModuleName().equals("grid")) {
            viewHolder.mTv.setVisibility(View.GONE);
        } else {
            viewHolder.mTv.setVisibility(View.VISIBLE);
        }


        viewHolder.mLlApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must equal "grid" for the tile to count as the customize tile. A
                // user counts as logged in when a userId string is stored in SPUtil.
                if (module.getIconUrl().equals("grid") && module.getModuleName().equals("grid")) {
                    if (TextUtils.isEmpty(SPUtil.getString("userId"))) {
                        new HomeModuleClickHelper(context);
                        HomeModuleClickHelper.showDialog((BaseActivity) context);
                    } else {
                        if (!TextUtils.isEmpty(SPUtil.getString("userId"))) {
                            context.startActivity(new Intent(context, CustomizationActivity.class));
                        }
                    }
                } else {
                    new HomeModuleClickHelper(context).moudleClickItem(context, module, viewHolder);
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

        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.iv_right)
        ImageView mIvRight;
        @BindView(R.id.ll_app)
        LinearLayout mLlApp;

        /**
         * The listener argument is not used. Taps reach the tile only through the mLlApp listener
         * set in onBindViewHolder.
         */
        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback type stored by setListener, reporting the tapped position.
     */
    public interface onItemClickListener {
        public void itemClick(int position);
    }


    /**
     * Set in the constructor from the same context, cast to MainActivity.
     */
    private MainActivity activity;


}
