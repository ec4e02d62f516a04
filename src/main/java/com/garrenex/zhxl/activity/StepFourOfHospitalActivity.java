/*
 * Lets the user choose a department, registration type, date and time slot for one hospital, then
 * passes those choices to StepSixOfHospitalActivity. onCreate reads the hospital and both option
 * lists from the intent, builds the pickers from those lists, and shows tomorrow's date above a
 * two-column slot grid. Choosing a department or a date calls loadTime, which asks the server for
 * that day's slots and resets any chosen slot. checkData decides whether next may proceed.
 * saveData posts an appointment and, on success, opens StepFiveOfHospitalActivity two seconds
 * later.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.WantAdapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.entity.DeptInfo;
import com.garrenex.zhxl.entity.Remainder;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.RemainderResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepFourOfHospitalActivity extends BaseActivity implements WantAdapter.onItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_reg_type)
    TextView mTvRegType;
    @BindView(R.id.tv_today)
    TextView mTvToday;

    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in initView; loadTime and itemClick depend on it, so they must not run before
     * onCreate finishes.
     */
    private WantAdapter mAdapter;


    private TimePickerView mTpwDate;
    private OptionsPickerView opvDept;
    private OptionsPickerView opvRegType;

    /**
     * The slots currently shown; adapter positions index into this list.
     */
    private List<Remainder> mRemainderList = new ArrayList<>();
    private List<DeptInfo> mDeptInfoList = new ArrayList<>();
    private List<DictInfo> mRegTypeInfoList = new ArrayList<>();

    /**
     * Hospital id and name from the intent; the id is sent with every request.
     */
    private String mHostpitalId,mHostpitalName;
    /**
     * Null until a department is picked; loadTime and checkData both refuse to proceed while it is
     * null.
     */
    private String mDepartId;
    private String mRegTypeId;

    /**
     * The chosen slot's id and its "start - end" label, reset to null whenever the slot list
     * reloads.
     */
    private String mPeroidId,mPeroidName;

    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_step_four_of_hospital;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        // initIntent must run before initOptionsPicker, because the pickers copy the department
        // and type lists once, at build time.
        initIntent();
        initOptionsPicker();
        initTimePicker();

        initView();
    }

    private void initIntent() {
        mHostpitalId = getIntent().getStringExtra("hospitalId");
        mHostpitalName = getIntent().getStringExtra("hospitalName");

        mTvTitle.setText(mHostpitalName);

        // Both list extras are required, since addAll of a null collection throws
        // NullPointerException.
        mDeptInfoList.addAll((List<DeptInfo>) getIntent().getSerializableExtra("deptInfoList"));
        mRegTypeInfoList.addAll((List<DictInfo>) getIntent().getSerializableExtra("regTypeInfoList"));
    }

    public void initView() {
        // Adding one day lets Calendar roll over the month, so the 31st becomes the 1st of the
        // next month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        mTvToday.setText(sdf.format(tomorrow.getTime()));


        // Two slots per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        mAdapter = new WantAdapter(this);
        mAdapter.setListener(this);

        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(mAdapter);
    }

    /**
     * Records the tapped slot; with the slots at position 1 being "08:00" to "09:00", the label
     * becomes "08:00 - 09:00".
     */
    @Override
    public void itemClick(int position) {

        mPeroidId = mRemainderList.get(position).getId();
        mPeroidName =mRemainderList.get(position).getResTimeStart() + " - " + mRemainderList.get(position).getResTimeEnd() ;

        // Called with the tapped position here and with -1 after a reload in loadTime.
        mAdapter.clearSelection(position);

        mAdapter.notifyDataSetChanged();

    }

    private void initOptionsPicker() {

        /** 科室 */
        List<String> deptList = new ArrayList<>();
        // The picker labels keep the list's order, so options1 in the callback indexes
        // mDeptInfoList directly.
        for (int i = 0; i < mDeptInfoList.size(); i++) {
            deptList.add(mDeptInfoList.get(i).getDepartName());
        }
        opvDept = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Changing the department reloads the slots for the date currently shown.
                mDepartId = mDeptInfoList.get(options1).getId();

                mTvDept.setText(mDeptInfoList.get(options1).getDepartName());
                loadTime(mTvToday.getText().toString());
            }
        })
                .build();
        opvDept.setPicker(deptList);



        /** 号源类型 */
        List<String> regTypeList = new ArrayList<>();
        for (int i = 0; i < mRegTypeInfoList.size(); i++) {
            regTypeList.add(mRegTypeInfoList.get(i).getText());
        }
        opvRegType = new OptionsPickerView.Builder(this,new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the type's code is stored; picking a type does not reload slots.
                mRegTypeId = mRegTypeInfoList.get(options1).getCode();
                mTvRegType.setText(mRegTypeInfoList.get(options1).getText());
            }
        })
                .build();
        opvRegType.setPicker(regTypeList);
    }

    private void initTimePicker() {
        //年月日
        Calendar selectedDate = Calendar.getInstance();
        // Starts the wheel on tomorrow, matching the date initView shows.
        selectedDate.add(Calendar.DAY_OF_MONTH,1);//当前时间加一天

        //时间选择器范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January. With no end bound the picker keeps its
        // own default end year.
        startDate.set(2015, 0, 23);//设置起始日期
        Calendar endDate = null;

        //时间选择器
        mTpwDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The same yyyy-MM-dd text that is later sent as appDate.
                mTvToday.setText(sdf.format(date));

                loadTime(mTvToday.getText().toString());
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日
                .setLabel("","","","","","")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Sends departId, hospId and appDate to the slot endpoint; without a department it only shows
     * a prompt.
     */
    public void loadTime(String appDate){

        if (mDepartId == null) {
            SnackBarUtils.showSnackBar(mToolBar, "请选择科室");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("departId", mDepartId);
        map.put("hospId", mHostpitalId);
        map.put("appDate", appDate);

        HttpUtil.post(this, ServerAddress.HOSPITAL_PEROID, map, new ResultCallback<RemainderResponse>() {
            @Override
            public void onDataReceived(RemainderResponse data) {
                // On success, the previous slot choice is cleared so an id from another date or
                // department cannot be carried into the next step.
                if (data.isFlag()) {
                    mPeroidId = null;
                    mPeroidName = null;
                    mAdapter.clearSelection(-1);
                    mRemainderList.clear();
                    mRemainderList.addAll(data.getData());
                    mAdapter.setData(mRemainderList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // On a failed flag the old list stays on screen and only the server message is
                    // shown.
                    SnackBarUtils.showSnackBar(mToolBar, data.getMsg());
                }
            }

            @Override
            public void onError(int responseCode) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.tv_back_home, R.id.tv_dept,R.id.ll_peroid,R.id.tv_reg_type, R.id.tv_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back_home:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_next:

                String result = checkData();
                // checkData returns "-1" when every choice is made; any other value is the message
                // to show.
                if (result.equals("-1")) {

                    Intent intent = new Intent(this, StepSixOfHospitalActivity.class);

                    intent.putExtra("hospital", mHostpitalName);

                    intent.putExtra("mRegTypeId", mRegTypeId);
                    intent.putExtra("dept", mTvDept.getText().toString());
                    intent.putExtra("regType", mTvRegType.getText().toString());
                    intent.putExtra("mHostpitalId",mHostpitalId);
                    intent.putExtra("mDepartId",mDepartId);
                    // This extra is stored as a CharSequence, not a String, so the next screen
                    // must read it that way.
                    intent.putExtra("mTvToday",mTvToday.getText());
                    //下一页所需数据
                    intent.putExtra("mPeroidId",mPeroidId);
                    intent.putExtra("mPeroidName",mPeroidName);

                    // Combines the date text, a space, and the slot label.
                    intent.putExtra("date", mTvToday.getText().toString() + " " + mPeroidName);

                    startActivity(intent);

                } else {
                    SnackBarUtils.showSnackBar(mToolBar, result);
                }
                break;
            case R.id.tv_dept:
                opvDept.show();
                break;
            case R.id.tv_reg_type:
                opvRegType.show();
                break;
            case R.id.ll_peroid:
                // The picker is shown from the tapped period row.
                mTpwDate.show(view);
                break;
        }
    }


    /**
     * Checks department, then type, then slot, and reports only the first missing one.
     */
    public String checkData() {

        if (mDepartId == null) {
            return "请选择科室";
        }

        if (mRegTypeId == null) {
            return "请选择挂号类型";
        }

        if (mPeroidId == null) {
            return "请选择预约时间段";
        }


        return "-1";
    }

    public void saveData() {
        // The dialog opened here is closed in both callbacks and again in onStop and onDestroy.
        showDialog("正在保存...");

        //预约
        Map<String, String> map = new HashMap<>();
        map.put("clientType", "1");
        map.put("hospResTypeCode", mRegTypeId);//字典表中“挂号类型”的code

        map.put("hospId", mHostpitalId);//医院编号
        map.put("departId", mDepartId);//所属科室id
        map.put("idNo", SPUtil.getString("idNo"));//就诊人id
        map.put("mobileNo", SPUtil.getString("mobileNo"));//就诊人手机号

        map.put("appDate", mTvToday.getText().toString());//yyyy-MM-dd,预约日期
        map.put("slotId", mPeroidId);//时间段id
        map.put("userId", SPUtil.getString("userId"));//用户id

        HttpUtil.post(this, ServerAddress.MAKEAPPOINTMENT, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse data) {
                hideDialog();
                if (data.isFlag()) {


                    SnackBarUtils.showSnackBar(mToolBar, "预约信息填写提交成功");

                    // Navigation happens 2000 ms after the success snackbar, using the field
                    // handler on the main thread.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(StepFourOfHospitalActivity.this, StepFiveOfHospitalActivity.class);
                            intent.putExtra("hospital", mHostpitalName);
                            intent.putExtra("dept", mTvDept.getText().toString());
                            intent.putExtra("regType", mTvRegType.getText().toString());
                            intent.putExtra("date", mTvToday.getText().toString() + " " + mPeroidName);
                            startActivity(intent);
                        }
                    }, 2000);

                } else {
                    SnackBarUtils.showSnackBar(mToolBar, data.getMsg());
                }
            }

            @Override
            public void onError(int responseCode) {
                SnackBarUtils.showSnackBar(mToolBar, "网络连接失败");
                hideDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any saving dialog still open when the screen stops, so it is not left showing.
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

}
