/*
 * Renders a day's clock-in timeline as RecyclerView rows, one row per sign slot described by an
 * AttendStatus. setData and setTimeData store state and rebind every row. onBindViewHolder picks
 * the sign record at the row's position and chooses between the normal time and location block and
 * the make-up button, based on the sign status. It marks the row whose 1-based index equals
 * getKydk as current, with a blue dot and the clock-in box, and shows the address passed at
 * construction. Clicks in a row reach the onItemClickListener together with the holder's adapter
 * position.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.AttendInfo;
import com.garrenex.zhxl.entity.AttendStatus;

public class AttendClockKqYbItemdapter extends BaseRecyclerViewAdapter {
    private Context context;
    /**
     * Source of every row: the count comes from getDaytimes, the records from getListSign, the
     * titles from getTime1 to getTime4 and the current slot from getKydk. It must be set through
     * setData before the list asks for its item count.
     */
    private AttendStatus attendStatus;
    /**
     * Text shown in the clock-in box of the current row; null shows an empty string.
     */
    private String time;
    private onItemClickListener listener;
    private double lat;
    private double lon;
    /**
     * Shown in tvLocation2 on every row; it is shortened when longer than 12 characters.
     */
    private String address;

    public AttendClockKqYbItemdapter(Context context,double lat,double lon,String address) {
        this.context = context;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }

    /**
     * Replaces the whole model, so every row is rebound.
     */
    public void setData(AttendStatus attendStatus) {
        this.attendStatus = attendStatus;
        notifyDataSetChanged();
    }

    /**
     * Each call rebinds every row, not just the current one.
     */
    public void setTimeData(String time) {
        this.time = time;
        notifyDataSetChanged();
    }

    /**
     * Null is allowed; the holder's click handlers then do nothing.
     */
    public void setListener(onItemClickListener listener) {

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_clock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // With a null or empty sign list nothing is set, so a recycled row keeps whatever it
        // showed before.
        if (attendStatus.getListSign() != null && attendStatus.getListSign().size() > 0) {
            // The position indexes the sign list directly, so the list must hold at least
            // getDaytimes entries.
            AttendInfo attendInfo = attendStatus.getListSign().get(position);
            // A null status, 缺卡 and the pending make-up status all go to the else branch; any
            // other status shows the normal time and location block.
            if (attendInfo.getSignStatus() != null && !attendInfo.getSignStatus().equals("缺卡") && !attendInfo.getSignStatus().equals("补卡申请已提交,待审批")) {
                mHolder.rlNormal.setVisibility(View.VISIBLE);
                mHolder.tvSqbk.setVisibility(View.GONE);
                mHolder.tvContent.setText("打卡时间 " + attendInfo.getSignTime());
                // Appending "" turns the status into its text form.
                mHolder.tvStatus.setText(attendInfo.getSignStatus() + "");
                // A loc of "补卡" gets "   已通过" appended. An empty loc clears the text.
                if (!TextUtils.isEmpty(attendInfo.getLoc()) && attendInfo.getLoc().equals("补卡")) {
                    mHolder.tvLocation.setText(attendInfo.getLoc() + "   已通过");
                } else {
                    if (!TextUtils.isEmpty(attendInfo.getLoc())) {
                        mHolder.tvLocation.setText(attendInfo.getLoc() + "");
                    } else {
                        mHolder.tvLocation.setText("");
                    }
                }
            } else {
                mHolder.rlNormal.setVisibility(View.GONE);
                // With no status, both the normal block and the make-up button are hidden.
                if (attendInfo.getSignStatus() == null) {
                    mHolder.tvSqbk.setVisibility(View.GONE);
                } else if (attendInfo.getSignStatus() != null && attendInfo.getSignStatus().equals("缺卡")) {
                    mHolder.tvSqbk.setVisibility(View.VISIBLE);
                    // Restores the layout's original label, because a recycled row may still show
                    // the pending text set below.
                    mHolder.tvSqbk.setText(mHolder.sqbkDefaultText);
                    mHolder.tvSqbk.setEnabled(true);
                } else if (attendInfo.getSignStatus() != null && attendInfo.getSignStatus().equals("补卡申请已提交,待审批")) {
                    mHolder.tvSqbk.setVisibility(View.VISIBLE);
                    mHolder.tvSqbk.setText("补卡申请已提交,待审批");
                    // A pending request shows its status on the button and disables it, so it
                    // cannot be submitted again.
                    mHolder.tvSqbk.setEnabled(false);
                }

            }


            // Reset first, because a recycled holder may carry GONE from position 0.
            mHolder.tvTopLine.setVisibility(View.VISIBLE);
            // Positions 0 and 2 get start-of-work titles and positions 1 and 3 get end-of-work
            // titles; higher positions keep their previous title.
            if (position == 0) {
                mHolder.tvTopLine.setVisibility(View.GONE);
                mHolder.tvTitle.setText("上班时间 " + attendStatus.getTime1());
            } else if (position == 1) {
                mHolder.tvTitle.setText("下班时间 " + attendStatus.getTime2());
            } else if (position == 2) {
                mHolder.tvTitle.setText("上班时间 " + attendStatus.getTime3());
            } else if (position == 3) {
                mHolder.tvTitle.setText("下班时间 " + attendStatus.getTime4());
            }
            // 判断可打卡位置
            if (position + 1 == attendStatus.getKydk()) {
                mHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_blue);
                if (TextUtils.isEmpty(attendInfo.getSignTime())) {
                    mHolder.llDkBox.setVisibility(View.VISIBLE);
                } else {
                    mHolder.llDkBox.setVisibility(View.GONE);
                }
                mHolder.tvSqbk.setVisibility(View.GONE);
                if (time != null) {
                    mHolder.tvTime.setText(time);
                } else {
                    mHolder.tvTime.setText("");
                }
            } else {
                mHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
                mHolder.llDkBox.setVisibility(View.GONE);
            }
            // The last row drops its connecting lines; with getDaytimes of 4 that is position 3.
            if (position + 1 == attendStatus.getDaytimes()) {
                mHolder.tvFinalLine.setVisibility(View.GONE);
                mHolder.bottomLine.setVisibility(View.GONE);
            } else {
                mHolder.tvFinalLine.setVisibility(View.VISIBLE);
                mHolder.bottomLine.setVisibility(View.VISIBLE);
            }
            // Shows the change button only on the current row when it is position 1 or 3, already
            // signed, and showing the normal block without the clock-in box. This reads
            // visibilities set earlier in this same bind, so the order of these steps matters.
            if (attendStatus.getKydk() == 2 && position == 1 && !TextUtils.isEmpty(attendInfo.getSignTime()) && mHolder.llDkBox.getVisibility() == View.GONE && mHolder.rlNormal.getVisibility() == View.VISIBLE) {
                mHolder.mTvChangeDk.setVisibility(View.VISIBLE);
            } else if (attendStatus.getKydk() == 4 && position == 3 && !TextUtils.isEmpty(attendInfo.getSignTime()) && mHolder.llDkBox.getVisibility() == View.GONE && mHolder.rlNormal.getVisibility() == View.VISIBLE) {
                mHolder.mTvChangeDk.setVisibility(View.VISIBLE);
            } else {
                mHolder.mTvChangeDk.setVisibility(View.GONE);
            }
            if (attendStatus.getKydk() == 3 || attendStatus.getKydk() == 1) {
                mHolder.mTvChangeDk.setVisibility(View.GONE);
            }
            // For 请假 the time and location are INVISIBLE rather than GONE, so the row keeps its
            // height.
            if (!TextUtils.isEmpty(attendInfo.getSignStatus()) && attendInfo.getSignStatus().equals("请假")) {
                mHolder.tvContent.setVisibility(View.INVISIBLE);
                mHolder.ivLocation.setVisibility(View.INVISIBLE);
                mHolder.tvLocation.setVisibility(View.INVISIBLE);
            } else {
                mHolder.tvContent.setVisibility(View.VISIBLE);
                mHolder.ivLocation.setVisibility(View.VISIBLE);
                mHolder.tvLocation.setVisibility(View.VISIBLE);
            }
            // Sets the clock-in box's label by position; positions 4 and 5 get the night-shift
            // label.
            mHolder.mLlDk.setBackgroundResource(R.drawable.attend_clock_dot_blue);
            if (position == 0) {
                mHolder.tvDk.setText("上班打卡");
            } else if (position == 1) {
                mHolder.tvDk.setText("下班打卡");
            } else if (position == 2) {
                mHolder.tvDk.setText("上班打卡");
            } else if (position == 3) {
                mHolder.tvDk.setText("下班打卡");
            } else if (position == 4) {
                mHolder.tvDk.setText("夜班打卡");
            } else if (position == 5) {
                mHolder.tvDk.setText("夜班打卡");
            }
            if (!TextUtils.isEmpty(address)) {
                // An address of 15 characters shows its first 11 plus "...", while one of exactly
                // 12 is shown whole. An empty address leaves tvLocation2 as it was.
                if(address.length()>12)
                {
                    mHolder.tvLocation2.setText(address.substring(0, 11)+"...");
                }else
                {
                    mHolder.tvLocation2.setText("" + address);
                }
            }

        }
    }


    @Override
    public int getItemCount() {
        // The count comes from getDaytimes, not from the size of the sign list.
        return attendStatus.getDaytimes();
    }

    /**
     * An inner, non-static class, so its click handlers can read the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_top_line)
        TextView tvTopLine;

        @BindView(R.id.tv_dot)
        TextView tvDot;

        @BindView(R.id.tv_final_line)
        TextView tvFinalLine;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_content)
        TextView tvContent;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.tv_location)
        TextView tvLocation;

        @BindView(R.id.tv_sqbk)
        TextView tvSqbk;

        @BindView(R.id.tv_dk)
        TextView tvDk;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_location2)
        TextView tvLocation2;

        @BindView(R.id.ll_dk_box)
        LinearLayout llDkBox;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.iv_location)
        ImageView ivLocation;
        @BindView(R.id.rl_normal)
        RelativeLayout rlNormal;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.ll_dk)
        LinearLayout mLlDk;
        @BindView(R.id.tv_change_dk)
        TextView mTvChangeDk;

        /**
         * The make-up button's text as inflated from the layout, used to restore that label on
         * rebinding.
         */
        private CharSequence sqbkDefaultText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Must run after bind, which is what assigns tvSqbk.
            sqbkDefaultText = tvSqbk.getText();
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while the item is pending layout or
         * removal, and that value is passed on unchanged.
         */
        @OnClick(R.id.tv_reset)
        void onResetClick() {
            if (listener != null) {
                listener.onResetClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_sqbk)
        void onBkClick() {
            if (listener != null) {
                listener.onBkClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ll_dk)
        void onDkClick() {
            if (listener != null) {
                listener.onDkClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_change_dk)
        void onChangeClick() {
            if (listener != null) {
                listener.onChangeClick(getAdapterPosition());
            }
        }
    }

    /**
     * Each callback receives the clicked row's adapter position, which indexes the sign list.
     */
    public interface onItemClickListener {

        void onResetClick(int position);

        void onBkClick(int position);

        void onDkClick(int position);

        void onChangeClick(int position);
    }
}
