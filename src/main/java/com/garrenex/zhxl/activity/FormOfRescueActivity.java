/*
 * Lets a user fill in, or view, one person record and post it to the server. onCreate binds views,
 * builds the pickers and a detail dialog, and then initData reads the intent's roleId,
 * DisabledInfo and CommunityForm extras to choose between showing an existing record and starting
 * a new one. Two separate WG_LIST_USER requests fill the grid picker and, for new records,
 * preselect the first grid; both write the shared wgId field, which save later copies into the
 * DisabledInfo. save checks the required fields, serializes the DisabledInfo with Gson and posts
 * it to SAVE_AZBJ, closing the screen two seconds after a success flag.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.DisabledDetailInfo;
import com.garrenex.zhxl.entity.DisabledInfo;
import com.garrenex.zhxl.entity.WgListFromUser;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.PersonInfoResponse;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.utils.VerificationUtil;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseActivity, which supplies the layout through getLayoutResId and the
 * showDialog(String) and hideDialog helpers called here.
 */
public class FormOfRescueActivity extends BaseActivity {

    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.et_xm)
    EditText mEtXm;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_sfrq)
    TextView mTvCsny;
    @BindView(R.id.et_sfzh)
    EditText mEtSfzh;
    @BindView(R.id.et_jtdz)
    EditText mEtJtdz;
    @BindView(R.id.et_bjdw)
    EditText mEtBjdw;
    @BindView(R.id.et_jyqk)
    EditText mEtJyqk;
    @BindView(R.id.et_bz1)
    EditText mEtBz1;
    @BindView(R.id.et_bz2)
    EditText mEtBz2;
    @BindView(R.id.et_lxfs)
    EditText mEtLxfs;

    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.iv_list)
    ImageView mivList;

    /**
     * Turns a picked day into a four-digit year, two-digit month and two-digit day joined by
     * hyphens, using the device's default locale and time zone.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private TimePickerView mTpvBirth;

    private OptionsPickerView mOpvSex; // 性别

    /**
     * Each OK press in the detail dialog appends one new entry; duplicates are not checked.
     */
    private List<DisabledDetailInfo> mDisabledDetailInfoList = new ArrayList<>();
    /**
     * Prefill source used only when no DisabledInfo extra was passed.
     */
    private CommunityForm mPerosnInfo;
    /**
     * Null means a new record; save then creates one with an empty id, otherwise it updates this
     * passed-in object in place.
     */
    private DisabledInfo mDisabledInfo;
    private CustomDialog mCustomDialog02;

    /**
     * Order matters: the sex picker's selected index is used directly as an index into this list,
     * so index 0 gives "女".
     */
    private List<String> mSexOptions = Arrays.asList("女", "男");
    private List<String> mYesOrNoOptions = Arrays.asList("有", "无");

    /**
     * Read from the intent in initData; only "1", "2" and "3" change the layout, any other value
     * leaves the layout defaults.
     */
    private String roleId;
    @BindView(R.id.ll_wg)
    LinearLayout mLLWg;
    @BindView(R.id.tv_wg)
    TextView mTvWg;
    /**
     * Starts empty so that save can tell "no grid chosen" apart and fall back to the record's own
     * grid id.
     */
    private String wgId = "";
    private OptionsPickerView mOpvWg;
    /**
     * Parallel to mWgIdList: the name at index i belongs to the id at index i, and both are
     * refilled together.
     */
    private List<String> mWgList = new ArrayList<>();
    private List<String> mWgIdList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_rescue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come before initView, which touches mIvSave, and initData runs last so its
        // role-based save-button state overrides the enabled default set in initView.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initDialog();
        initData();
    }

    /**
     * Builds the detail dialog once; its OK button turns the dialog's five inputs into a
     * DisabledDetailInfo appended to mDisabledDetailInfoList.
     */
    private void initDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        mCustomDialog02 = new CustomDialog(this);
        mCustomDialog02.setContentView(R.layout.dialog_form_of_disabled_02);
        // Views are looked up through the dialog window's decor view so the ids resolve inside the
        // dialog layout, not the activity layout.
        View view = mCustomDialog02.getWindow().getDecorView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog02.dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((EditText) view.findViewById(R.id.et_xm)).getText().toString();
                String ybrgx = ((EditText) view.findViewById(R.id.et_ybrgx)).getText().toString();
                String csny = ((TextView) view.findViewById(R.id.tv_csny)).getText().toString();
                // Removes the placeholder text, so a date that was never picked is stored as an
                // empty string.
                csny = csny.replace("请选择释放日期", "");
                String stzk = ((EditText) view.findViewById(R.id.et_stzk)).getText().toString();
                String dwzw = ((EditText) view.findViewById(R.id.et_dwzw)).getText().toString();
                DisabledDetailInfo info = new DisabledDetailInfo();
                info.setXm(name);
                info.setYbrgx(ybrgx);
                info.setCsny(csny);
                info.setStzk(stzk);
                info.setDwzw(dwzw);
                mDisabledDetailInfoList.add(info);

                mCustomDialog02.dismiss();
            }
        });
    }

    /**
     * Creates the date and sex pickers and starts the first grid-list request that builds the grid
     * picker.
     */
    private void initView() {
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is the first day of 1900, the earliest
        // selectable date.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Copies today's year, month and day onto itself, keeping the current time, so the latest
        // selectable day is today.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        // The type flags show only year, month and day columns; a selection writes the formatted
        // date into mTvCsny.
        mTpvBirth = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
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
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        //性别
        mOpvSex = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes mSexOptions directly because the same list was passed to
                // setPicker.
                mTvXb.setText(mSexOptions.get(options1));
            }
        })
                .setTitleText("性别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvSex.setPicker(mSexOptions);

        // Asks the server for the grids of the stored userId; the picker is built only inside the
        // callback.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WG_LIST_USER, params, new ResultCallback<WgListFromUserResponse>() {
            @Override
            public void onDataReceived(WgListFromUserResponse wgListFromUserResponse) {
                if (wgListFromUserResponse.isFlag()) {
                    // Clearing first keeps a repeated response from appending duplicate names and
                    // ids.
                    mWgList.clear();
                    mWgIdList.clear();
                    for (int i = 0; i < wgListFromUserResponse.getData().size(); i++) {
                        mWgList.add(wgListFromUserResponse.getData().get(i).getGridName());
                        mWgIdList.add(wgListFromUserResponse.getData().get(i).getId());
                    }

                    // With an empty list no picker is built, mOpvWg stays null and tapping ll_wg
                    // does nothing.
                    if (mWgIdList.size() > 0 && mWgList.size() > 0) {
                        mOpvWg = new OptionsPickerView.Builder(FormOfRescueActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int i, int i1, int i2, View view) {
                                // Display name and wgId come from the same index, so they stay
                                // paired.
                                mTvWg.setText(mWgList.get(i));
                                wgId = mWgIdList.get(i);
                            }
                        }).setTitleText("所在网格")
                                .setContentTextSize(20)
                                .setSelectOptions(0)
                                .setCancelColor(Color.BLACK)
                                .setSubmitColor(Color.BLACK)
                                .isCenterLabel(false)
                                .build();
                        mOpvWg.setPicker(mWgList);
                    }
                }
            }
        });
    }
    /**
     * Hides the soft keyboard first for every handled click, then dispatches on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_select,R.id.iv_back,R.id.iv_save,R.id.ll_sex,R.id.ll_wg,R.id.iv_list,R.id.ll_birth})
    void onClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.tv_select:
                // Opens PersonInfoActivity with type "2" and the role, and finishes this screen,
                // so any unsaved input here is dropped.
                Intent intent = new Intent(FormOfRescueActivity.this, PersonInfoActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("roleId",roleId);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_list:
                // Opens the form list with modCode "02"; unlike tv_select this screen stays on the
                // back stack.
                intent = new Intent(FormOfRescueActivity.this, FormListActivity.class);
                intent.putExtra("title", "社区安置帮教人员表");
                intent.putExtra("modCode", "02");
                intent.putExtra("roleId",roleId);
                startActivity(intent);
                break;
            case R.id.iv_save:
                save();
                break;
            case R.id.ll_wg:
                // the grid picker only exists once the grid list has loaded with entries
                if (mOpvWg != null) {
                    mOpvWg.show();
                }
                break;
            case R.id.ll_sex:
                // mOpvSex is always built in initView, so no null check is needed here.
                mOpvSex.show();
                break;
            case R.id.ll_birth:
                mTpvBirth.show();
                break;
        }
    }

    /**
     * Validates in a fixed order (name, sex, address, date, contact, help unit); the first empty
     * one shows its message and returns before any request is made.
     */
    private void save() {
        String name = mEtXm.getText().toString();
        // Placeholder text is stripped so an untouched picker counts as empty and fails
        // validation.
        String xb = mTvXb.getText().toString().replace("请选择性别", "");
        String sfrq = mTvCsny.getText().toString().replace("请选择释放日期", "");
        String sfz = mEtSfzh.getText().toString();
        String jtzz = mEtJtdz.getText().toString();
        String bjdw = mEtBjdw.getText().toString();
        String jyqk = mEtJyqk.getText().toString();
        String remark1 = mEtBz1.getText().toString();
        String remark2 = mEtBz2.getText().toString();
        String lxfs = mEtLxfs.getText().toString();

        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(xb)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }

        if (TextUtils.isEmpty(jtzz)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入家庭住址");
            return;
        }

        if (TextUtils.isEmpty(sfrq)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入释放日期");
            return;
        }

        if (TextUtils.isEmpty(lxfs)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入联系方式");
            return;
        }

        if (TextUtils.isEmpty(bjdw)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入帮教单位");
            return;
        }

        // A fresh record gets an empty id so the server receives a new entry rather than no id
        // field.
        if (mDisabledInfo == null) {
            mDisabledInfo = new DisabledInfo();
            mDisabledInfo.setId("");
        }

        mDisabledInfo.setXm(name);
        mDisabledInfo.setXb(xb);
        mDisabledInfo.setJtzz(jtzz);
        mDisabledInfo.setLxfs(lxfs);
        mDisabledInfo.setSfrq(sfrq);
        mDisabledInfo.setBjdw(bjdw);
        mDisabledInfo.setJyqk(jyqk);
        mDisabledInfo.setSfzh(sfz);
        mDisabledInfo.setRemark1(remark1);
        mDisabledInfo.setRemark2(remark2);

        // Keeps an existing grid when none was picked: wgId "" with record grid "12" sends "12";
        // when both are empty the empty wgId is sent. TextUtils.isEmpty also treats null as empty.
        if(TextUtils.isEmpty(wgId)&& !TextUtils.isEmpty(mDisabledInfo.getWgId())){
            wgId = mDisabledInfo.getWgId();
        }
        mDisabledInfo.setWgId(wgId);

        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // The whole record travels as a single Gson JSON string under jsonData, next to the
        // userId.
        params.put("jsonData", new Gson().toJson(mDisabledInfo));
        HttpUtil.post(this, ServerAddress.SAVE_AZBJ, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse baseResponse) {
                if (baseResponse.isFlag()) {
                    // Disabling the button on success stops a second post during the delay before
                    // the screen closes.
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    // The screen closes 2000 ms later, leaving the success message visible until
                    // then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    // On a failure flag the button is re-enabled so the user can retry, and the
                    // server's message is shown.
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * Re-enables saving on every resume; for roles "2" and "3" the button stays hidden, since only
     * enabled and clickable are reset here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
    }

    /**
     * Reads the extras and sets the form up either as an existing record (disabledInfo present) or
     * as a new one, with role-based visibility and editability.
     */
    private void initData() {
        roleId = getIntent().getStringExtra("roleId");
        // roleId is dereferenced directly, so the intent is expected to carry it.
        if (roleId.equals("1")||roleId.equals("2")) {
            mTvSelect.setVisibility(View.GONE);
        }else if(roleId.equals("3")){
            mTvSelect.setVisibility(View.VISIBLE);
        }
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        mDisabledInfo = (DisabledInfo) getIntent().getSerializableExtra("disabledInfo");
        // An existing record fills every field, hides the list button and hides tv_select whatever
        // the role.
        if (mDisabledInfo != null) {
            mEtXm.setText(mDisabledInfo.getXm());
            // Sex and date are only overwritten when non-empty, so the layout's placeholder stays
            // otherwise; save strips it again.
            if (!TextUtils.isEmpty(mDisabledInfo.getXb())) {
                mTvXb.setText(mDisabledInfo.getXb());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getSfrq())) {
                mTvCsny.setText(mDisabledInfo.getSfrq());
            }

            mEtSfzh.setText(mDisabledInfo.getSfzh());
            mEtJtdz.setText(mDisabledInfo.getJtzz());
            mEtBjdw.setText(mDisabledInfo.getBjdw());
            mEtJyqk.setText(mDisabledInfo.getJyqk());
            mEtBz1.setText(mDisabledInfo.getRemark1());
            mEtBz2.setText(mDisabledInfo.getRemark2());
            mEtLxfs.setText(mDisabledInfo.getLxfs());

            mivList.setVisibility(View.GONE);

            // Only role "1" may save an existing record; roles "2" and "3" get a hidden, disabled
            // button.
            if(roleId.equals("1")){
                mIvSave.setEnabled(true);
                mIvSave.setClickable(true);
                mIvSave.setVisibility(View.VISIBLE);
            }else if(roleId.equals("2") ||roleId.equals("3")){
                mIvSave.setEnabled(false);
                mIvSave.setClickable(false);
                mIvSave.setVisibility(View.GONE);
            }


            // Role "1" can edit the record but not its name, ID number or address.
            if (roleId.equals("1")) {
                mEtXm.setEnabled(false);
                mEtSfzh.setEnabled(false);
                mEtJtdz.setEnabled(false);
            }

            mTvSelect.setVisibility(View.GONE);

            mTvWg.setText(mDisabledInfo.getGridName());
            // The record's grid id becomes the current choice, so save keeps it unless the user
            // picks another grid.
            wgId = mDisabledInfo.getWgId();

            // Only role "3" may open the grid picker; a disabled ll_wg does not deliver its click
            // to onClick.
            if(roleId.equals("3")){
                mLLWg.setEnabled(true);
            }else{
                mLLWg.setEnabled(false);
            }

            if(roleId.equals("3")) {

            }

        } else {
            // A new record: the list button is shown, saving is allowed and the identity fields
            // are editable.
            mivList.setVisibility(View.VISIBLE);

            mIvSave.setEnabled(true);
            mIvSave.setClickable(true);
            mIvSave.setVisibility(View.VISIBLE);

            mEtXm.setEnabled(true);
            mEtSfzh.setEnabled(true);
            mEtJtdz.setEnabled(true);

            // Prefills from the passed CommunityForm, copying each value only when it is
            // non-empty.
            if (mPerosnInfo != null) {
                if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                    mEtXm.setText(mPerosnInfo.getName());
                }

                if (!TextUtils.isEmpty(mPerosnInfo.getIdNo())) {
                    mEtSfzh.setText(mPerosnInfo.getIdNo());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getRoomNoName())) {
                    mEtJtdz.setText(mPerosnInfo.getRoomNoName()+"");
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                    mEtLxfs.setText(mPerosnInfo.getMobileNo());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getWorkUnit())) {
                    mEtJyqk.setText(mPerosnInfo.getWorkUnit());
                }
            }else{
                if(roleId.equals("3")){
                }
            }

            // A second grid request that, for new records, preselects the first returned grid as
            // display text and wgId.
            Map<String, String> params = new HashMap<>();
            params.put("userId", SPUtil.getString("userId"));
            HttpUtil.post(this, ServerAddress.WG_LIST_USER, params, new ResultCallback<WgListFromUserResponse>() {
                @Override
                public void onDataReceived(WgListFromUserResponse wgListFromUserResponse) {
                    if (wgListFromUserResponse.isFlag()) {
                        // With an empty list the grid text and the empty wgId are left unchanged.
                        if(wgListFromUserResponse.getData().size() > 0) {
                            mTvWg.setText(wgListFromUserResponse.getData().get(0).getGridName());
                            wgId = wgListFromUserResponse.getData().get(0).getId();
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows an ID-number lookup dialog; OK checks that the number is present and well formed, then
     * queries PERSON_INFO and copies the result into the form.
     */
    public void showDialog(){
        final CustomDialog dialog = new CustomDialog(FormOfRescueActivity.this);
        dialog.setContentView(R.layout.dialog_person_info);
        dialog.show();
        final EditText mEtPersonIdentify = (EditText) dialog.findViewById(R.id.et_person_id);
        final LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        final LinearLayout layout1 = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        final TextView view = (TextView) dialog.findViewById(R.id.tv_cancel);
        mEtPersonIdentify.setHint("请输入身份证账号");

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtPersonIdentify.getText())) {
                    SnackBarUtils.showSnackBar(mRoot, "请输入身份证账号");
                    return;
                }
                VerificationUtil.IdcardValidator idCardValidator = new VerificationUtil.IdcardValidator();
                // Format is checked locally before any request, so a badly formed number never
                // reaches the server.
                if (!idCardValidator.isValidateIdcard(mEtPersonIdentify.getText().toString())) {
                    SnackBarUtils.showSnackBar(FormOfRescueActivity.this.mRoot, "身份证号码格式错误");
                    return;
                }
                showDialog("正在查询");
                Map<String, String> params = new HashMap<>();
                params.put("idNo", mEtPersonIdentify.getText().toString());
                HttpUtil.post(FormOfRescueActivity.this, ServerAddress.PERSON_INFO, params, new ResultCallback<PersonInfoResponse>() {
                    @Override
                    public void onDataReceived(PersonInfoResponse personInfoResponse) {
                        // On success the ID number is always overwritten, while the other fields
                        // are only replaced by non-empty values.
                        if (personInfoResponse.isFlag()) {
                            dialog.dismiss();
                            mEtSfzh.setText(personInfoResponse.getData().getId_no());
                            if (!TextUtils.isEmpty(personInfoResponse.getData().getName())) {
                                mEtXm.setText(personInfoResponse.getData().getName());
                            }

                            if (!TextUtils.isEmpty(personInfoResponse.getData().getAddress())) {
                                    mEtJtdz.setText(personInfoResponse.getData().getAddress());
                            }
                            if (!TextUtils.isEmpty(personInfoResponse.getData().getMobile_no())) {
                                mEtLxfs.setText(personInfoResponse.getData().getMobile_no());
                            }
                            if (!TextUtils.isEmpty(personInfoResponse.getData().getEmp_situation())) {
                                mEtJyqk.setText(personInfoResponse.getData().getEmp_situation());
                            }
                        } else {
                            // On failure the typed ID number is still copied into the form before
                            // the server's message is shown.
                            mEtSfzh.setText(mEtPersonIdentify.getText().toString());
                            dialog.dismiss();
                            SnackBarUtils.showSnackBar(mRoot, personInfoResponse.getMsg());
                        }

                        // hideDialog runs on both branches, closing the "正在查询" dialog opened
                        // above.
                        hideDialog();
                    }
                });
            }
        });

        // Cancel only dismisses the lookup dialog; no form field changes.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


    }
}
