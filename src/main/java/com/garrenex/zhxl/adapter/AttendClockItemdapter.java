/*
 * Shows one day's attendance punch slots as a RecyclerView timeline, one row per slot. setData
 * supplies an AttendStatus whose sign list holds one AttendInfo per slot, whose getDaytimes gives
 * the row count, and which carries the punch centre and range; setTimeData supplies the time text
 * shown on the current row; the constructor fixes the user's position. For each row,
 * onBindViewHolder picks the record block or the 补卡 button, marks the current slot, and labels the
 * punch button by comparing the distance to the centre with the allowed range. Clicks on the four
 * buttons go from the ViewHolder to the listener with the adapter position. getItemCount reads
 * attendStatus directly, so setData must run before the list asks for a count.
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

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.entity.AttendInfo;
import com.garrenex.zhxl.entity.AttendStatus;

/**
 * description: 考勤打卡
 */
public class AttendClockItemdapter extends BaseRecyclerViewAdapter {
    /**
     * The day's record that getItemCount and every bind read.
     */
    private AttendStatus attendStatus;
    private Context context;
    /**
     * Text for tvTime on the current punch row; when it is null, an empty string is shown.
     */
    private String time;
    /**
     * The user's position, compared with the attendance centre on each bind; it has no setter
     * here, so a new position needs a new adapter.
     */
    private double lat;
    private double lon;
    private String address;

    /**
     * Optional; every click method in ViewHolder checks it for null before calling it.
     */
    private onItemClickListener listener;

    public AttendClockItemdapter(Context context, double lat, double lon, String address) {
        this.context = context;
        this.lat = lat;
        this.lon = lon;
        this.address = address;
    }

    public void setData(AttendStatus attendStatus) {
        this.attendStatus = attendStatus;
        // Rebinding every row also re-reads getDaytimes as the row count.
        notifyDataSetChanged();
    }

    public void setTimeData(String time) {
        this.time = time;
        // Only the current punch row shows this text, yet every row is rebound.
        notifyDataSetChanged();
    }

    public void setListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_clock, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        // No view is touched when the sign list is null or empty; position indexes the list
        // directly, so it needs an entry for every row up to getDaytimes.
        if (attendStatus.getListSign() != null && attendStatus.getListSign().size() > 0) {
            AttendInfo attendInfo = attendStatus.getListSign().get(position);
            // 判断 rlNormal 是否显示
            if (attendInfo.getSignStatus() == null || attendInfo.getSignStatus().equals("缺卡")
                    || attendInfo.getSignStatus().equals("补卡申请已提交,待审批")) {
                mHolder.rlNormal.setVisibility(View.GONE);
                if (attendInfo.getSignStatus() == null) {
                    mHolder.tvSqbk.setVisibility(View.GONE);
                } else if (attendInfo.getSignStatus() != null && attendInfo.getSignStatus().equals("缺卡")) {
                    mHolder.tvSqbk.setVisibility(View.VISIBLE);
                    // Restores the layout label captured in the constructor, since a reused holder
                    // may still show the pending text.
                    mHolder.tvSqbk.setText(mHolder.sqbkDefaultText);
                    mHolder.tvSqbk.setEnabled(true);
                } else if (attendInfo.getSignStatus() != null && attendInfo.getSignStatus().equals("补卡申请已提交,待审批")) {
                    mHolder.tvSqbk.setVisibility(View.VISIBLE);
                    mHolder.tvSqbk.setText("补卡申请已提交,待审批");
                    mHolder.tvSqbk.setEnabled(false);
                }
            } else {
                mHolder.rlNormal.setVisibility(View.VISIBLE);
                mHolder.tvSqbk.setVisibility(View.GONE);
                // 打卡时间
                mHolder.tvContent.setText("打卡时间 " + attendInfo.getSignTime());
                // 签到状态
                mHolder.tvStatus.setText(attendInfo.getSignStatus() + "");
                // 签到地点
                if (!TextUtils.isEmpty(attendInfo.getLoc()) && attendInfo.getLoc().equals("补卡")) {
                    mHolder.tvLocation.setText(attendInfo.getLoc() + "   已通过");
                } else if (!TextUtils.isEmpty(attendInfo.getLoc())) {
                    mHolder.tvLocation.setText(attendInfo.getLoc() + "");
                } else {
                    mHolder.tvLocation.setText("");
                }
            }

            // index == 0 上班第一次打卡
            mHolder.tvTopLine.setVisibility(View.VISIBLE);
            if (position == 0) {
                mHolder.tvTopLine.setVisibility(View.GONE);
                mHolder.tvTitle.setText("上班时间 " + attendStatus.getTime1());

            }
            // index = 1 下班第一次打卡
            else if (position == 1) {
                mHolder.tvTitle.setText("下班时间 " + attendStatus.getTime2());
            }
            // index = 2 上班第二次打卡
            else if (position == 2) {
                mHolder.tvTitle.setText("上班时间 " + attendStatus.getTime3());
            }
            // index = 3 下班第二次打卡
            else if (position == 3) {
                mHolder.tvTitle.setText("下班时间 " + attendStatus.getTime4());
            }
            // 当前可打卡的一项
            if (position + 1 == attendStatus.getKydk()) {
                mHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_blue);
                if (TextUtils.isEmpty(attendInfo.getSignTime())) {
                    mHolder.llDkBox.setVisibility(View.VISIBLE);
                } else {
                    mHolder.llDkBox.setVisibility(View.GONE);
                }
                mHolder.tvSqbk.setVisibility(View.GONE);
                mHolder.tvTime.setText(time != null ? time : "");
            } else {
                mHolder.tvDot.setBackgroundResource(R.drawable.timelline_dot_normal);
                mHolder.llDkBox.setVisibility(View.GONE);
            }

