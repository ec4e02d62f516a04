/*
 * Attendance home screen: a set of tappable entries that start other screens, plus a pending-items
 * icon whose image depends on a count fetched from the server. The count request runs in
 * onCreateView and again in every onResume, so the icon updates after returning from the pending
 * list. mParticipation comes from the host activity's intent. It is passed on to check-in,
 * supplies the org code for the statistics entries, and decides access to leave approval.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.AttendActivity;
import com.garrenex.zhxl.activity.AttendWaitDetalActivity;
import com.garrenex.zhxl.activity.AttendanceStatisticsActivity;
import com.garrenex.zhxl.activity.ChangeComPanyActivity;
import com.garrenex.zhxl.activity.ChangeMacInPhoneActivity;
import com.garrenex.zhxl.activity.CheckInActivity;
import com.garrenex.zhxl.activity.LeaveActivity;
import com.garrenex.zhxl.activity.LeaveApprovalActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Participation;
import com.garrenex.zhxl.entity.response.WaitCheckCountResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class AttendanceHomeFragment extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Read from the host activity's "participation" extra. The statistics and leave-approval
     * branches dereference it, so the activity must supply it.
     */
    private Participation mParticipation;
    /**
     * Bound as an ImageView whatever the id suggests. initView swaps its image.
     */
    @BindView(R.id.ll_daiban)
    ImageView mDaiBan;

    public static AttendanceHomeFragment newInstance(String type) {
        AttendanceHomeFragment fragment = new AttendanceHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_attendance_home, container, false);

        getArguments().getString("type");
        ButterKnife.bind(this, view);
        mParticipation = (Participation) getActivity().getIntent().getSerializableExtra("participation");
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Posts the user id. On a successful response it parses data as a count: above 0 shows the
     * with-messages icon, 0 or less shows the empty one. A failed response leaves the icon
     * unchanged.
     */
    private void initView() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WAITCHECKBKCOUNT, map, new ResultCallback<WaitCheckCountResponse>() {
            @Override
            public void onDataReceived(WaitCheckCountResponse response) {
                if (response.isFlag()) {
                    // Integer.parseInt throws NumberFormatException unless data is a plain integer
                    // string; "3.0" or null would throw.
                    int num = Integer.parseInt(response.getData());
                    if (num > 0) {
                        mDaiBan.setImageResource(R.drawable.ic_show_msg);
                    } else {
                        mDaiBan.setImageResource(R.drawable.ic_no_msg);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onCreateView also calls initView, the first display sends two count requests.
        // Later resumes send one each.
        initView();
    }


    /**
     * One handler for every listed id. Each case starts a screen, finishes the host activity, or,
     * for leave approval without permission, only shows a message.
     */
    @OnClick({R.id.ll_daiban,
            R.id.iv_back,
            R.id.ll_attend,
            R.id.ll_data,
            R.id.ll_change_mac,
            R.id.ll_late_statistics,
            R.id.ll_early_statistics,
            R.id.ll_sick_absenteeism_statistics,
            R.id.ll_change_company,
            R.id.ll_early_regression_statistics,
            R.id.ll_leave_managment,
            R.id.ll_leave_approval})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_daiban:
                startActivity(new Intent(getActivity(), AttendWaitDetalActivity.class));
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_attend://考勤
                startActivity(new Intent(getActivity(), AttendActivity.class));
                break;
            case R.id.ll_data://打卡

                Intent intent = new Intent(getActivity(), CheckInActivity.class);
                Bundle bundle = new Bundle();
                // The participation record is passed as a Serializable extra so the check-in
                // screen works on the same data.
                bundle.putSerializable("participation", mParticipation);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.ll_change_mac://更换设备
                startActivity(new Intent(getActivity(), ChangeMacInPhoneActivity.class));
                break;
            case R.id.ll_late_statistics://迟到统计
                // The four statistics entries open the same screen and differ only in type code
                // and title: late 3, early arrival 1, absenteeism 2, leaving early 4. Each one
                // passes the org code.
                intent = new Intent(getActivity(), AttendanceStatisticsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("code", mParticipation.getOrgCode());
                intent.putExtra("title", "迟到统计");
                startActivity(intent);
                break;
            case R.id.ll_early_statistics://早到统计
                intent = new Intent(getActivity(), AttendanceStatisticsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("code", mParticipation.getOrgCode());
                intent.putExtra("title", "早到统计");
                startActivity(intent);
                break;
            case R.id.ll_sick_absenteeism_statistics://旷工统计
                intent = new Intent(getActivity(), AttendanceStatisticsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("code", mParticipation.getOrgCode());
                intent.putExtra("title", "旷工统计");
                startActivity(intent);
                break;
            case R.id.ll_early_regression_statistics://早退统计
                intent = new Intent(getActivity(), AttendanceStatisticsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("code", mParticipation.getOrgCode());
                intent.putExtra("title", "早退统计");
                startActivity(intent);
                break;
            case R.id.ll_change_company://换单位
                // Built from the application context instead of the activity, with type 1 as an
                // extra.
                Intent i = new Intent(MyApplication.applicationContext, ChangeComPanyActivity.class);
                i.putExtra("type", 1);
                startActivity(i);
                break;
            case R.id.ll_leave_managment://请假管理
                startActivity(new Intent(getActivity(), LeaveActivity.class));
                break;
            case R.id.ll_leave_approval://请假审批
                // The null check runs first, so a missing flag is handled like any value other
                // than "是": the no-permission snackbar appears instead of the approval screen.
                if (mParticipation.getIsRev() != null && mParticipation.getIsRev().equals("是")) {
                    startActivity(new Intent(getActivity(), LeaveApprovalActivity.class));
                } else {
                    SnackBarUtils.showSnackBar(mToolbar, "您没有审核权限");
                }
                break;
        }
    }

}
