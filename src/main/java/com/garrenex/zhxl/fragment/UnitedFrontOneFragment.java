/*
 * Shows a summary for one department and year: on view creation it reads year, Id and type from
 * its arguments, posts them with the stored user id to the server, and turns the seven counts in
 * the reply into a pie chart and seven labels. The bound view fields must exist before initData
 * runs, because the response callback writes straight into them. The host activity must be a
 * BaseActivity, since its loading dialog is shown before each request and hidden on every reply
 * path, including onError.
 */
package com.garrenex.zhxl.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.Pie;
import com.garrenex.zhxl.entity.response.UnitedFrontComResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.PieChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontOneFragment extends Fragment {
    @BindView(R.id.tv_mz)
    TextView mMz;
    @BindView(R.id.tv_cxz)
    TextView mCxz;
    @BindView(R.id.tv_hz)
    TextView mHz;
    @BindView(R.id.tv_xbz)
    TextView mXbz;
    @BindView(R.id.tv_other)
    TextView mOther;
    @BindView(R.id.tv_xj)
    TextView mXj;
    @BindView(R.id.tv_xz)
    TextView mXz;
    @BindView(R.id.pc_picture)
    PieChart mPcPicture;
    /**
     * Host activity, cast in onCreateView and used only to show and hide the loading dialog, so it
     * is null until the view is created.
     */
    private BaseActivity activity;
    /**
     * Reused for every reply: it is cleared before the seven slices are added, so the chart never
     * mixes slices from an earlier load.
     */
    private List<Pie> pieList = new ArrayList<>();
    private String mYear;
    private String mId;
    private String mType;


    /**
     * The id is stored under the key "Id" with a capital I, and onCreateView must read it back
     * with exactly that key.
     */
    public static Fragment newInstance(String year,String id,String type) {
        UnitedFrontOneFragment fragment = new UnitedFrontOneFragment();
        Bundle arguments = new Bundle();
        arguments.putString("year", year);
        arguments.putString("Id", id);
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mYear = getArguments().getString("year");
        mId = getArguments().getString("Id");
        mType = getArguments().getString("type");
        View view = inflater.inflate(R.layout.fragment_united_front, container, false);
        // Binding has to happen before initData, whose callback writes to mMz, mPcPicture and the
        // other bound views.
        ButterKnife.bind(this, view);

        activity = (BaseActivity) getActivity();
        // Starts the first load at once with the year from the arguments; initData is public, so
        // callers can load another year later.
        initData(mYear);

        return view;
    }

    /**
     * Loads the counts for the given year and the department in mId. mType must be non-null
     * because equals is called on it: type "2" sends orgType "4", and any other value sends "3".
     */
    public void initData(String year) {
        activity.showDialog("正在加载...");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("userId", SPUtil.getString("userId"));
        parameters.put("deptId", mId);
        parameters.put("year", year);
        if (mType.equals("2")) {
            parameters.put("orgType", "4");
        }else {
            parameters.put("orgType", "3");
        }
        HttpUtil.post(this, ServerAddress.UNTIEDCOMTWO, parameters, new ResultCallback<UnitedFrontComResponse>() {
            @Override
            public void onDataReceived(final UnitedFrontComResponse answer) {
                // When the flag is false, the server message is shown and the previous chart and
                // labels stay as they were.
                if (answer.isFlag()) {
                    int personToal = answer.getData().getPersonToal();
                    int minorityTotal = answer.getData().getMinorityTotal();
                    int manzu = answer.getData().getManzu();
                    int chaoxianzu = answer.getData().getChaoxianzu();
                    int huizu = answer.getData().getHuizu();
                    int xibozu = answer.getData().getXibozu();
                    int other = answer.getData().getOther();
                    int weiwuerzu = answer.getData().getWeiwuerzu();
                    int zangzu = answer.getData().getZangzu();

                    // Hides the chart when every one of the seven counts is zero. For example, all
                    // zeros gives GONE, while a single 1 in any slot makes it VISIBLE again; the
                    // labels below are updated either way.
                    if (manzu == 0 && chaoxianzu == 0 && huizu == 0 && xibozu == 0 && other == 0 && weiwuerzu == 0 && zangzu == 0) {
                        mPcPicture.setVisibility(View.GONE);
                    } else {
                        mPcPicture.setVisibility(View.VISIBLE);
                    }

                    // Slices are added in a fixed order, each count paired with its own colour,
                    // and this order matches the labels set below; the list is handed to the chart
                    // before the centre text is set and drawing starts.
                    pieList.clear();
                    pieList.add(new Pie(manzu, Color.parseColor("#FFE082")));
                    pieList.add(new Pie(chaoxianzu, Color.parseColor("#FFAB91")));
                    pieList.add(new Pie(huizu, Color.parseColor("#3F51B5")));
                    pieList.add(new Pie(xibozu, Color.parseColor("#FF4081")));
                    pieList.add(new Pie(other, Color.parseColor("#70c317")));
                    pieList.add(new Pie(weiwuerzu, Color.parseColor("#693f3e")));
                    pieList.add(new Pie(zangzu, Color.parseColor("#17c3c1")));
                    mPcPicture.setPie(pieList);
                    mPcPicture.setCenterText("常住汇总");
                    mPcPicture.startDrawPie();

                    // Each label shows its count followed by the unit character, e.g. a count of
                    // 12 becomes "12人".
                    mMz.setText(manzu + "人");
                    mCxz.setText(chaoxianzu + "人");
                    mHz.setText(huizu + "人");
                    mXbz.setText(xibozu + "人");
                    mOther.setText(other + "人");
                    mXj.setText(weiwuerzu + "人");
                    mXz.setText(zangzu + "人");
                    // The dialog is hidden on success, on a false flag and in onError, so each
                    // showDialog in initData is matched by one hide.
                    activity.hideDialog();
                } else {
                    SnackBarUtils.showSnackBar(mMz, answer.getMsg());
                    activity.hideDialog();
                }


            }

            @Override
            public void onError(int errorCode) {
                // A network failure shows a fixed message anchored to mMz and leaves the previous
                // data on screen; errorCode is not shown.
                SnackBarUtils.showSnackBar(mMz, "网络连接失败");
                activity.hideDialog();
            }
        });

    }

    /**
     * Only forwards to the superclass; loading is triggered from onCreateView, not on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
