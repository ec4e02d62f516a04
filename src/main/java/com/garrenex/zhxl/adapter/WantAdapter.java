/*
 * Lists Remainder time slots. Each shows "start -end" followed by either a count or a full marker,
 * and at most one slot can be marked as selected. setData and clearSelection only change state and
 * do not refresh the list, so the caller must call a notify method afterwards. Clicks on a slot
 * that is not full go to the onItemClickListener set through setListener, with the position from
 * bind time; full slots get no click handler.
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
import com.garrenex.zhxl.entity.Remainder;

import java.util.ArrayList;
import java.util.List;

public class WantAdapter extends BaseRecyclerViewAdapter {

    private List<Remainder> mRemainderList = new ArrayList<>();
    /**
     * -1 means no slot is selected; onBindViewHolder compares each position against this value.
     */
    private int selectedPosition = -1;
    private onItemClickListener listener;
    private Context mContext;
    public WantAdapter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * Replaces the contents without notifying the RecyclerView; the caller must refresh after
     * calling it.
     */
    public void setData(List<Remainder> list){
        mRemainderList.clear();
        mRemainderList.addAll(list);
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gradview_time, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        Remainder remainder=mRemainderList.get(position);
        // Holders are reused, so the previous handler is removed first; otherwise a full slot
        // could keep the handler of an earlier open slot.
        myViewHolder.tvIvTimeBackground.setOnClickListener(null);
        // Selection comes before the full check: a selected row shows ic_yue with white text,
        // whatever its counts are.
        if (selectedPosition==position){
            myViewHolder.tvIvTimeBackground.setBackgroundResource(R.drawable.ic_yue);
            myViewHolder.tvTime.setTextColor(Color.WHITE);
        }else {
            // A slot is full when the two counts are equal by equals(). For example, 3 and 3 gives
            // ic_yue2, while 2 and 5 leaves no background.
            if (remainder.getNowPeopleNumber().equals(remainder.getMaxPeopleNumber())){
                myViewHolder.tvIvTimeBackground.setBackgroundResource(R.drawable.ic_yue2);
            }else {
                myViewHolder.tvIvTimeBackground.setBackground(null);
            }
            myViewHolder.tvTime.setTextColor(Color.BLACK);
        }
        // Example: 2 of 5 gives "start -end(2/5)" and a click handler; 5 of 5 gives "start
        // -end(满)" and no handler.
        if (remainder.getNowPeopleNumber().equals(remainder.getMaxPeopleNumber())){
            myViewHolder.tvTime.setText(remainder.getResTimeStart()+" -"+remainder.getResTimeEnd()+"(满)");
        }else {
            myViewHolder.tvTime.setText(remainder.getResTimeStart() + " -" + remainder.getResTimeEnd() + "(" +remainder.getNowPeopleNumber() + "/" + remainder.getMaxPeopleNumber() + ")");
            myViewHolder.tvIvTimeBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be set before any click, or this throws NullPointerException;
                    // position is the value captured when the row was bound.
                    listener.itemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // Both branches give the list size, so an empty list gives 0.
        return mRemainderList.size() == 0 ? 0 : mRemainderList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_time_background)
        ImageView tvIvTimeBackground;

        public MyViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Sets which position is drawn as selected; -1 clears it. Nothing is redrawn until the caller
     * notifies.
     */
    public void clearSelection(int position) {
        this.selectedPosition = position;
    }

    public interface onItemClickListener {
        void itemClick(int position);
    }
}
