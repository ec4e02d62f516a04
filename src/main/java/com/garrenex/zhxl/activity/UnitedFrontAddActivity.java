/*
 * Collects a person's details in a form and posts them to the server. onCreate binds views, builds
 * three pickers in initView, and then runs initData, which prefills name and phone from an
 * optional "PersonInfo" extra and keeps its id and the "deptId" extra. The pickers write their
 * choice into the matching TextViews. save later reads those TextViews and the EditTexts, strips
 * prompt text, and sends everything as form fields to ServerAddress.ADD. Choosing from a list
 * instead hands the department id on to PersonListActivity and closes this screen.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.ClickTimeUtils;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnitedFrontAddActivity extends BaseActivity {

    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_csny)
    TextView mTvCsny;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_xl)
    EditText mEtXl;
    @BindView(R.id.et_zzmm)
    EditText mEtZzmm;
    @BindView(R.id.et_zc)
    EditText mEtZc;
    @BindView(R.id.et_zzap)
    EditText mEtZzap;
    @BindView(R.id.et_dwzw)
    EditText mEtDwzw;
    @BindView(R.id.et_lxdq)
    EditText mEtLxdq;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_ssfw)
    EditText mEtSsfw;
    @BindView(R.id.et_lb)
    EditText mEtLb;
    private OptionsPickerView mOpvXb ;
    private OptionsPickerView mOpvMz ;
    private TimePickerView mTpvCsny;
    /**
     * Formats picked birthdays as year-month-day, e.g. March 7, 1985 becomes 1985-03-07, and save
     * sends that text unchanged.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private List<String> mXbList;
    private List<String> mMzList;
    /**
     * Person passed in by the caller; it is null when the screen opens without a "PersonInfo"
     * extra, and then nothing is prefilled.
     */
    private CommunityForm mPerosnInfo;
    /**
     * Id of the prefilled person, sent as personId; it stays null without one, and save then sends
     * an empty string.
     */
    private String mId;
    /**
     * Department id from the starting intent, sent as comId and forwarded when picking from the
     * person list.
     */
    private String mDeptId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initData touch them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDeptId = getIntent().getStringExtra("deptId");
        if (mPerosnInfo != null) {
            // Only non-empty values are copied, so empty ones leave the fields as the layout set
            // them.
            if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                mEtName.setText(mPerosnInfo.getName());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                mEtPhone.setText(mPerosnInfo.getMobileNo());
            }
            mId = mPerosnInfo.getId();
        }
    }

    private void initView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Month is zero-based, so this is January 1, 1900, the earliest selectable date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets endDate to today's year, month and day, which makes today the latest selectable
        // date; the time of day it already carried is kept.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen item in mXbList, the same list given to
                // setPicker below, so the index always lines up.
                mTvXb.setText(mXbList.get(options1));
            }
        })
                .setTitleText("性别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        // Data is attached after build, and setSelectOptions(0) preselects the first entry.
        mOpvXb.setPicker(mXbList);
        mMzList = Arrays.asList(getResources().getStringArray(R.array.ethnics));
        mOpvMz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvMz.setText(mMzList.get(options1));
            }
        })
                .setTitleText("民族")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvMz.setPicker(mMzList);
        // The birth-date picker shows only year, month and day columns, starts at the current
        // date, and is limited to startDate through endDate.
        mTpvCsny = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvCsny.setText(mDateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xffffff)
                .setDecorView(null)
                .build();

    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_select})
    void onClick(View view) {
        // The soft keyboard is closed before every action, including the ones that leave the
        // screen.
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // save runs only when ClickTimeUtils.isFastClick() returns true; otherwise the tap
                // does nothing.
                if (ClickTimeUtils.isFastClick()) {
                    save();
                }
                break;
            case R.id.tv_select:
                // Type "1" and the department id go to PersonListActivity, and this form finishes,
                // so anything typed here is dropped.
                Intent intent = new Intent(this, PersonListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("deptId", mDeptId);
                startActivity(intent);
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_sex, R.id.ll_mz, R.id.ll_csny})
    void onOptionClick(View view) {
        // Each row opens its own picker, and the picker's listener in initView writes the choice
        // into that row's TextView.
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.ll_sex:
                mOpvXb.show();
                break;
            case R.id.ll_mz:
                mOpvMz.show();
                break;
            case R.id.ll_csny:
                mTpvCsny.show();
                break;
        }
    }

    private void save() {
        String name = mEtName.getText().toString();
        // If nothing was picked, the TextView still holds its prompt text and replace turns it
        // into an empty string; a picked value such as 1985-03-07 passes through unchanged.
        String sex = mTvXb.getText().toString().replace("请选择性别", "");
        String nation = mTvMz.getText().toString().replace("请选择民族", "");
        String birthday = mTvCsny.getText().toString().replace("请选择出生年月", "");
        String education = mEtXl.getText().toString();
        String political = mEtZzmm.getText().toString();
        String title = mEtZc.getText().toString();
        String politicalArrangement = mEtZzap.getText().toString();
        String workDuties = mEtDwzw.getText().toString();
        String abroadStudyArea = mEtLxdq.getText().toString();
        String tel = mEtPhone.getText().toString();
        String serviceRange = mEtSsfw.getText().toString();
        String category = mEtLb.getText().toString();
        // Name is the only required field, and the check runs before the dialog opens, so
        // returning here leaves no dialog to hide.
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }
        showDialog("正在保存");
        Map<String, String> formData = new HashMap<>();
        formData.put("userId", SPUtil.getString("userId"));
        formData.put("id","");
        formData.put("name", name);
        formData.put("sex", sex);
        formData.put("nation", nation);
        formData.put("birthday", birthday);
        formData.put("education", education);
        formData.put("political", political);
        formData.put("title", title);
        formData.put("politicalArrangement", politicalArrangement);
        formData.put("workDuties", workDuties);
        formData.put("abroadStudyArea", abroadStudyArea);
        formData.put("tel", tel);
        // The service-range text is sent under the key "rangea".
        formData.put("rangea", serviceRange);
        formData.put("category", category);
        formData.put("comId",mDeptId);
        // personId is the prefilled person's id, or empty when the form started blank.
        if(!TextUtils.isEmpty(mId)) {
            formData.put("personId",mId);
        } else {
            formData.put("personId","");
        }
        // Every branch of the callback hides the progress dialog opened above.
        HttpUtil.post(this, ServerAddress.ADD, formData, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // A true flag means the record was saved: the message shows and the form closes.
                // Otherwise the server's message is shown and the form stays open for another try.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    finish();
                    hideDialog();
                } else {
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot,response.getMsg());
                }
            }
            @Override
            public void onError(int errorCode) {
                // A network failure keeps the form open with every value the user entered.
                hideDialog();
                SnackBarUtils.showSnackBar(mRoot, "网络连接失败");
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
