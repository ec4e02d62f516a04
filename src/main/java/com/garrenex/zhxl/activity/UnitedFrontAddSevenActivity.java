/*
 * Collects one person's details in a form and posts them to the server as a new entry under a
 * department. onCreate binds the views through ButterKnife, builds the sex, ethnicity and
 * birth-date pickers in initView, then pre-fills name and phone from an optional "PersonInfo"
 * extra in initData. Each picker selection writes straight into its TextView, and save reads every
 * field back from the views, so the views are the only form state. A successful post closes the
 * screen. The select button instead opens PersonListActivity with type "7" and the department id,
 * and also closes this screen.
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

public class UnitedFrontAddSevenActivity extends BaseActivity {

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
    @BindView(R.id.et_xm)
    EditText mEtName;
    @BindView(R.id.et_dwzw)
    EditText mEtDwzw;
    @BindView(R.id.et_xl)
    EditText mEtXl;
    @BindView(R.id.et_dp)
    EditText mEtDp;
    @BindView(R.id.et_js)
    EditText mEtJs;
    @BindView(R.id.et_zzap)
    EditText mEtZzap;
    @BindView(R.id.et_lxdq)
    EditText mEtLxdq;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_other)
    EditText mEtOther;
    private OptionsPickerView mOpvXb;
    private OptionsPickerView mOpvMz;
    private TimePickerView mTpvCsny;
    private List<String> mXbList;
    private List<String> mMzList;
    /**
     * Formats picked birth dates as year-month-day; a pick of 5 March 1980 becomes "1980-03-05".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Person passed in by the caller; stays null when the screen opens without a "PersonInfo"
     * extra.
     */
    private CommunityForm mPerosnInfo;
    private String mSq;
    /**
     * Department id from the caller's intent; sent as "comId" on save and forwarded to
     * PersonListActivity.
     */
    private String mDeptId;
    /**
     * Id of the passed-in person, sent as "personId"; stays null when no person was passed, which
     * save turns into an empty string.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because both use bound views.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDeptId = getIntent().getStringExtra("deptId");
        // Only name and phone are pre-filled; an empty value leaves its field untouched, so the
        // field's hint stays visible.
        if (mPerosnInfo != null) {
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
        // Calendar months are zero-based, so this is 1 January 1900, the earliest selectable birth
        // date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets a fresh instance to today's year, month and day, so the latest selectable date is
        // the current day.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        // Picker indices map directly into this list; index 0, the first entry of the sexes array,
        // is preselected by setSelectOptions(0).
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index in the single-level list; the other two levels are not
                // used.
                mTvXb.setText(mXbList.get(options1));
            }
        }).setTitleText("性别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvXb.setPicker(mXbList);
        mMzList = Arrays.asList(getResources().getStringArray(R.array.ethnics));
        mOpvMz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvMz.setText(mMzList.get(options1));
            }
        }).setTitleText("民族")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvMz.setPicker(mMzList);
        mTpvCsny = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvCsny.setText(mDateFormat.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_select})
    void onClick(View view) {
        // The keyboard is closed first, so it does not cover a picker or stay open after the
        // screen finishes.
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // save runs only when ClickTimeUtils.isFastClick() returns true; otherwise the tap
                // is dropped with no feedback.
                if (ClickTimeUtils.isFastClick()) {
                    save();
                }

                break;
            case R.id.tv_select:
                Intent intent = new Intent(UnitedFrontAddSevenActivity.this, PersonListActivity.class);
                intent.putExtra("type", "7");
                intent.putExtra("deptId", mDeptId);
                startActivity(intent);
                // Because this screen finishes here, going back from the person list does not
                // return to it.
                finish();
                break;
        }
    }

    @OnClick({R.id.ll_sex, R.id.ll_mz, R.id.ll_csny})
    void onOptionClick(View view) {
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
        // Each selector TextView starts with a placeholder prompt. Removing that prompt turns an
        // unchosen field into an empty string, so an unchosen sex fails the check below.
        String sex = mTvXb.getText().toString().replace("请选择性别", "");
        String nation = mTvMz.getText().toString().replace("请选择民族", "");
        String birthday = mTvCsny.getText().toString().replace("请选择出生年月", "");
        String education = mEtXl.getText().toString();
        String partisan = mEtDp.getText().toString();
        String technicalTitle = mEtJs.getText().toString();
        String politicalArrangement = mEtZzap.getText().toString();
        String workDuties = mEtDwzw.getText().toString();
        String abroadStudyArea = mEtLxdq.getText().toString();
        String tel = mEtPhone.getText().toString();
        String remark = mEtOther.getText().toString();
        // Only name and sex are required; every other field may be sent empty.
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }
        // The progress dialog stays up until the response callback hides it.
        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        // The user id is read from shared preferences at save time, not when the screen opens.
        params.put("userId", SPUtil.getString("userId"));
        params.put("id", "");
        params.put("name", name);
        params.put("sex", sex);
        params.put("nation", nation);
        params.put("birthday", birthday);
        params.put("education", education);
        params.put("partisan", partisan);
        params.put("technicalTitle", technicalTitle);
        params.put("politicalArrangement", politicalArrangement);
        params.put("workDuties", workDuties);
        params.put("abroadStudyArea", abroadStudyArea);
        params.put("tel", tel);
        params.put("remark", remark);
        params.put("comId", mDeptId);
        // An empty mId and a null mId both produce an empty "personId".
        if (!TextUtils.isEmpty(mId)) {
            params.put("personId", mId);

        } else {
            params.put("personId", "");

        }
        HttpUtil.post(this, ServerAddress.ADDSEVEN, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // On failure the server's message is shown and the form stays open for correction;
                // on success the snackbar is shown and the screen closes.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    hideDialog();
                    finish();
                } else {
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                    hideDialog();
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_seven;
    }
}
