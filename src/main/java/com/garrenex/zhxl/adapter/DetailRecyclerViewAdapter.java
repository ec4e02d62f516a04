/*
 * Lists the rooms of one floor. Each row shows the room name, a month/day label taken from the
 * first resident's time, and up to sixteen icons that summarise the residents. setData replaces
 * the rows and the context values, including unitId, and then redraws every row. Tapping a row
 * with a room number opens PersonFloorInfoActivity with those values as extras. It is started for
 * a result through the hosting CommunityPersonListActivity.
 */
package com.garrenex.zhxl.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CommunityPersonListActivity;
import com.garrenex.zhxl.activity.PersonFloorInfoActivity;
import com.garrenex.zhxl.entity.PersonList;
import com.garrenex.zhxl.entity.RoomList;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.mabeijianxi.smallvideorecord2.Log;

import java.util.ArrayList;
import java.util.List;

public class DetailRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list. setData copies the entries into it, so it never shares the
     * caller's list object.
     */
    private List<RoomList> detailInfoList = new ArrayList<>();
    private Context context;
    /**
     * The same object as context, cast so that startActivityForResult returns its result to this
     * activity.
     */
    private CommunityPersonListActivity activity;
    private String roleId;
    private String neighborhoods;
    private String neiId;
    private String buildingId;
    /**
     * The constructor does not set this, so it stays null until the first setData call.
     */
    private String unitId;
    private String floor;
    /**
     * context must be a CommunityPersonListActivity, or the cast below throws ClassCastException.
     */
    public DetailRecyclerViewAdapter(Context context, String roleId, String neighborhoods,
                                     String floor, String neiId, String buildingId) {
        this.context = context;
        activity = (CommunityPersonListActivity) context;
        this.roleId = roleId;
        this.floor = floor;
        this.neighborhoods = neighborhoods;
        this.neiId = neiId;
        this.buildingId = buildingId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row inflates item_detail. Passing false leaves
        // attaching the view to the RecyclerView.
        return new FirstHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RoomList roomList = detailInfoList.get(position);
        final FirstHolder firstHolder = (FirstHolder) holder;
        firstHolder.mTvFloorName.setText(roomList.getRoomNoName());
        // getPersonList() is used without a null check, so every RoomList must carry a list, which
        // may be empty.
        int size = roomList.getPersonList().size();
        // There is one slot per icon category, and 0 means the icon is not shown. A category shows
        // at most once per room, however many residents match it.
        int[] ids = new int[16];
        // The date comes from the first resident and is hidden when the room has no residents.
        if (size > 0) {
            if (roomList.getPersonList().get(0).getJcTime() != null && !roomList.getPersonList().get(0).getJcTime().equals("")) {
                firstHolder.mTvTime.setVisibility(View.VISIBLE);
                // This takes the text between the first '-' and the first space, so a value shaped
                // "yyyy-MM-dd HH:mm:ss" gives "MM-dd", which becomes "MM月dd日". The value must
                // contain a space after the first '-', or substring throws.
                String time = roomList.getPersonList().get(0).getJcTime().substring(roomList.getPersonList().get(0).getJcTime().indexOf("-") + 1, roomList.getPersonList
                        ().get(0).getJcTime().indexOf(" ")).replace("-", "月") + "日";
                // Only the month's leading zero is removed. A zero-padded day keeps its zero, so
                // "0X月0Y日" becomes "X月0Y日".
                if (time.startsWith("0")) {
                    time = time.substring(1, time.length());
                }
                firstHolder.mTvTime.setText(time);
            } else {
                // Both empty cases reset the text and hide it, because holders are reused and
                // would otherwise keep the previous room's date.
                firstHolder.mTvTime.setText("");
                firstHolder.mTvTime.setVisibility(View.GONE);
            }
        } else {
            firstHolder.mTvTime.setText("");
            firstHolder.mTvTime.setVisibility(View.GONE);
        }

        // Sex "0" maps to ic_man_person, ic_lr_man or ic_boy, and "1" maps to the woman and girl
        // variants. The age bands are under 18, 18 to 59, and 60 or over. For example, sex "1"
        // with age "65" sets only ids[3]. A non-empty age that is not an integer makes parseInt
        // throw NumberFormatException. Any other sex value sets no age icon.
        for (PersonList personList : roomList.getPersonList()) {
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("0")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) >= 18) {
                    if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) < 60) {
                        ids[0] = R.drawable.ic_man_person;
                    }
                }
            }
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("1")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) >= 18) {
                    if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) < 60) {
                        ids[1] = R.drawable.ic_woman_person;
                    }
                }
            }
            //老人
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("0")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) >= 60) {
                    ids[2] = R.drawable.ic_lr_man;
                }
            }
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("1")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) >= 60) {
                    ids[3] = R.drawable.ic_lr_woman;
                }
            }
            //小孩
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("0")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) < 18) {
                    ids[4] = R.drawable.ic_boy;
                }
            }
            if (!TextUtils.isEmpty(personList.getSex()) && personList.getSex().equals("1")) {
                if (!TextUtils.isEmpty(personList.getPAge()) && Integer.parseInt(personList.getPAge()) < 18) {
                    ids[5] = R.drawable.ic_girl;
                }
            }

            // Each flag counts only when it is exactly "Y". Any other value, including "y", leaves
            // the slot at 0.
            if (!TextUtils.isEmpty(personList.getIsDisability()) && personList.getIsDisability().equals("Y")) {
                ids[6] = R.drawable.ic_cjry;
            }

            if (!TextUtils.isEmpty(personList.getLowInsured()) && personList.getLowInsured().equals("Y")) {
                ids[7] = R.drawable.ic_dbry;
            }

            if (!TextUtils.isEmpty(personList.getIfLd()) && personList.getIfLd().equals("Y")) {
                ids[8] = R.drawable.ic_ldry_person;
            }

            if (!TextUtils.isEmpty(personList.getIfCz()) && personList.getIfCz().equals("Y")) {
                ids[9] = R.drawable.ic_fwcz;
            }

            if (!TextUtils.isEmpty(personList.getIfSf()) && personList.getIfSf().equals("Y")) {
                ids[10] = R.drawable.ic_xmsf_person;
            }

            if (!TextUtils.isEmpty(personList.getIfGz()) && personList.getIfGz().equals("Y")) {
                ids[11] = R.drawable.ic_gz;
            }

            if (!TextUtils.isEmpty(personList.getIfJz()) && personList.getIfJz().equals("Y")) {
                ids[12] = R.drawable.ic_sqjz_person;
            }

            if (!TextUtils.isEmpty(personList.getIfZa()) && personList.getIfZa().equals("Y")) {
                ids[13] = R.drawable.ic_jsbry;
            }

            if (!TextUtils.isEmpty(personList.getIfXd()) && personList.getIfXd().equals("Y")) {
                ids[14] = R.drawable.ic_jd;
            }

            if (!TextUtils.isEmpty(personList.getIfAz()) && personList.getIfAz().equals("Y")) {
                ids[15] = R.drawable.ic_azb;
            }
        }

        // The two passes pack the non-zero slots to the front in category order. If only slots 1,
        // 7 and 12 are set, mIds is [ic_woman_person, ic_dbry, ic_sqjz_person], and those fill
        // mIvImgs[0] to mIvImgs[2].
        int num = 0;
        for (int id : ids) {
            if (id != 0) {
                num++;
            }
        }
        int j = 0;
        int[] mIds = new int[num];
        for (int id : ids) {
            if (id != 0) {
                mIds[j] = id;
                j++;
            }
        }

        // mIds has at most 16 entries, matching the 16 bound image views. Views at index
        // mIds.length and above are cleared.
        for (int i = 0; i < firstHolder.mIvImgs.length; i++) {
            if (i < mIds.length) {
                firstHolder.mIvImgs[i].setImageResource(mIds[i]);
            } else {
                // Clearing the unused views matters because a reused holder would otherwise still
                // show icons from the room it showed before.
                firstHolder.mIvImgs[i].setImageDrawable(null);
            }
        }

        // A new listener is set on every bind and captures this row's roomList, so a reused holder
        // opens the room it currently shows.
        firstHolder.mLLView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(roomList.getRoomNo())) {
                    SnackBarUtils.showSnackBar(firstHolder.mTvFloorName, "此住户房间号为空");
                } else {
                    // roleId, floor, unitId and the other values are adapter fields that are read
                    // when the click happens, so they reflect the latest setData call and not the
                    // bind.
                    Log.i("detail", roleId + "  " + neighborhoods + "   " + floor + "    " + roomList.getRoomNo() +
                            "   " + neiId + "   " + buildingId + "   " + unitId);
                    Intent intent = new Intent(context, PersonFloorInfoActivity.class);
                    intent.putExtra("roleId", roleId);
                    intent.putExtra("neighborhoods", neighborhoods);
                    intent.putExtra("floor", floor);
                    intent.putExtra("roomNo", roomList.getRoomNo());
                    intent.putExtra("neiId", neiId);
                    intent.putExtra("buildingId", buildingId);
                    intent.putExtra("unitId", unitId);
                    // Request code 100 is how the activity's result callback will see the reply
                    // from this screen.
                    activity.startActivityForResult(intent, 100);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return detailInfoList.size();
    }

    /**
     * list must not be null, because addAll would throw. The list is cleared before being
     * refilled, so no old rows remain. notifyDataSetChanged then rebinds all visible rows with the
     * new values.
     */
    public void setData(List<RoomList> list, String unitId, String roleId, String neighborhoods,
                        String floor, String neiId, String buildingId) {
        this.roleId = roleId;
        this.floor = floor;
        this.neighborhoods = neighborhoods;
        this.neiId = neiId;
        this.buildingId = buildingId;
        this.unitId = unitId;
        detailInfoList.clear();
        detailInfoList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one item_detail row. ButterKnife.bind fills the fields through the
     * matching ViewBinding class.
     */
    class FirstHolder extends RecyclerView.ViewHolder {

        /**
         * This id order sets the on-screen slot of each icon, because onBindViewHolder fills
         * mIvImgs by index from 0.
         */
        @BindViews({R.id.iv_img8, R.id.iv_img10, R.id.iv_img14, R.id.iv_img15, R.id.iv_img7, R.id.iv_img16,
                R.id.iv_img2, R.id.iv_img4, R.id.iv_img6, R.id.iv_img3, R.id.iv_img12, R.id.iv_img13,
                R.id.iv_img9, R.id.iv_img5, R.id.iv_img11, R.id.iv_img1})
        ImageView[] mIvImgs;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.tv_floor_name)
        TextView mTvFloorName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_view)
        LinearLayout mLLView;

        public FirstHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
