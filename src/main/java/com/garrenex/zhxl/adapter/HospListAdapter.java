/*
 * Lists HospList entries in a RecyclerView, one item_hosp_list row each. Each row shows labelled
 * text for name, duty and introduction plus a head picture. setData swaps the list contents
 * without notifying the RecyclerView, so rows change only when the adapter is next notified or
 * rebinds. onBindViewHolder uses a bundled drawable when no picture URL is set; otherwise it
 * passes the URL to ImageLoadUtil.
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
import com.garrenex.zhxl.entity.HospList;
import com.garrenex.zhxl.utils.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class HospListAdapter extends BaseRecyclerViewAdapter {
  private onItemClickListener listener;
  private Context mContext;
  private List<HospList> mHospList = new ArrayList<>();

  public HospListAdapter(Context context) {
    mContext = context;
  }

  public void setData(List<HospList> hospLists) {
    mHospList.clear();
    mHospList.addAll(hospLists);
  }

  public void setListener(onItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosp_list, parent, false);
    return new MyViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MyViewHolder viewHolder = (MyViewHolder) holder;
    HospList item = mHospList.get(position);
    viewHolder.mTvName.setText("姓  名:" + item.getName());
    // When duty is null, the row shows only the label with trailing spaces, instead of the text
    // "null" that string concatenation would produce.
    if (item.getDuty() == null) {
      viewHolder.mTvZhiWei.setText("职务与职称:  ");
    } else {
      viewHolder.mTvZhiWei.setText("职务与职称: " + item.getDuty());
    }
    viewHolder.mTvFanWei.setText("诊治范围: " + item.getIntroduction());
    // TextUtils.isEmpty is true for both null and "" URLs, so either one shows the ic_lvshijianjie
    // drawable. Setting that drawable here also replaces any image a recycled holder still shows.
    if (!TextUtils.isEmpty(item.getHeadPicUrl())) {
      ImageLoadUtil.INSTANCE.loadImage(viewHolder.mIvIcon, item.getHeadPicUrl());
    } else {
      viewHolder.mIvIcon.setImageResource(R.drawable.ic_lvshijianjie);
    }
  }

  @Override
  public int getItemCount() {
    // Both branches give the list size, so an empty list yields 0 rows.
    return mHospList.size() == 0 ? 0 : mHospList.size();
  }

  class MyViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_zhiwei)
    TextView mTvZhiWei;
    @BindView(R.id.tv_fanwei)
    TextView mTvFanWei;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;

    public MyViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface onItemClickListener {
    void itemClick(int position);
  }

}
