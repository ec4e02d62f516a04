/*
 * Collects one person's details on a form screen, optionally prefilled from a CommunityForm passed
 * in the launching Intent, and posts them to ServerAddress.ADDSIX. onCreate binds the views first.
 * initView then builds two list pickers and a date picker whose selections write into three
 * TextViews. initData copies the name and mobile number and keeps the person id and the deptId
 * extra. A tap on the save view runs save(), which requires a name and a sex value and sends every
 * field as a string map; the screen closes only when the response flag is set.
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

public class UnitedFrontAddSixActivity extends BaseActivity {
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
    EditText mEtXm;

    @BindView(R.id.et_jg)
    EditText mEtJg;
    @BindView(R.id.et_whcd)
    EditText mEtWhcd;
    @BindView(R.id.et_qsf)
    EditText mEtQsf;
    @BindView(R.id.et_qjg)
    EditText mEtQjg;
    @BindView(R.id.et_gzdw)
    EditText mEtGzdw;
    @BindView(R.id.et_zw)
    EditText mEtZw;
    @BindView(R.id.et_dz)
    EditText mEtDz;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    private String mSq;
    private OptionsPickerView mOpvXb;
    private List<String> mXbList;
    /**
     * Formats the picked date as year-month-day, so 3 March 1990 becomes "1990-03-03"; save()
     * sends that text unchanged as the birthday parameter.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private List<String> mMzList;
    private OptionsPickerView mOpvMz;
    private TimePickerView mTpvCsny;
    private CommunityForm mPerosnInfo;
    /**
     * Person id copied from the passed CommunityForm; it stays null when no form was passed, and
     * save() then sends an empty personId.
     */
    private String mId;
    /**
     * deptId extra from the launching Intent; it is forwarded to PersonListActivity and sent as
     * comId, and is null when the Intent carried none.
     */
    private String mDeptId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_six;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initData, because both write to the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Both extras are optional; without PersonInfo the form starts empty and mId stays null.
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDeptId = getIntent().getStringExtra("deptId");
        if (mPerosnInfo != null) {
            // Empty values are skipped, so the EditText keeps whatever text it already had rather
            // than being set to an empty string.
            if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                mEtXm.setText(mPerosnInfo.getName());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                mEtPhone.setText(mPerosnInfo.getMobileNo());
            }


            mId = mPerosnInfo.getId();
        }
    }

    private void initView() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        // The earliest selectable date is 1 January 1900; Calendar months are zero-based, so 0
        // means January.
        minDate.set(1900, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        // The upper bound is today's date, so a birth date in the future cannot be picked.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH));
        // The picker's options1 index maps straight into this list, so the text written is the
        // resource string at that position.
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvXb.setText(mXbList.get(options1));
            }
        }).setTitleText("性别").setContentTextSize(20).setSelectOptions(0).setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).isCenterLabel(false).build();
        // setPicker gets the same list the callback indexes into; passing a different list would
        // make the shown item differ from the written text.
        mOpvXb.setPicker(mXbList);

        mMzList = Arrays.asList(getResources().getStringArray(R.array.ethnics));
        mOpvMz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mTvMz.setText(mMzList.get(options1));
            }
        }).setTitleText("民族").setContentTextSize(20).setSelectOptions(0).setCancelColor(Color.BLACK).setSubmitColor(Color.BLACK).isCenterLabel(false).build();
        mOpvMz.setPicker(mMzList);

        // Only the first three flags are true, so the picker shows year, month and day; it opens
        // on today and is limited to the range from 1900 to today.
        mTpvCsny = new TimePickerView.Builder(
                this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvCsny.setText(mDateFormat .format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").isCenterLabel(false).setDividerColor(Color.DKGRAY)
                .setContentSize(21).setDate(selectedDate).setRangDate(minDate, maxDate).setBackgroundId(0xFFFFFF).setDecorView(null).build();
    }


    @OnClick({R.id.iv_back, R.id.tv_save,R.id.tv_select})
    void onClick(View v) {
        // Hides the soft keyboard before every action, so it does not cover a picker or stay open
        // after the screen closes.
        UiHelper.hideInputMethod(mRoot);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_select:
                Intent intent = new Intent(this, PersonListActivity.class);
                // Type "6" and the deptId go to PersonListActivity; this screen then finishes, so
                // it is not left underneath the list.
                intent.putExtra("type", "6");
                intent.putExtra("deptId", mDeptId);
                startActivity(intent);
                finish();
                break;

            case R.id.tv_save:
                // save() runs only when ClickTimeUtils.isFastClick() returns true; otherwise the
                // tap does nothing.
                if (ClickTimeUtils.isFastClick()) {
                    save();
                }
                break;
        }
    }

    @OnClick({R.id.ll_sex, R.id.ll_mz, R.id.ll_csny})
    void onOptionClick(View v) {
        UiHelper.hideInputMethod(mRoot);
        switch (v.getId()) {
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
        String xm = mEtXm.getText().toString();
        // Strip the placeholder hint text shown before a value is picked
        String xb = mTvXb.getText().toString().replace("请选择性别", "");
        String mz = mTvMz.getText().toString().replace("请选择民族", "");
        String csny = mTvCsny.getText().toString().replace("请选择出生年月", "");

        String dz = mEtDz.getText().toString();
        String whcd = mEtWhcd.getText().toString();
        String jg = mEtJg.getText().toString();

        String qsf = mEtQsf.getText().toString();
        String qjg = mEtQjg.getText().toString();
        String gzdw = mEtGzdw.getText().toString();
        String zw = mEtZw.getText().toString();

        String tel = mEtPhone.getText().toString();


        // Only the name and sex are checked; the other form fields, including the phone, may be
        // sent as empty strings.
        if (TextUtils.isEmpty(xm)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        } else if (TextUtils.isEmpty(xb)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }
        // The progress dialog is shown only after validation passes, so an early return leaves no
        // dialog open.
        showDialog("正在保存");

        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // id is always sent as an empty string, while personId carries mId when a person was
        // passed in.
        params.put("id", "");
        params.put("name", xm);
        params.put("sex", xb);
        params.put("nation", mz);
        params.put("birthday", csny);
        params.put("residence", dz);
        params.put("degreeEducation", whcd);
        params.put("nativePlace", jg);
        params.put("overseasIdentity", qsf);
        params.put("returnHomeDate", qjg);
        params.put("company", gzdw);
        params.put("duties", zw);
        params.put("tel", tel);
        params.put("comId", mDeptId);
        if (!TextUtils.isEmpty(mId)) {
            params.put("personId", mId);
        } else {
            params.put("personId", "");
        }


        HttpUtil.post(this,
                ServerAddress.ADDSIX,
                params,
                new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse responseBaseResponse) {
                        // A set flag shows a success message and closes the screen. Otherwise the
                        // server's message is shown and the form stays open for correction. Both
                        // branches dismiss the dialog.
                        if (responseBaseResponse.isFlag()) {
                            SnackBarUtils.showSnackBar(mRoot, "保存成功");
                            hideDialog();
                            finish();
                        } else {
                            SnackBarUtils.showSnackBar(mRoot, responseBaseResponse.getMsg());
                            hideDialog();
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



}
