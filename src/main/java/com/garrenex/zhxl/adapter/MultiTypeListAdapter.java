/*
 * Adapts a NewNewsResponse into a RecyclerView whose rows use one of five layouts, picked per item
 * from its show_type code. getItemViewType turns that code into a view type. onCreateViewHolder
 * inflates the matching layout and builds a MyViewHolder, ThreeViewHolder or NoneViewHolder.
 * onBindViewHolder then hands the item and its position to that holder, chosen by the holder's
 * class. setData replaces the whole response and refreshes every row, while isQnNews only stores a
 * flag that holders copy when they are built, so it must be called before rows are created to
 * reach them.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.response.NewNewsResponse;

public class MultiTypeListAdapter extends BaseRecyclerViewAdapter implements BaseRecyclerViewAdapter.OnItemClickListener {
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_THREE = 3;
    private Context context;
    private NewNewsResponse data;
    /**
     * Passed unchanged to every MyViewHolder this adapter builds.
     */
    private String home;
    /**
     * These values double as the view types returned by getItemViewType and switched on in
     * onCreateViewHolder, so each must stay distinct.
     */
    private static int SHOW_TYPE_SINGLE_RIGHT = 1;
    private static int SHOW_TYPE_THREE = 2;
    private static int SHOW_TYPE_SINGLE_LEFT = 3;
    private static int SHOW_TYPE_FILL = 4;
    private static int SHOW_TYPE_NONE = 5;
    /**
     * Read only when a MyViewHolder is built; holders created before a later isQnNews call keep
     * the value they copied.
     */
    private boolean isQu=false;
    public MultiTypeListAdapter(Context context,String home) {
        this.context = context;
        this.home=home;
    }

    public void setData(NewNewsResponse data) {
        this.data = data;
        notifyDataSetChanged();
    }
    public NewNewsResponse getData(){
        return data;
    }
    public void isQnNews(boolean isQu){
        this.isQu = isQu;
    }
    /**
     * Unlike getItemCount, this does not check data for null. RecyclerView asks for types only at
     * positions below getItemCount, which stays 0 until setData supplies a list.
     */
    @Override
    public int getItemViewType(int position) {
        // Maps XSLB_001 to XSLB_005 onto the five SHOW_TYPE values. Any other code falls back to
        // SHOW_TYPE_NONE.
        if ("XSLB_001".equals(data.getBody().getNewsList().get(position).getShow_type()))
            return SHOW_TYPE_SINGLE_RIGHT;
        else if ("XSLB_002".equals(data.getBody().getNewsList().get(position).getShow_type()))
            return SHOW_TYPE_THREE;
        else if ("XSLB_003".equals(data.getBody().getNewsList().get(position).getShow_type()))
            return SHOW_TYPE_SINGLE_LEFT;
        else if ("XSLB_004".equals(data.getBody().getNewsList().get(position).getShow_type()))
            return SHOW_TYPE_FILL;
        else if ("XSLB_005".equals(data.getBody().getNewsList().get(position).getShow_type()))
            return SHOW_TYPE_NONE;
        else return SHOW_TYPE_NONE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fill and single-image types share MyViewHolder and differ only in layout. Each gets
        // home, isQu and the list size as they stand at creation, so a holder reused after setData
        // keeps the size it was built with.
        if(viewType==SHOW_TYPE_FILL){
            MyViewHolder holder= new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_newlayout, parent, false),mOnItemClickListener,mOnLongItemClickListener);
            holder.setHome(home);
            holder.setQu(isQu);
            holder.setSize(data.getBody().getNewsList().size());
            return holder;
        }else if(viewType==SHOW_TYPE_THREE){
            // The three-image holder gets only the list size, not home or isQu.
            ThreeViewHolder holder= new ThreeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_three_news_newlayout, parent, false),mOnItemClickListener,mOnLongItemClickListener);
            holder.setSize(data.getBody().getNewsList().size());
            return holder;
        }else if(viewType==SHOW_TYPE_SINGLE_RIGHT){
            MyViewHolder holder= new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_single_right, parent, false),mOnItemClickListener,mOnLongItemClickListener);
            holder.setHome(home);
            holder.setQu(isQu);
            holder.setSize(data.getBody().getNewsList().size());
            return holder;
        }else if(viewType==SHOW_TYPE_SINGLE_LEFT){
            MyViewHolder holder= new MyViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_single_left, parent, false),mOnItemClickListener,mOnLongItemClickListener);
            holder.setHome(home);
            holder.setQu(isQu);
            holder.setSize(data.getBody().getNewsList().size());
            return holder;
        }else if(viewType==SHOW_TYPE_NONE){
            // NoneViewHolder receives no extra state.
            return new NoneViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_news_none, parent, false),mOnItemClickListener,mOnLongItemClickListener);
        }
        // Not reached through getItemViewType, which yields only the five types above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so the three MyViewHolder layouts share one setupView; the
        // item is fetched once for whichever holder matches.
        NewNewsResponse.BodyBean.NewsListBean bean = data.getBody().getNewsList().get(position);
        if(holder instanceof MyViewHolder){
            ((MyViewHolder)holder).setupView(bean,position);
        }else if(holder instanceof ThreeViewHolder){
            ((ThreeViewHolder)holder).setupView(bean,position);
        }else if(holder instanceof NoneViewHolder){
            ((NoneViewHolder)holder).setupView(bean,position);
        }
    }

    @Override
    public int getItemCount() {
        // A null response, body or list each counts as empty. Returning 0 then keeps RecyclerView
        // from calling the unguarded methods above before setData.
        if(data!=null&&data.getBody()!=null&&data.getBody().getNewsList()!=null)
        return data.getBody().getNewsList().size();
        else return 0;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

}
