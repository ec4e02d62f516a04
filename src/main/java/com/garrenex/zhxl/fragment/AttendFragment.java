/*
 * Asks the server for today's attendance status and then embeds the matching clock fragment into
 * fl_clock. onCreateView inflates the container and posts the userId stored in SPUtil together
 * with the device's current date, formatted as yyyy-MM-dd. The reply's plan type chooses the child
 * fragment. The type argument from newInstance is passed unchanged to whichever child is created.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.AttendStatusResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 导航-打卡: holds the clock of the user's attendance group, the night clock (AttendClockDayNightFragment) for a 夜班
 * group and the day clock (AttendClockFragment) for any other, by the plan type (pblx) the server answers.
 */
public class AttendFragment extends Fragment {

    public static AttendFragment newInstance(String type) {
        AttendFragment fragment = new AttendFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend, container, false);
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        map.put("reqDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        HttpUtil.post(this, ServerAddress.ATTEND_STATUS, map, new ResultCallback<AttendStatusResponse>() {
            @Override
            public void onDataReceived(AttendStatusResponse data) {
                String type = getArguments().getString("type");
                // A null data body falls back to the day clock, as does any pblx other than the
                // exact string 夜班.
                Fragment clock = data.getData() != null && "夜班".equals(data.getData().getPblx())
                        ? AttendClockDayNightFragment.newInstance(type) : AttendClockFragment.newInstance(type);
                // commitAllowingStateLoss lets the replace run even when the reply arrives after
                // the fragment's state was saved. The cost is that this change can be lost if that
                // state is later restored.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_clock, clock).commitAllowingStateLoss();
            }
        });
        return view;
    }
}
