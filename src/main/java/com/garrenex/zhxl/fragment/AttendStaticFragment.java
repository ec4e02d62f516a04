/*
 * Shows the signed-in user's attendance summary for one month. When the view is created, the month
 * label is set to the current month, the summary for that month is requested, and a year-and-month
 * picker is built. Choosing a month in the picker repeats the same label-and-request step.
 * loadData posts the stored user id and the month to the server, then writes the group name and
 * six day counts into the bound text views; if the response flag is false, it shows the server
 * message in a snackbar instead. A tap on ll_time opens the picker, which initView must already
 * have built, and the back icon finishes the host activity.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.AttendStaticResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 导航-考勤-统计
 */

public class AttendStaticFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    @BindView(R.id.tv_cq)
    TextView mTvCq;
    @BindView(R.id.tv_cd)
    TextView mTvCd;
    @BindView(R.id.tv_zt)
    TextView mTvZt;
    @BindView(R.id.tv_qk)
    TextView mTvQk;
    @BindView(R.id.tv_kg)
    TextView mTvKg;
    @BindView(R.id.tv_wq)
    TextView mTvWq;

    private TimePickerView mPvTime;

    /**
     * Stores the tab text under "type" in the arguments bundle, and onCreateView reads it back
     * under that key.
     */
    public static AttendStaticFragment newInstance(String tabText) {
        AttendStaticFragment fragment = new AttendStaticFragment();
        Bundle args = new Bundle();
        args.putString("type", tabText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attend_statics, container, false);
        String type = getArguments().getString("type");
        // Binding has to come before initView, because initView and loadData write straight into
        // mTvTime, mTvName and the other bound views.
        ButterKnife.bind(this, view);
        //数据展示
        initView();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so (2013, 0, 23) is 23 January 2013. The picker offers
        // no earlier date; with no end bound it keeps its own default end year.
        startDate.set(2013, 0, 23);
        Calendar endDate = null;
        // The same date is formatted twice: with dots for the label and with a dash for the
        // request. For example, a date in the third month shows as yyyy.03 and is sent as yyyy-03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
        mTvTime.setText(format.format(new Date()));
        loadData(format2.format(new Date()));
        // mPvTime is only assigned here, and onClick's ll_time case calls show on it. The listener
        // reuses both formats, so a picked date refreshes the label and the data just as the
        // initial load does.
        mPvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvTime.setText(format.format(date));
                loadData(format2.format(date));
            }
        }).setTitleText("选择时间")
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(21)
                .setDate(selectedDate)//如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    /**
     * Called once from initView and again on each pick. The nickname is re-read from SPUtil on
     * every call, and the request carries the userId from SPUtil plus the month in yyyy-MM form.
     */
    private void loadData(String time) {
        mTvName.setText(SPUtil.getString("nickname"));
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("month", time);
        // The response is parsed as AttendStaticResponse, and its flag decides between filling the
        // views and showing the message.
        HttpUtil.post(this, ServerAddress.TJTSBYMONTH, params, new ResultCallback<AttendStaticResponse>() {
            @Override
            public void onDataReceived(AttendStaticResponse data) {
                // Concatenating with "" turns the group name into a String, so a null name appears
                // as the text "null".
                if (data.isFlag()) {
                    mTvGroup.setText("" + data.getData().getName());
                    // Each count is followed by the unit 天; for example, a count of 3 is shown as
                    // "3天".
                    mTvCd.setText(data.getData().getCountCd() + "天");
                    mTvCq.setText(data.getData().getCountCq() + "天");
                    mTvKg.setText(data.getData().getCountKg() + "天");
                    mTvZt.setText(data.getData().getCountZt() + "天");
                    mTvQk.setText(data.getData().getCountQk() + "天");
                    mTvWq.setText(data.getData().getCountWq() + "天");
                } else {
                    // When the flag is false, the views keep whatever the previous successful load
                    // put there, and only the message is shown, anchored to the title view.
                    SnackBarUtils.showSnackBar(mTvTitle, data.getMsg());
                }
            }
        });
    }

    /**
     * Both clickable ids share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.ll_time, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time://选择时间
                mPvTime.show(view);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }
}
