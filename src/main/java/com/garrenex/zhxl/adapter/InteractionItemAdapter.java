/*
 * Shows Department names as selectable items in a RecyclerView and highlights the one at
 * selectedPosition. A tap on a row's background image reports that row's position to the listener
 * set with setListener. clearSelection stores the position to highlight. Neither clearSelection
 * nor setData notifies the RecyclerView, so the highlight changes only on the next bind. That bind
 * gives the selected row white text and one of two backgrounds chosen by flag, and gives every
 * other row the unselected background and black text.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.Department;

import java.util.ArrayList;
import java.util.List;

public class InteractionItemAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<Department> mDepartmentList = new ArrayList<>();
    /**
     * -1 matches no position, so until clearSelection sets a value, every row is drawn unselected.
     */
    private int selectedPosition = -1;
    private onItemClickListener listener;
    /**
     * Chooses the selected row's background: 1 and 2 each pick a drawable, and any other value
     * leaves that row's background unchanged from its previous bind.
     */
    private int flag;

    public InteractionItemAdapter(Context context, int flag) {
        mContext = context;
        this.flag = flag;
    }

    public void setData(List<Department> items) {
        mDepartmentList.clear();
        mDepartmentList.addAll(items);
    }

    /**
     * @param listener 点击监听
     */
    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_interaction_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Department department = mDepartmentList.get(position);
        viewHolder.tvContent.setText(department.getDepartName());

        // A new click handler is made on each bind and captures this bind's position. A listener
        // must be set before the first tap, because it is called without a null check.
        viewHolder.tvIvBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(position);
            }
        });

        if (selectedPosition == position) {
            if (flag == 1) {
                viewHolder.tvIvBackground.setBackgroundResource(R.drawable.commit_btn_bg);
            } else if (flag == 2) {
                viewHolder.tvIvBackground.setBackgroundResource(R.drawable.commit_btn_bg1);
            }

            viewHolder.tvContent.setTextColor(Color.WHITE);
        } else {
            viewHolder.tvIvBackground.setBackgroundResource(R.drawable.ic_unselected_bg);
            viewHolder.tvContent.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mDepartmentList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_background)
        ImageView tvIvBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 监听接口
     */
    public interface onItemClickListener {
        void itemClick(int position);
    }

    /**
     * Stores position as the row to highlight; -1, or any index outside the list, highlights none.
     * Rows repaint only on their next bind.
     */
    public void clearSelection(int position) {
        selectedPosition = position;
    }

}
