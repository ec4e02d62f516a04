/*
 * Feeds a RecyclerView with SecondModule entries and shows each one as a row whose layout and
 * content depend on the view type and the position. setData replaces the held list and triggers a
 * full redraw. onCreateViewHolder inflates one of two layouts and, when a span count was given,
 * sizes each row to a fraction of the parent's height. onBindViewHolder then fills the row with
 * the module's name and its icon, which Picasso loads. Clicks reach each holder through the
 * mOnItemClickListener that the adapter gets from BaseRecyclerViewAdapter.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.SecondModule;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeListAdapter extends BaseRecyclerViewAdapter {
  private Context mContext;
  private List<SecondModule> list = new ArrayList<>();

  private static final int TYPE_FIRST = 0;
  private static final int TYPE_NORMAL = 1;
  /**
   * The number of rows that should fill the parent's height. It stays 0 with the one-argument
   * constructor, and 0 turns off the height adjustment in onCreateViewHolder.
   */
  private int mSpanCount;

  public HomeListAdapter(Context context) {
    mContext = context;
  }

  public HomeListAdapter(Context context, int spanCount) {
    mContext = context;
    mSpanCount = spanCount;
  }

  /**
   * Copies the given entries into the adapter's own list, so later additions to or removals from
   * searchList are not seen, then redraws all rows. A null argument makes addAll throw
   * NullPointerException.
   */
  public void setData(List<SecondModule> searchList) {
    list.clear();
    list.addAll(searchList);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_FIRST) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top, parent, false);
      if (mSpanCount > 0) {
        // Uses integer division of the parent's current height: a 900-pixel parent with a span
        // count of 4 gives rows 225 pixels tall.
        view.getLayoutParams().height = parent.getHeight() / mSpanCount;
      }
      return new MyViewHolder2(view, mOnItemClickListener);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_func, parent, false);
      if (mSpanCount > 0) {
        view.getLayoutParams().height = parent.getHeight() / mSpanCount;
      }
      return new MyViewHolder(view, mOnItemClickListener);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == TYPE_FIRST) {
      MyViewHolder2 viewHolder = (MyViewHolder2) holder;
      SecondModule module = list.get(position);
      if (position != 0) {
        viewHolder.tvMs.setText(module.getModuleName());
        viewHolder.tvMore.setText("更多");
        Picasso.with(mContext).load(module.getIconUrl()).into(viewHolder.ivMs);
      }
    } else if (getItemViewType(position) == TYPE_NORMAL) {
      MyViewHolder viewHolder = (MyViewHolder) holder;
      SecondModule module = list.get(position);
      // The entry at position 0 is shown in the grid-style section with its name and icon. Every
      // later entry uses the function-style section with title, a fixed intro string and a second
      // icon. Both branches set the visibility of both sections, because a recycled holder may
      // still show the other one.
      if (position == 0) {
        viewHolder.mLFunc.setVisibility(View.GONE);
        viewHolder.mLGrid.setVisibility(View.VISIBLE);
        Picasso.with(mContext).load(module.getIconUrl()).into(viewHolder.mIvIcon);
        viewHolder.tvName.setText(module.getModuleName());
      } else {
        viewHolder.mLFunc.setVisibility(View.VISIBLE);
        viewHolder.mLGrid.setVisibility(View.GONE);
        viewHolder.tvName1.setText(module.getModuleName());
        viewHolder.tvIntro.setText("简介文字十字以内均可");
        Picasso.with(mContext).load(module.getIconUrl()).into(viewHolder.ivIcon1);
      }
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Reports TYPE_NORMAL for every position, so onCreateViewHolder receives that value and
   * onBindViewHolder takes its TYPE_NORMAL branch.
   */
  @Override
  public int getItemViewType(int position) {
    return TYPE_NORMAL;
  }

  /**
   * Holder for the item_home_func layout, which holds both a grid-style and a function-style
   * section. ButterKnife fills the annotated fields in the constructor.
   */
  class MyViewHolder extends OnItemClickViewHolder {

    @BindView(R.id.ll_grid)
    LinearLayout mLGrid;//grid形式布局
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_func)
    LinearLayout mLFunc;//功能形式布局
    @BindView(R.id.tv_title)
    TextView tvName1;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.iv_icon1)
    ImageView ivIcon1;

    public MyViewHolder(View view, OnItemClickListener listener) {
      super(view, listener, null);
      ButterKnife.bind(this, view);
    }
  }


  /**
   * Holder for the item_home_top layout, with a label, an image and a second text.
   */
  class MyViewHolder2 extends OnItemClickViewHolder {

    @BindView(R.id.tv_ms)
    TextView tvMs;
    @BindView(R.id.iv_ms)
    ImageView ivMs;
    @BindView(R.id.tv_more)
    TextView tvMore;

    public MyViewHolder2(View view, OnItemClickListener listener) {
      super(view, listener, null);
      ButterKnife.bind(this, view);
    }
  }
}
