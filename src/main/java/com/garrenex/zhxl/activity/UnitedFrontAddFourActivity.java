/*
 * Lets the user enter one person's details on a form and posts them to the server. onCreate binds
 * the views first, because initView and initData both use them. initView builds two option pickers
 * (titled 性别 and 民族) and a year-month-day date picker; their listeners write each choice into one
 * of three TextViews. initData fills the read-only et_sq field and prefills name and phone from a
 * CommunityForm passed in the intent. save reads every field, requires a name and a sex, and sends
 * them with the department id and person id from the intent, closing the screen once the server
 * reports success.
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

/**
 * 统战信息
 */

public class UnitedFrontAddFourActivity extends BaseActivity {
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.et_sq)
    EditText mEtSq;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_dz)
    EditText mEtdz;
    @BindView(R.id.et_whcd)
    EditText mEtWhcd;
    @BindView(R.id.et_cyqk)
    EditText mEtCyqk;
    @BindView(R.id.et_nsr)
    EditText mEtNsr;
    @BindView(R.id.et_hyzk)
    EditText mEtHyzk;
    @BindView(R.id.et_stqk)
    EditText mEtStqk;
    @BindView(R.id.et_zfqk)
    EditText mEtZfqk;
    @BindView(R.id.et_lcd)
    EditText mEtLcd;
    @BindView(R.id.et_lrd)
    EditText mEtLrd;
    @BindView(R.id.et_phone)
    EditText mEtPhone;

    /**
     * Formats picked dates as year-month-day; e.g. 5 March 1990 becomes "1990-03-05".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_csny)
    TextView mTvCsny;

    private OptionsPickerView mOpvXb;
    private OptionsPickerView mOpvMz;
    private TimePickerView mTpvCsny;
    /**
     * Backing lists of the two option pickers; the select listeners index into them with the
     * chosen position, so they must stay the same lists that were given to setPicker.
     */
    private List<String> mXbList;
    private List<String> mMzList;
    /**
     * Optional person passed in by the caller; only its name, phone and id are used.
     */
    private CommunityForm mPerosnInfo;
    private String mDeptId;
    /**
     * Id of that person, sent as personId; it stays null when no person was passed, and in that
     * case save sends an empty string.
     */
    private String mId;
    private String mSq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_four;
    }

    private void initData() {
        // Extras are read with the keys "PersonInfo", "deptId" and "sq"; any of them may be
        // absent, which leaves the matching field null.
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDeptId = getIntent().getStringExtra("deptId");
        mSq = getIntent().getStringExtra("sq");
        mEtSq.setText(mSq);
        // The value in mEtSq comes from the caller and cannot be edited on this screen.
        mEtSq.setEnabled(false);
        if (mPerosnInfo != null) {
            // Only non-empty values overwrite the fields, so an empty name or phone leaves
            // whatever the layout shows.
            if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                mEtName.setText(mPerosnInfo.getName());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                mEtPhone.setText(mPerosnInfo.getMobileNo());
            }
            mId = mPerosnInfo.getId();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 January 1900, the earliest selectable date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Sets endDate to today's year, month and day with the time of day unchanged, so no future
        // date can be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in mXbList; the other two indices are
                // unused because only one column is set.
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
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_select})
    void onClick(View view) {
        // Closes the soft keyboard first so it does not cover the picker or the next screen.
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // save runs only when ClickTimeUtils.isFastClick() returns true for this tap.
                if (ClickTimeUtils.isFastClick()) {
                    save();
                }
                break;
            case R.id.tv_select:
                Intent intent = new Intent(UnitedFrontAddFourActivity.this, PersonListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("deptId", mDeptId);
                startActivity(intent);
                // Type "4" and the department id go with the request. Because this screen is
                // finished here, pressing back on the person list does not return to this form.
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

    /**
     * 保存
     */
    private void save() {
        String name = mEtName.getText().toString();
        // If the view still shows the prompt text, replace turns it into an empty string; e.g.
        // "请选择性别" becomes "" and the sex check below stops the save.
        String xb = mTvXb.getText().toString().replace("请选择性别", "");
        String mz = mTvMz.getText().toString().replace("请选择民族", "");
        String csny = mTvCsny.getText().toString().replace("请选择出生年月", "");
        String dz = mEtdz.getText().toString();
        String whcd = mEtWhcd.getText().toString();
        String cyqk = mEtCyqk.getText().toString();
        String nsr = mEtNsr.getText().toString();
        String hyzk = mEtHyzk.getText().toString();
        String stqk = mEtStqk.getText().toString();
        String zfqk = mEtZfqk.getText().toString();
        String lcd = mEtLcd.getText().toString();
        String lrd = mEtLrd.getText().toString();
        String phone = mEtPhone.getText().toString();
        // Only name and sex are required; every other field may be sent empty.
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(xb)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }
        // The progress dialog shown here is hidden in both branches of the callback.
        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // "id" is always sent empty; the person id from the intent goes under personId below.
        params.put("id", "");
        params.put("name", name);
        params.put("sex", xb);
        params.put("nation", mz);
        params.put("birthday", csny);
        params.put("address", dz);
        params.put("degreeEducation", whcd);
        params.put("jobSituation", cyqk);
        params.put("yearIncome", nsr);
        params.put("marryStatus", hyzk);
        params.put("healthyStatus", stqk);
        params.put("housingStatus", zfqk);
        params.put("soilStatus", lrd);
        params.put("endownent", lcd);
        params.put("tel", phone);
        // mDeptId is the department id from the intent and is null if that extra was absent.
        params.put("comId", mDeptId);
        if (!TextUtils.isEmpty(mId)) {
            params.put("personId", mId);
        } else {
            params.put("personId", "");
        }
        HttpUtil.post(UnitedFrontAddFourActivity.this, ServerAddress.ADDFOUR, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // When isFlag is true the screen closes; otherwise the server's message is shown
                // and the form stays open for correction.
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
}