            // 最后一项隐藏连接线
            if (position + 1 == attendStatus.getDaytimes()) {
                mHolder.tvFinalLine.setVisibility(View.GONE);
                mHolder.bottomLine.setVisibility(View.GONE);
            } else {
                mHolder.tvFinalLine.setVisibility(View.VISIBLE);
                mHolder.bottomLine.setVisibility(View.VISIBLE);
            }

            // 更新打卡按钮
            if (attendStatus.getKydk() == 2 && position == 1 && !TextUtils.isEmpty(attendInfo.getSignTime())
                    && mHolder.llDkBox.getVisibility() == View.GONE && mHolder.rlNormal.getVisibility() == View.VISIBLE) {
                mHolder.mTvChangeDk.setVisibility(View.VISIBLE);
            } else if (attendStatus.getKydk() == 4 && position == 3 && !TextUtils.isEmpty(attendInfo.getSignTime())
                    && mHolder.llDkBox.getVisibility() == View.GONE && mHolder.rlNormal.getVisibility() == View.VISIBLE) {
                mHolder.mTvChangeDk.setVisibility(View.VISIBLE);
            } else {
                mHolder.mTvChangeDk.setVisibility(View.GONE);
            }

            if (attendStatus.getKydk() == 3 || attendStatus.getKydk() == 1) {
                mHolder.mTvChangeDk.setVisibility(View.GONE);
            }
            // 请假时隐藏打卡信息
            if (!TextUtils.isEmpty(attendInfo.getSignStatus()) && attendInfo.getSignStatus().equals("请假")) {
                mHolder.tvContent.setVisibility(View.INVISIBLE);
                mHolder.ivLocation.setVisibility(View.INVISIBLE);
                mHolder.tvLocation.setVisibility(View.INVISIBLE);
            } else {
                mHolder.tvContent.setVisibility(View.VISIBLE);
                mHolder.ivLocation.setVisibility(View.VISIBLE);
                mHolder.tvLocation.setVisibility(View.VISIBLE);
            }

            // getKqwd goes in the latitude slot and getKqjd in the longitude slot, matching the
            // (lat, lon) order used for the user. Both strings, and getKqfw below, must hold
            // numeric text for parseDouble.
            LatLng latLng1 = new LatLng(Double.parseDouble(attendStatus.getKqwd()), Double.parseDouble(attendStatus.getKqjd()));
            LatLng latLng2 = new LatLng(lat, lon);
            // AMapUtils gives the straight-line distance in metres as a float.
            float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);

            // Example: a distance of 350.0 with getKqfw "300" gives the field punch label and
            // green background; a distance equal to the range counts as inside.
            if (Double.parseDouble(String.valueOf(distance)) > Double.parseDouble(attendStatus.getKqfw())) {
                mHolder.tvDk.setText("外勤打卡");
                mHolder.mLlDk.setBackgroundResource(R.drawable.attend_clock_dot_green);
                mHolder.tvLocation2.setText("未进入考勤范围");
            } else {
                mHolder.mLlDk.setBackgroundResource(R.drawable.attend_clock_dot_blue);
                // Positions 0 and 2 get the 上班 label, 1 and 3 get 下班, and 4 and 5 get 夜班.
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
                if (attendStatus.getKqdd() != null) {
                    // Example: a 15-character getKqdd shows its first 11 characters plus "...",
                    // while one of 12 characters or fewer is shown whole.
                    if (attendStatus.getKqdd().length() > 12) {
                        mHolder.tvLocation2.setText("已进入考勤范围：" + attendStatus.getKqdd().substring(0, 11) + "...");
                    } else {
                        mHolder.tvLocation2.setText("已进入考勤范围：" + attendStatus.getKqdd());
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from getDaytimes, not from the size of the sign list.
        return attendStatus.getDaytimes();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_normal)
        RelativeLayout rlNormal;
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
        @BindView(R.id.tv_location2)
        TextView tvLocation2;
        @BindView(R.id.tv_sqbk)
        TextView tvSqbk;
        @BindView(R.id.tv_dk)
        TextView tvDk;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_dk_box)
        LinearLayout llDkBox;
        @BindView(R.id.tv_reset)
        TextView tvReset;
        @BindView(R.id.iv_location)
        ImageView ivLocation;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.ll_dk)
        LinearLayout mLlDk;
        @BindView(R.id.tv_change_dk)
        TextView mTvChangeDk;

        /**
         * The tvSqbk label from the inflated layout, taken before any bind changes it, so the "缺卡"
         * branch can restore it.
         */
        private CharSequence sqbkDefaultText;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the next line reads tvSqbk.
            ButterKnife.bind(this, itemView);
            sqbkDefaultText = tvSqbk.getText();
        }

        @OnClick(R.id.tv_sqbk)
        void onBkClick() {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being
                // removed or laid out; it is passed on unchanged.
                listener.onBkClick(getAdapterPosition());
            }
        }


        @OnClick(R.id.ll_dk)
        void onDkClick() {
            if (listener != null) {
                listener.onDkClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.tv_reset)
        void onResetClick() {
            if (listener != null) {
                listener.onResetClick(getAdapterPosition());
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
     * Each callback receives the adapter position, which the adapter uses as the index into the
     * sign list.
     */
    public interface onItemClickListener {
        void onBkClick(int position);

        void onDkClick(int position);

        void onResetClick(int position);

        void onChangeClick(int position);
    }

}
