/*
 * Shows a month calendar of the user's sign-in records and the sign times for one chosen day, with
 * each request sent by POST along with the stored userId. onCreateView binds the views, sets today
 * as currentDate, requests today's detail through refreshClickDate and builds the calendar
 * adapter. It then calls lazyLoad, which sends the first month request once the view is ready and
 * visible. That month response fills the adapter's date-to-status marks, and only then is the
 * adapter attached to the pager. Tapping a day requests that day's detail, and each page change
 * requests marks for the new month; both paths overwrite the shared currentDate.
 */
package com.garrenex.zhxl.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.CheckInActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.SignData;
import com.garrenex.zhxl.entity.response.SignDataResponse;
import com.garrenex.zhxl.entity.response.SignMonthDataResponse;
import com.garrenex.zhxl.utils.DateUtil;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomDayView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckInFragment extends LazyFragment {
    /**
     * Paged month calendar. It gets its adapter only in initMarkData's response, so it shows no
     * month until the first month request answers.
     */
    @BindView(R.id.calendar_view)
    MonthPager monthPager;
    /**
     * 显示年
     */
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * 显示月
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Header for the tapped day, with its year, month, day and weekday.
     */
    @BindView(R.id.tv_selected_date)
    TextView tvSelectedDate;
    /**
     * 打卡时间
     */
    @BindView(R.id.tv_sign_time1)
    TextView tvSignTime1;
    /**
     * Slots 2 to 4 are filled like slot 1. How many are used depends on the record's maxtime, and
     * any slot not used is blanked.
     */
    @BindView(R.id.tv_sign_time2)
    TextView tvSignTime2;
    @BindView(R.id.tv_sign_time3)
    TextView tvSignTime3;
    @BindView(R.id.tv_sign_time4)
    TextView tvSignTime4;
    /**
     * Shared by initCurrentDate, refreshClickDate and onPageSelected. The month requests read
     * their year and month from whichever of these wrote it last.
     */
    private CalendarDate currentDate;
    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Refilled from the adapter on every page change before it is indexed, so it is never read
     * while still empty.
     */
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    private CheckInActivity mActivity;
    /**
     * 是否已加载过数据
     */
    private boolean mLoadonce = false;
    /**
     * 是否实例化完成
     */
    private boolean mPrepared = false;
    /**
     * Replaced wholesale by each month response and not merged with earlier months.
     */
    private List<SignData> msignDataList = new ArrayList<>();

    /**
     * Creates the fragment without an argument bundle; the fragment reads no arguments.
     */
    public static CheckInFragment newInstance() {
        return new CheckInFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CheckInActivity, or this cast throws ClassCastException. It serves as
        // the Context for the day view and the adapter.
        mActivity = (CheckInActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_check_in, container, false);
        ButterKnife.bind(this, view);
        initView();
        initCurrentDate();
        initCalendarView();
        // mPrepared is set only after the views, currentDate and calendarAdapter all exist, so
        // lazyLoad's guard keeps the month callback from reaching a null adapter.
        mPrepared = true;
        lazyLoad();
        return view;
    }

    private void initView() {
        // A fixed height of 360 dp, converted to pixels for the pager.
        monthPager.setViewHeight(UiHelper.dp2px(360));
    }

    private void initCurrentDate() {
        currentDate = new CalendarDate();
        // The year is shown with a suffix and the month as a bare number, so month 3 shows as "3".
        tvYear.setText(currentDate.getYear() + "年");
        tvMonth.setText(currentDate.getMonth() + "");
    }

    private void initCalendarView() {
        // This must run before the adapter is built, because the adapter constructor receives
        // onSelectDateListener and would get null otherwise.
        initListener();
        // Selects today on start. This also sets currentDate and sends today's detail request.
        refreshClickDate(new CalendarDate());
        CustomDayView customDayView = new CustomDayView(mActivity, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                mActivity,
                onSelectDateListener,
                CalendarAttr.CalendarType.MONTH,
                CalendarAttr.WeekArrayType.Monday,
                customDayView);
    }

    private void initMarkData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // Zero-pads single-digit months, so month 3 becomes "03" and month 11 stays "11", giving a
        // yyyy-MM value.
        params.put("month", currentDate.getYear() + "-" + (currentDate.getMonth() < 10 ? "0" +
                currentDate.getMonth() : currentDate.getMonth()));
        HttpUtil.post(this, ServerAddress.SIGN_MONTH_LIST, params, new ResultCallback<SignMonthDataResponse>() {
                    @Override
                    public void onDataReceived(SignMonthDataResponse response) {
                        HashMap<String, String> markData = new HashMap<>();
                        if (response.isFlag()) {
                            msignDataList = response.getData().getList();
                            for (int i = 0; i < msignDataList.size(); i++) {
                                // Keyed by sign date, with the status code as the value. If two
                                // records share a date, the later one wins.
                                markData.put(msignDataList.get(i).getSignDate(), msignDataList.get(i).getSignStatusCode());
                                Log.i("state",msignDataList.get(i).getSignDate()+"  "+msignDataList.get(i).getSignStatusCode());
                            }

                        } else {
                            SnackBarUtils.showSnackBar(tvYear, response.getMsg());
                        }
                        // Runs on failure too, with an empty map, so a failed request clears every
                        // mark.
                        calendarAdapter.setMarkData(markData);
                        // The only place the pager gets its adapter and listeners. lazyLoad's
                        // mLoadonce flag limits this to a single call.
                        initMonthPager();
                    }
                }
        );
    }

    private void initListener() {
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date) {
                refreshClickDate(date);

            }

            @Override
            public void onSelectOtherMonth(int offset) {
                // A tap on a day from a neighbouring month scrolls the pager by that month offset.
                monthPager.selectOtherMonth(offset);
            }
        };
    }

    private void refreshClickDate(CalendarDate date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
            currentDate = date;
            // GregorianCalendar months start at 0, while CalendarDate months start at 1 (as the
            // month label shows), so month 3 becomes index 2.
            GregorianCalendar cal = new GregorianCalendar(date.getYear(), date.getMonth() - 1, date.getDay());
            tvSelectedDate.setText(date.getYear() + "年" + date.getMonth() + "月" + date.getDay() + "日 " + DateUtil.getWeekOfDate(cal.getTime()));
            String nowTime;
            nowTime = sim.format(new Date());
            // Parses date.toString() as year-month-day and formats it back, so the request always
            // carries a yyyy-MM-dd date. A string that does not parse raises ParseException.
            nowTime = sdf.format(sim.parse(date.toString()));
            Map<String, String> params = new HashMap<>();
            params.put("userId", SPUtil.getString("userId"));
            params.put("date", nowTime);
            HttpUtil.post(this, ServerAddress.SIGN_DETAIL, params, new ResultCallback<SignDataResponse>() {
                @Override
                public void onDataReceived(SignDataResponse response) {
                    if (response.isFlag()) {
                        // Only the first record is shown. An empty list clears all slots.
                        if (response.getData().isEmpty()) {
                            tvSignTime1.setText("");
                            tvSignTime2.setText("");
                            tvSignTime3.setText("");
                            tvSignTime4.setText("");
                            return;
                        }
                        // Only the first record is used. Only maxtime "4" and "2" are handled, and
                        // any other value leaves all four slots as they were.
                        SignData signData = response.getData().get(0);
                        if (signData.getMaxtime().equals("4")) {// 上午、下午各签到签退一次
                            // A null time still shows its label with nothing after it.
                            tvSignTime1.setText(signData.getSignTime1() ==null? "上午签到时间：" : "上午签到时间：" + signData.getSignTime1());
                            tvSignTime2.setText(signData.getSignTime2() ==null? "上午签退时间：" :"上午签退时间：" + signData.getSignTime2());
                            tvSignTime3.setText(signData.getSignTime3() ==null? "下午签到时间：" :"下午签到时间：" + signData.getSignTime3());
                            tvSignTime4.setText(signData.getSignTime4() ==null? "下午签退时间：" : "下午签退时间：" + signData.getSignTime4());
                        } else if (signData.getMaxtime().equals("2")) {// 值班签到签退
                            tvSignTime1.setText(signData.getSignTime1() ==null? "值班签到时间：" : "值班签到时间：" + signData.getSignTime1());
                            tvSignTime2.setText(signData.getSignTime2() ==null? "值班签退时间：" : "值班签退时间：" + signData.getSignTime2());
                            tvSignTime3.setText("");
                            tvSignTime4.setText("");
                        }
                    } else {
                        // On a failed response all slots are cleared before the message is shown,
                        // so no times from the previous day remain.
                        tvSignTime1.setText("");
                        tvSignTime2.setText("");
                        tvSignTime3.setText("");
                        tvSignTime4.setText("");
                        SnackBarUtils.showSnackBar(tvYear, response.getMsg());
                    }
                }
            });

        } catch (ParseException e) {
            // Throws the checked ParseException without wrapping it. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    private void initMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        // Starts on the page the calendar library marks as the current month.
        monthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Fades pages by distance from the centre. At position 0 the alpha is 1, and at
                // 0.75 it is sqrt(0.25) = 0.5.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        monthPager.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                currentCalendars = calendarAdapter.getPagers();
                // The pager's position is reduced modulo the number of recycled calendars. With
                // three calendars, position 1000 maps to index 1000 % 3 = 1.
                if (currentCalendars.get(position % currentCalendars.size()) instanceof Calendar) {
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    tvYear.setText(date.getYear() + "年");
                    tvMonth.setText(date.getMonth() + "");

                    Map<String, String> params = new HashMap<>();
                    params.put("userId", SPUtil.getString("userId"));
                    // Uses the same zero-padded yyyy-MM form as initMarkData, built from the
                    // page's seed date.
                    params.put("month", currentDate.getYear() + "-" + (currentDate.getMonth() < 10 ? "0" +
                            currentDate.getMonth() : currentDate.getMonth()));
                    HttpUtil.post(this, ServerAddress.SIGN_MONTH_LIST, params, new ResultCallback<SignMonthDataResponse>() {
                                @Override
                                public void onDataReceived(SignMonthDataResponse response) {
                                    HashMap<String, String> markData = new HashMap<>();
                                    if (response.isFlag()) {
                                        msignDataList = response.getData().getList();
                                        for (int i = 0; i < msignDataList.size(); i++) {
                                            markData.put(msignDataList.get(i).getSignDate(), msignDataList.get(i).getSignStatusCode());
                                            Log.i("state",msignDataList.get(i).getSignDate()+"  "+msignDataList.get(i).getSignStatusCode());
                                        }

                                    } else {
                                        SnackBarUtils.showSnackBar(tvYear, response.getMsg());
                                    }
                                    // The adapter is already attached here, so only the marks are
                                    // replaced and initMonthPager is not called again.
                                    calendarAdapter.setMarkData(markData);
                                }
                            }
                    );

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void onClickBackToDayBtn() {
        refreshMonthPager();
    }

    private void refreshMonthPager() {
        CalendarDate today = new CalendarDate();
        // One fresh today's date drives both the adapter reset and the two header labels, so they
        // show the same year and month.
        calendarAdapter.notifyDataChanged(today);
        tvYear.setText(today.getYear() + "年");
        tvMonth.setText(today.getMonth() + "");
    }

    @Override
    protected void lazyLoad() {
        // Both flags must hold. mPrepared is set in onCreateView, and mIsVisible comes from
        // LazyFragment.
        if (!mPrepared || !mIsVisible) {
            return;
        }
        if (!mLoadonce) {
            initMarkData();
            // The flag is set right after the asynchronous request is sent, so another call before
            // the response arrives still does not send a second request.
            mLoadonce = true;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased and never checked at runtime, so the original checked exception
        // leaves unchanged.
        throw (T) throwable;
    }
}
