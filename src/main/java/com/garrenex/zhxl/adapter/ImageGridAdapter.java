/*
 * Shows a grid of images from a list of URL strings, one image_list_item row per entry, and passes
 * clicks to each holder through the listener from BaseRecyclerViewAdapter. setData replaces the
 * list contents without notifying the RecyclerView. Empty or null entries show a bundled default
 * drawable directly; all other entries load through Picasso.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseRecyclerViewAdapter {
  private Context context;
  private List<String> list = new ArrayList<>();

  public ImageGridAdapter(Context context) {
    this.context = context;
  }

  public void setData(List<String> list) {
    this.list.clear();
    this.list.addAll(list);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_list_item, parent, false), mOnItemClickListener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MyViewHolder viewHolder = (MyViewHolder) holder;
    // Setting the default image here also clears any picture a recycled holder still shows from an
    // earlier position.
    if (TextUtils.isEmpty(list.get(position))) {
      viewHolder.mIv.setImageResource(R.drawable.aio_image_default_round);
    } else {
      // Picasso skips the disk cache when fetching, decodes the image to 200 by 200 pixels cropped
      // from the centre, and shows the default drawable while it loads and if it fails.
      Picasso.with(context)
        .load(list.get(position))
        .networkPolicy(NetworkPolicy.NO_CACHE)
        .resize(200, 200)
        .centerCrop()
        .placeholder(R.drawable.aio_image_default_round)
        .error(R.drawable.aio_image_default_round)
        .into(viewHolder.mIv);
    }
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }

  class MyViewHolder extends OnItemClickViewHolder {

    @BindView(R.id.iv)
    ImageView mIv;

    public MyViewHolder(View itemView, OnItemClickListener listener) {
      super(itemView, listener, null);
      ButterKnife.bind(this, itemView);
    }
  }
}
