/*
 * Shows a paged list of SecrWorkSq entries, each with its date, name, content and situation text,
 * a three-column grid of its images and, for some roles, an edit control. Rows are either entries,
 * view type 0, or a load-more footer, view type 10000. getActualItemCount counts only the entries.
 * Tapping an image opens DisplayImageActivity with one path, or with all paths and the tapped
 * index. Tapping edit opens ProjectOfFormActivity with the entry's fields, its image paths and id
 * under a key chosen by type.
 */
package com.garrenex.zhxl.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.DisplayImageActivity;
import com.garrenex.zhxl.activity.ProjectOfFormActivity;
import com.garrenex.zhxl.entity.SecrWorkSq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecretariatProjectWorkCommunityAdapter extends LoadMoreRecyclerViewAdapter {
    private List<SecrWorkSq> list = new ArrayList<>();
    /**
     * A single list shared by every row; each bind clears and refills it, so it holds the paths of
     * the most recently bound row.
     */
    private List<String> mImgList = new ArrayList<>();
    private ImageGridAdapter adapter;
    /**
     * The pixel size of the 1dp dimension, used as grid spacing; the constructor also reads it
     * directly, so it is set before any row binds.
     */
    @BindDimen(R.dimen.dimen_1dp)
    int mImageSpacing;

    private Context context;
    /**
     * Compared with "1" and "2" to decide whether rows show the edit control.
     */
    private String role;
    private String id;
    /**
     * "jd" sends id to the edit form as streetId and "sq" sends it as comId; any other value sends
     * neither.
     */
    private String type;

    public SecretariatProjectWorkCommunityAdapter(Context context, RecyclerView.LayoutManager layoutManager,
                                                  String role, String id,String type) {
        super(layoutManager);
        this.context = context;
        this.role = role;
        this.id = id;
        this.type=type;
        this.mImageSpacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
    }

    public void setData(List<SecrWorkSq> data) {
        this.list.clear();
        this.list.addAll(data);
        // A full data change rebinds every visible row, including the footer.
        notifyDataSetChanged();
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }

    private SecretariatProjectWorkCommunityAdapter.onItemClickListener listener;

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 is a normal item, anything else is the load-more footer
        if (viewType == 0) {
            return new SecretariatProjectWorkCommunityAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_sjxmgz_detaily, parent, false),
                    mOnItemClickListener);
        }
        return new LoadMoreViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loadmore, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is an entry row; for the footer, the load-more text shows only while isHasMore is
        // true.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            SecretariatProjectWorkCommunityAdapter.MyViewHolder viewHolder = (SecretariatProjectWorkCommunityAdapter.MyViewHolder) holder;
            SecrWorkSq data = list.get(position);
            if (TextUtils.isEmpty(data.getTbTime())) {
                viewHolder.mTvTbrq.setText("");
            } else {
                viewHolder.mTvTbrq.setText("" + data.getTbTime());
            }
            if (TextUtils.isEmpty(data.getSecretaryName())) {
                viewHolder.mTvSjxmmc.setText("");
            } else {
                viewHolder.mTvSjxmmc.setText("" + data.getSecretaryName());
            }
            if (TextUtils.isEmpty(data.getSecretaryContent())) {
                viewHolder.mTvSjxmnr.setText("");
            } else {
                viewHolder.mTvSjxmnr.setText("" + data.getSecretaryContent());
            }
            if (TextUtils.isEmpty(data.getSecretarySituation())) {
                viewHolder.mTvSjxmjzqk.setText("");
            } else {
                viewHolder.mTvSjxmjzqk.setText("" + data.getSecretarySituation());
            }
            // getImgList must not be null; an empty list hides the grid instead of filling it.
            if (data.getImgList().size() > 0) {
                mImgList.clear();
                viewHolder.mRvImages.setVisibility(View.VISIBLE);
                // A three-column grid that refuses vertical scrolling, so the outer list does all
                // of the scrolling.
                GridLayoutManager layoutManager = new FullyGridLayoutManager(context, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
                        return false;
                    }
                };
                // A new grid adapter and layout manager are created on every bind and replace
                // whatever a recycled holder had.
                adapter = new ImageGridAdapter(context);
                for (int i = 0; i < data.getImgList().size(); i++) {
                    mImgList.add(data.getImgList().get(i).getFilePath());
                }
                adapter.setData(mImgList);
                viewHolder.mRvImages.setLayoutManager(layoutManager);
                viewHolder.mRvImages.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                // Decorations accumulate on a RecyclerView, so this flag on the holder means a
                // recycled holder gets its MarginDecoration only once. Without it, the spacing
                // would grow on each rebind.
                if (!viewHolder.mDecorated) {
                    viewHolder.mRvImages.addItemDecoration(new MarginDecoration(mImageSpacing, mImageSpacing));
                    viewHolder.mDecorated = true;
                }
                //禁止嵌套滑动
                viewHolder.mRvImages.setNestedScrollingEnabled(false);
                // With one image, the viewer opens in single mode with that path, whichever cell
                // is tapped.
                if (data.getImgList().size() == 1) {
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(context, DisplayImageActivity.class);
                            intent.putExtra("path", data.getImgList().get(0).getFilePath());
                            intent.putExtra("type", "single");
                            context.startActivity(intent);
                        }
                    });
                } else if (data.getImgList().size() > 1) {
                    // Copies the paths into a list owned by this row's handler, so the handler
                    // keeps this row's paths after mImgList is refilled for another row. For three
                    // images, the viewer gets a three-element paths[] array and the tapped index,
                    // such as 2 for the third cell.
                    List<String> picList = new ArrayList<>();
                    for (int i = 0; i < data.getImgList().size(); i++) {
                        picList.add(mImgList.get(i));
                    }
                    adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(context, DisplayImageActivity.class);
                            intent.putExtra("paths[]", picList.toArray(new String[data.getImgList().size()]));
                            intent.putExtra("type", "multiple");
                            intent.putExtra("position", position);
                            context.startActivity(intent);
                        }
                    });
                }
            } else {
                mImgList.clear();
                viewHolder.mRvImages.setVisibility(View.GONE);
            }
            // Any role other than "1" or "2" hides the control, which also resets a recycled row
            // that showed it before.
            if (role.equals("1") || role.equals("2")) {
                viewHolder.mLlEdit.setVisibility(View.VISIBLE);
                viewHolder.mLlEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ProjectOfFormActivity.class);
                        // Each value is joined to an empty string, so a null field is sent as the
                        // text "null", not as null.
                        intent.putExtra("id", "" + data.getId());
                        intent.putExtra("time", "" + data.getTbTime());
                        intent.putExtra("name", "" + data.getSecretaryName());
                        intent.putExtra("content", "" + data.getSecretaryContent());
                        intent.putExtra("sitution", "" + data.getSecretarySituation());
                        if (type.equals("jd")){
                            intent.putExtra("streetId", id);
                        }else if (type.equals("sq")){
                            intent.putExtra("comId",id);
                        }
                        List<String> list = new ArrayList<>();
                        list.clear();
                        for (int i = 0; i < data.getImgList().size(); i++) {
                            list.add("" + data.getImgList().get(i).getFilePath());
                        }
                        // The image paths travel as a Serializable ArrayList under "photo"; an
                        // entry with no images sends an empty list.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("photo", (Serializable) list);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.mLlEdit.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 10000) {
            ((LoadMoreViewHolder) holder).tvLoadmore.setVisibility(isHasMore() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getActualItemCount() {
        // Excludes the footer row.
        return list.size();
    }

    class MyViewHolder extends OnItemClickViewHolder {
        @BindView(R.id.tv_tbrq)
        TextView mTvTbrq;
        @BindView(R.id.tv_sjxmmc)
        TextView mTvSjxmmc;
        @BindView(R.id.tv_sjxmnr)
        TextView mTvSjxmnr;
        @BindView(R.id.tv_sjxmjzqk)
        TextView mTvSjxmjzqk;
        @BindView(R.id.rv_images)
        RecyclerView mRvImages;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;
        /**
         * Set once a MarginDecoration has been added to mRvImages; it lives on the holder because
         * the decoration stays on that view across rebinds.
         */
        boolean mDecorated;

        public MyViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view, onItemClickListener, null);
            ButterKnife.bind(this, view);
        }
    }

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loadmore)
        TextView tvLoadmore;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
