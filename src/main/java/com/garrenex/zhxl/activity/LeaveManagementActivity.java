/*
 * Collects a leave request and posts it to the server. The request holds the leave type from the
 * launching intent, the stored nickname, a start and an end date each paired with a morning (上午)
 * or afternoon (下午) half, a day count and a reason. initView fills in defaults and builds two date
 * pickers. Each picked date opens a second picker for the half day, and both write into the time
 * text views as "yyyy-MM-dd half". save later reads those texts back, so that text format is the
 * state shared between picking and submitting. onClick routes taps to save, the pickers or finish.
 */
package com.garrenex.zhxl.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaveManagementActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_start_time)
    RelativeLayout mRlStartTime;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_end_time)
    RelativeLayout mRlEndTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_result)
    EditText mEtResult;
    @BindView(R.id.et_sum_day)
    EditText mEtSumDay;
    private String mId;
    private TimePickerView mPvStartDate;
    private TimePickerView mPvEndDate;
    /**
     * Half-day picker, rebuilt on every date selection by either date picker; only the most
     * recently built one is held here.
     */
    private OptionsPickerView mOpw;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave_management_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which writes into the bound views and would
        // otherwise hit null fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mId = getIntent().getStringExtra("id");
        // The "text" extra is shown as the leave type and later sent unchanged as leaveCategory.
        mTvType.setText(getIntent().getStringExtra("text"));
        mTvName.setText(SPUtil.getString("nickname"));
        // The decimal flag lets the day count take half days such as 1.5.
        mEtSumDay.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//只能输入number和小数
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December. The start bound
        // limits both pickers; with no end bound the picker keeps its own default end year.
        startDate.set(2013, 0, 23);
        Calendar endDate = null;
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Default start is today's morning half. The single space between date and half is what
        // save splits on.
        mTvStartTime.setText(dateFormat.format(new Date()) + " 上午");
        //时间选择器
        mPvStartDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                // The morning half is written at once, so dismissing the half-day picker still
                // leaves a complete "date half" text.
                mTvStartTime.setText(dateFormat.format(date) + " 上午");
                final List<String> leaveList = new ArrayList<>();
                leaveList.clear();
                leaveList.add("上午");
                leaveList.add("下午");
                mOpw = new OptionsPickerView.Builder(LeaveManagementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes leaveList, so 0 gives 上午 and 1 gives 下午, the only two
                        // entries.
                        mTvStartTime.setText(dateFormat.format(date) + " " + leaveList.get(options1).toString());
                    }
                }).setTitleText("")
                        .setContentTextSize(20)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0, 0, 0)
                        .setCancelColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000)
                        .build();
                mOpw.setPicker(leaveList);
                mOpw.show();
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        mTvEndTime.setText(dateFormat.format(new Date()) + " 上午");
        //时间选择器
        mPvEndDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                mTvEndTime.setText(dateFormat.format(date) + " 上午");
                final List<String> leaveList = new ArrayList<>();
                leaveList.clear();
                leaveList.add("上午");
                leaveList.add("下午");
                mOpw = new OptionsPickerView.Builder(LeaveManagementActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        mTvEndTime.setText(dateFormat.format(date) + " " + leaveList.get(options1).toString());
                    }
                }).setTitleText("")
                        .setContentTextSize(20)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0, 0, 0)
                        .setCancelColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .isCenterLabel(false)
                        .setBackgroundId(0x66000000)
                        .build();
                mOpw.setPicker(leaveList);
                mOpw.show();
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }

    //保存
    private void save() {
        // The checks run in order and stop at the first failure, which shows a snackbar and blocks
        // the request.
        boolean canSubmit = true;//用来作为是否提交的标识
        final String sumDay = mEtSumDay.getText().toString();
        String startDate = mTvStartTime.getText().toString();
        String endDate = mTvEndTime.getText().toString();
        String result = mEtResult.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            SnackBarUtils.showSnackBar(mTvName, "请选择开始日期");
            canSubmit = false;
        } else if (TextUtils.isEmpty(endDate)) {
            SnackBarUtils.showSnackBar(mTvName, "请选择结束日期");
            canSubmit = false;
        } else if (TextUtils.isEmpty(sumDay)) {
            SnackBarUtils.showSnackBar(mTvName, "请输入计划请假天数");
            canSubmit = false;
        } else if (TextUtils.isEmpty(result)){
            SnackBarUtils.showSnackBar(mTvName,"请输入请假事由");
            canSubmit = false;
        } else if (getTimeCompareSize(startDate.substring(0, startDate.indexOf(" ")), endDate.substring(0, startDate.indexOf(" "))) == 0) {
            SnackBarUtils.showSnackBar(mTvName, "结束时间不能小于开始日期");
            canSubmit = false;
        } else {
            // Here the end date is on or after the start date. The one remaining bad case is the
            // same date with a 下午 start and a 上午 end, where all three inequalities are false. An
            // end after the start on the same date, or any later end date, passes.
            if (!startDate.substring(0, startDate.indexOf(" ")).equals(endDate.substring(0, startDate.indexOf(" "))) || !(startDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("下午") || !(endDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("上午")) {
                canSubmit = true;
            } else {
                SnackBarUtils.showSnackBar(mTvName, "结束时间不能小于开始日期");
                canSubmit = false;
            }
        }
        if (canSubmit) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", SPUtil.getString("userId"));
            params.put("name", mTvName.getText().toString());
            params.put("leaveCategory", mTvType.getText().toString());
            // Each half pair maps to clock times: a morning start is 08:00 and an afternoon start
            // 12:00; a morning end is 12:00 and an afternoon end 18:00. For example, 上午 to 下午
            // sends 08:00 to 18:00.
            if ((startDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("上午") && (endDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("上午")) {
                params.put("leaveStartDate", startDate.substring(0, startDate.indexOf(" ")) + " 08:00");
                params.put("leaveEndDate", endDate.substring(0, startDate.indexOf(" ")) + " 12:00");
            } else if ((startDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("上午") && (endDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("下午")) {
                params.put("leaveStartDate", startDate.substring(0, startDate.indexOf(" ")) + " 08:00");
                params.put("leaveEndDate", endDate.substring(0, startDate.indexOf(" ")) + " 18:00");
            } else if ((startDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("下午") && (endDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("上午")) {
                params.put("leaveStartDate", startDate.substring(0, startDate.indexOf(" ")) + " 12:00");
                params.put("leaveEndDate", endDate.substring(0, startDate.indexOf(" ")) + " 12:00");
            } else if ((startDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("下午") && (endDate.substring(startDate.indexOf(" ") + 1, startDate.length())).equals("下午")) {
                params.put("leaveStartDate", startDate.substring(0, startDate.indexOf(" ")) + " 12:00");
                params.put("leaveEndDate", endDate.substring(0, startDate.indexOf(" ")) + " 18:00");
            }
            // The raw half labels are sent alongside the clock times.
            params.put("leaveStartNoon", (startDate.substring(startDate.indexOf(" ") + 1, startDate.length())));
            params.put("leaveEndNoon", (endDate.substring(startDate.indexOf(" ") + 1, startDate.length())));
            // The day count is sent as typed; nothing here derives it from the dates.
            params.put("total", sumDay);
            params.put("leaveReason", result);
            HttpUtil.post(this, ServerAddress.SAVE_LEAVE, params, new ResultCallback<BaseResponse>() {
                @Override
                public void onDataReceived(BaseResponse baseResponse) {
                    // isFlag marks success; on failure the server's own message is shown and the
                    // screen stays open.
                    if (baseResponse.isFlag()) {
                        SnackBarUtils.showSnackBar(mTvName, "保存成功");
                        final Handler handler = new Handler();
                        // The 2000 ms delay keeps the confirmation visible before the activity
                        // closes.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LeaveManagementActivity.this.finish();
                            }
                        }, 2000);
                    } else {
                        SnackBarUtils.showSnackBar(mTvName, baseResponse.getMsg());
                    }
                }
            });
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_start_time, R.id.ll_end_time})
    void onClick(View view) {
        // The keyboard is hidden first so it does not cover a picker or the snackbar.
        UiHelper.hideInputMethod(mTvName);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
            case R.id.ll_start_time:
                mPvStartDate.show();
                break;
            case R.id.ll_end_time:
                mPvEndDate.show();
                break;
            default:
                break;
        }
    }

    /**
     * 比较两个日期大小
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        int i = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        try {
            start = simpleDateFormat.parse(startTime);
            end = simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            // The throw keyword ends the method here for flow analysis; sneakyThrow itself throws,
            // so no value is ever returned.
            throw sneakyThrow(e);
        }
        if ((end.getTime() >= start.getTime()) && (end.getTime() >= start.getTime())) {
            i = 1;
        }
        return i;
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
