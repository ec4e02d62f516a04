/*
 * Shows and saves a party member's basic information form, either filling it from a passed
 * DisabledInfo record to view or edit, or starting a new record that may be prefilled from a
 * CommunityForm. onCreate binds the views, initView builds the sex, ethnicity, date, education and
 * grid pickers and loads the user's grid list, and initData then reads the intent extras, sets up
 * the one-photo grid and decides which controls the role in roleId may use. Picker and photo
 * callbacks write into the text views and into the shared fields wgId, whcdCode and mSelectPath2,
 * which save reads back into mDisabledInfo. save validates the input, serializes the record with
 * Gson and posts it either as a plain request or together with the local photo file.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindDimen;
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
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.PersonInfoResponse;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.EducationMap;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.PhotoSelectedHelper;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SetImageUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.utils.VerificationUtil;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;
import com.garrenex.zhxl.widget.NoScrollGridView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.nereo.multi_image_selector.adapter.MainGridAdapter;
import me.nereo.multi_image_selector.bean.Image;

/**
 * Behaviour depends on the roleId extra: "1" may edit and save an existing record, "2" and "3"
 * only view it, and "3" may also change its grid and pick a person for a new record.
 */
public class FormOfPartyActivity extends BaseActivity {

    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.et_xm)
    EditText mEtXm;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.et_szdzb)
    TextView mEtSzdzb;
    @BindView(R.id.et_jkzk)
    TextView mEtJkzk;
    @BindView(R.id.et_sfzh)
    EditText mEtSfzh;
    @BindView(R.id.tv_csny)
    TextView mTvCsny;
    @BindView(R.id.tv_rdsj)
    TextView mTvRdsj;
    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.et_dwzw)
    EditText mEtDwzw;
    @BindView(R.id.et_jtdz)
    EditText mEtJtdz;
    @BindView(R.id.et_dacl)
    TextView mEtDacl;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_gddh)
    EditText mEtGddh;
    @BindView(R.id.et_sjhm)
    EditText mEtSjhm;
    @BindView(R.id.et_qq)
    TextView mEtQq;
    @BindView(R.id.et_wechat)
    TextView mEtWeChat;
    @BindView(R.id.et_grjl)
    EditText mEtGrjl;
    @BindView(R.id.et_bzcf)
    EditText mEtBzcf;

    @BindView(R.id.tv_wg)
    TextView mTvWg;
    @BindView(R.id.ll_wg)
    LinearLayout mLLWg;

    @BindView(R.id.tv_select)
    TextView mTvSelect;
    private OptionsPickerView mOpvXb, mOpvWg;// 性别选择器 // 网格选择器
    private List<String> mXbList;
    private List<String> mMzList;
    private TimePickerView mTpvCsny;// 出生日期选择器
    private TimePickerView mTpvRdsj;// 入党日期选择器
    private PopupWindow mPwChangeAvatar;
    private PhotoSelectedHelper mPhotoSelectedHelper;
    private static final int REQUEST_STORAGE_AVATAR = 1;
    private static final int REQUEST_IMAGE = 2;
    private static final int REQUEST_STORAGE = 3;
    private static final int REQUEST_AVATAR = 4;
    private String mCropPath;
    private MainGridAdapter mAvatarAdapter;
    @BindView(R.id.gv_images)
    NoScrollGridView mGvAvatar;
    @BindDimen(R.dimen.dimen_5dp)
    int mImageSpacing;

    /**
     * Compared with "avatar" in callImageSelector to choose a limit of one image and the
     * mSelectPath2 list, or otherwise nine images and mSelectPath.
     */
    private String mImgType;
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;

    @BindView(R.id.iv_list)
    ImageView mivList;

    /**
     * Read from the intent in initData and passed on to the list and person-picker screens so they
     * apply the same role.
     */
    private String roleId;

    private List<String> mWgList = new ArrayList<>();// 网格数据
    private List<String> mWgIdList = new ArrayList<>();// 网格id数据
    /**
     * Id of the chosen grid that save writes into the record; "" means no grid has been chosen or
     * loaded yet.
     */
    private String wgId = "";
    private List<DisabledDetailInfo> mDisabledDetailInfoList = new ArrayList<>();

    /**
     * Optional person picked on another screen; used only when no existing record was passed, to
     * prefill name, ID number, address and mobile number.
     */
    private CommunityForm mPerosnInfo;
    private List<CommunityForm> mPersonInfoList = new ArrayList<>();

    private CustomDialog mCustomDialog02;
    private OptionsPickerView mOpvXl;// 学历选择器

    /**
     * Shared by both date pickers, so birth and joining dates are shown, and later saved, as text
     * such as 1990-05-01.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_party;
    }


    /**
     * ButterKnife.bind must run first because initView and initData both touch the bound views;
     * initView builds the pickers before initData fills the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        initView();

        initData();
    }


    /**
     * Non-null means an existing record is being shown; save creates one when it is null and keeps
     * it, so a retry after a failed save sends the same object again.
     */
    private DisabledInfo mDisabledInfo;


    /**
     * Splits into an edit path when a PartyInfo record was passed and a new-record path otherwise;
     * both share the photo grid set up first.
     */
    private void initData() {
        roleId = getIntent().getStringExtra("roleId");
        mDisabledInfo = (DisabledInfo) getIntent().getSerializableExtra("PartyInfo");
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");

        // Deleting a photo removes its path from mSelectPath2 and rebuilds the adapter data, so
        // the grid and the list save reads stay in step.
        mAvatarAdapter = new MainGridAdapter(FormOfPartyActivity.this, new MainGridAdapter.Callback() {
            @Override
            public void callbackDelete(String path) {
                if (path == null) {
                    return;
                }
                if (mSelectPath2.contains(path)) {
                    mSelectPath2.remove(path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }

            }
        }, 1);

        mGvAvatar.setAdapter(mAvatarAdapter);
        // Waits for the first layout to know the grid's real width. Example: width 1000,
        // image_size 300 and space_size 10 give 3 columns, 20 px of gaps and items of (1000 - 20)
        // / 3 = 326 px.
        mGvAvatar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int width = mGvAvatar.getWidth();
                // 计算每列大小
                final int columnWidth = getResources().getDimensionPixelOffset(R.dimen.image_size);
                // 计算列数
                final int columnsCount = width / columnWidth;
                // 计算列间距总宽度
                final int itemSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
                final int totalSpacePx = itemSpace * (columnsCount - 1);

                // 计算每列最终宽度
                final int resultColumnWidth = (width - totalSpacePx) / columnsCount;

                mAvatarAdapter.setItemSize(resultColumnWidth);
                // Removing the listener makes the sizing run once, not on every later layout pass.
                mGvAvatar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Only a tap on the position just past the selected paths opens the camera/album popup;
        // with one photo, position 0 is the photo and position 1 opens the popup.
        mGvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == mSelectPath2.size()) {
                    initPopWindow();
                }

            }
        });


        // Sets the person-select link for a new record; the edit branch below hides it again for
        // every role.
        if (roleId.equals("1") || roleId.equals("2")) {
            mTvSelect.setVisibility(View.GONE);
        } else if (roleId.equals("3")) {
            mTvSelect.setVisibility(View.VISIBLE);
        }
        // Edit path: copies every stored field into the form; sex, dates, ethnicity and education
        // keep their placeholder text when the stored value is empty.
        if (mDisabledInfo != null) {

            mEtXm.setText(mDisabledInfo.getXm());
            if (!TextUtils.isEmpty(mDisabledInfo.getXb())) {
                mTvXb.setText(mDisabledInfo.getXb());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getCsrq())) {
                mTvCsny.setText(mDisabledInfo.getCsrq());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getRdsj())) {
                mTvRdsj.setText(mDisabledInfo.getRdsj());
            }

            if (!TextUtils.isEmpty(mDisabledInfo.getMz())) {
                mTvMz.setText(mDisabledInfo.getMz());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getXl())) {
                // Education is stored as a code and shown via the EducationMap label; keeping the
                // code in whcdCode lets save resend it when the picker is not touched.
                mTvXl.setText("" + EducationMap.getInstance().getData().get(mDisabledInfo.getXl()));
                whcdCode = mDisabledInfo.getXl();
            }
            Log.i("mapValue", "" + EducationMap.getInstance().getData().get(mDisabledInfo.getXl()));


            // Here the column count is image_size divided by itself, 1, so the gap total is 0 and
            // the item size equals image_size, e.g. 300 px stays 300 px.
            int columnWidth = getResources().getDimensionPixelOffset(R.dimen.image_size);
            final int columnsCount = columnWidth / getResources().getDimensionPixelOffset(R.dimen.image_size);
            // 计算列间距总宽度
            final int itemSpace = getResources().getDimensionPixelOffset(R.dimen.space_size);
            final int totalSpacePx = itemSpace * (columnsCount - 1);

            // 计算每列最终宽度
            final int resultColumnWidth = (columnWidth - totalSpacePx) / columnsCount;

            mAvatarAdapter.setItemSize(resultColumnWidth);
            Log.i("zp", "" + mDisabledInfo.getZp());
            if (!mDisabledInfo.getZp().equals("")) {
                mSelectPath2.clear();
                mSelectPath2.add(mDisabledInfo.getZp());
                mAvatarAdapter.setData(toImages(mSelectPath2));
            }
            mEtSzdzb.setText(mDisabledInfo.getSzdzb());
            mEtJkzk.setText(mDisabledInfo.getJkzk());
            mEtSfzh.setText(mDisabledInfo.getSfzh());
            mEtDwzw.setText(mDisabledInfo.getDwzw());
            mEtJtdz.setText(mDisabledInfo.getJtdz());
            mEtDacl.setText(mDisabledInfo.getDabc());
            mEtEmail.setText(mDisabledInfo.getDzyx());
            mEtGddh.setText(mDisabledInfo.getGddh());
            mEtSjhm.setText(mDisabledInfo.getSjhm());
            mEtQq.setText(mDisabledInfo.getQq());
            mEtWeChat.setText(mDisabledInfo.getWx());
            mEtGrjl.setText(mDisabledInfo.getGrjl());
            mEtBzcf.setText(mDisabledInfo.getBzcf());

            // The list button is only offered when creating a new record.
            mivList.setVisibility(View.GONE);

            // Only role "1" keeps the save button; roles "2" and "3" get a read-only view.
            if (roleId.equals("1")) {
                mIvSave.setEnabled(true);
                mIvSave.setClickable(true);
                mIvSave.setVisibility(View.VISIBLE);
            } else if (roleId.equals("2") || roleId.equals("3")) {

                mIvSave.setEnabled(false);
                mIvSave.setClickable(false);
                mIvSave.setVisibility(View.GONE);
            }

            // Role "1" may edit the record but not the name, ID number or home address.
            if (roleId.equals("1")) {
                mEtXm.setEnabled(false);
                mEtSfzh.setEnabled(false);
                mEtJtdz.setEnabled(false);
            }

            mTvSelect.setVisibility(View.GONE);
            mTvWg.setText(mDisabledInfo.getGridName());
            wgId = mDisabledInfo.getWgId();
            // Only role "3" may reopen the grid picker for an existing record; the stored grid id
            // stays in wgId otherwise.
            if (roleId.equals("3")) {
                mLLWg.setEnabled(true);
            } else {
                mLLWg.setEnabled(false);
            }


        } else {

            // New-record path: every role gets the save and list buttons and all fields editable.
            mivList.setVisibility(View.VISIBLE);
            mIvSave.setEnabled(true);
            mIvSave.setClickable(true);

            mIvSave.setVisibility(View.VISIBLE);
            mEtXm.setEnabled(true);
            mEtSfzh.setEnabled(true);
            mEtJtdz.setEnabled(true);

            // Prefill skips empty values so the fields keep their hints.
            if (mPerosnInfo != null) {
                if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                    mEtXm.setText(mPerosnInfo.getName());
                }

                if (!TextUtils.isEmpty(mPerosnInfo.getIdNo())) {
                    mEtSfzh.setText(mPerosnInfo.getIdNo());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getRoomNoName())) {
                    mEtJtdz.setText("" + mPerosnInfo.getRoomNoName());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                    mEtSjhm.setText(mPerosnInfo.getMobileNo());
                }
            }

            // Defaults the grid to the first one returned for this user; initView posts the same
            // request to build the picker, and the two responses may arrive in either order.
            Map<String, String> params;

            params = new HashMap<>();
            params.put("userId", SPUtil.getString("userId"));
            //获取网格
            HttpUtil.post(this, ServerAddress.WG_LIST_USER, params, new ResultCallback<WgListFromUserResponse>() {
                @Override
                public void onDataReceived(WgListFromUserResponse response) {
                    if (response.isFlag() && response.getData().size() > 0) {
                        mTvWg.setText(response.getData().get(0).getGridName());
                        wgId = response.getData().get(0).getId();
                    }
                }
            });

        }
    }

    /**
     * Dialog that looks up a person by ID number and fills name, ID, address and mobile number
     * from the server's answer.
     */
    public void showDialog() {

        CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_person_info);
        dialog.show();

        EditText mEtPersonIdentify = (EditText) dialog.findViewById(R.id.et_person_id);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        LinearLayout layoutCancel = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        TextView view = (TextView) dialog.findViewById(R.id.tv_cancel);
        mEtPersonIdentify.setHint("请输入身份证账号");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input and a failed ID check each show a message and keep the dialog open;
                // only a valid number starts the query.
                if (TextUtils.isEmpty(mEtPersonIdentify.getText())) {
                    SnackBarUtils.showSnackBar(mRoot, "请输入身份证账号");
                } else {
                    VerificationUtil.IdcardValidator idcardValidator = new VerificationUtil.IdcardValidator();
                    if (!VerificationUtil.IdcardValidator.isValidateIdcard(mEtPersonIdentify.getText().toString())) {
                        SnackBarUtils.showSnackBar(mRoot, "身份证号码格式错误");
                    } else {

                        showDialog("正在查询");
                        Map<String, String> params = new HashMap<>();
                        params.put("idNo", mEtPersonIdentify.getText().toString());
                        HttpUtil.post(FormOfPartyActivity.this, ServerAddress.PERSON_INFO, params, new ResultCallback<PersonInfoResponse>() {
                            @Override
                            public void onDataReceived(PersonInfoResponse response) {
                                // On success the returned ID number replaces the field and the
                                // other fields are only overwritten by non-empty values.
                                if (response.isFlag()) {
                                    dialog.dismiss();
                                    mEtSfzh.setText(response.getData().getId_no());
                                    if (!TextUtils.isEmpty(response.getData().getName())) {
                                        mEtXm.setText(response.getData().getName());
                                    }
                                    if (!TextUtils.isEmpty(response.getData().getAddress())) {
                                        mEtJtdz.setText(response.getData().getAddress());
                                    }
                                    if (!TextUtils.isEmpty(response.getData().getMobile_no())) {
                                        mEtSjhm.setText(response.getData().getMobile_no());
                                    }
                                } else {
                                    mEtSfzh.setText(mEtPersonIdentify.getText().toString());
                                    dialog.dismiss();
                                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                                }
                                // The progress dialog is closed in both branches.
                                hideDialog();
                            }
                        });
                    }
                }


            }
        });
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
    }


    /**
     * Builds every picker once; onOptionClick and the grid row only call show on them later.
     */
    private void initView() {
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);

        // Both date pickers open on today and allow dates from 1 January 1900 up to the current
        // day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        // The picked index options1 maps straight into mXbList, so the list order must match the
        // picker order.
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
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

        // Only year, month and day columns are shown; the chosen date is formatted with
        // mDateFormat into the text view.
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
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();

        mTpvRdsj = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvRdsj.setText(mDateFormat.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();

        // Fills mWgList and mWgIdList as parallel lists, so the picker index options1 gives both
        // the grid name and its id.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        HttpUtil.post(this, ServerAddress.WG_LIST_USER, params, new ResultCallback<WgListFromUserResponse>() {
            @Override
            public void onDataReceived(WgListFromUserResponse response) {
                if (response.isFlag()) {
                    mWgList.clear();
                    mWgIdList.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        mWgList.add(response.getData().get(i).getGridName());
                        mWgIdList.add(response.getData().get(i).getId());
                    }

                    // The grid picker is built only when at least one grid came back; until then
                    // mOpvWg stays null and tapping the grid row does nothing.
                    if (mWgIdList.size() > 0 && mWgList.size() > 0) {
                        mOpvWg = new OptionsPickerView.Builder(FormOfPartyActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mTvWg.setText(mWgList.get(options1));
                                wgId = mWgIdList.get(options1);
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


        // Labels and codes are taken from the same EducationMap iteration, so index options1 in
        // the picker gives the matching code for whcdCode.
        List<String> mXlList = new ArrayList<>();
        List<String> mWhcoCodeList = new ArrayList<>();

        mXlList.clear();
        mWhcoCodeList.clear();

        for (final Map.Entry<String, String> entry : EducationMap.getInstance().getData().entrySet()) {
            mXlList.add(entry.getValue().toString());
            mWhcoCodeList.add(entry.getKey().toString());

        }

        mOpvXl = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvXl.setText(mXlList.get(options1));
                Log.i("keset", mWhcoCodeList.get(options1));

                whcdCode = mWhcoCodeList.get(options1);

            }
        }).setTitleText("学历")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvXl.setPicker(mXlList);
    }

    /**
     * 启动图片选择器
     */
    private void callImageSelector() {

        // Opens the multi-image selector with the camera enabled, passing the current selection as
        // the default list so it shows preselected.
        Intent intent = new Intent(FormOfPartyActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", mImgType.equals("avatar") ? 1 : 9);
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
        if (mImgType.equals("avatar")) {
            if (mSelectPath2 != null && mSelectPath2.size() > 0) {
                intent.putExtra("default_list", mSelectPath2);
            }
        } else {
            if (mSelectPath != null && mSelectPath.size() > 0) {
                intent.putExtra("default_list", mSelectPath);
            }
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Wraps each path in an Image with only its path set, the form the adapter's setData takes.
     */
    private List<Image> toImages(ArrayList<String> strings) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            Image image = new Image();
            image.path = strings.get(i);
            images.add(image);
        }
        return images;
    }

    private Uri captureUri;
    /**
     * Holds at most the one avatar path: a local file path from the camera or album, or the stored
     * photo from an existing record.
     */
    private ArrayList<String> mSelectPath2 = new ArrayList<>();//拍照选择好后的照片地址
    private ArrayList<String> mSelectPath = new ArrayList<>();//选择好后的照片地址

    /**
     * Any result other than RESULT_OK, including a cancel, leaves the current photo unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode != RESULT_OK) {
            return;
        }
        // 2000：拍照返回，3000：相册返回
        if (requestCode == 2000) {
            // The camera result has no data Intent of its own, so the path comes from the capture
            // Uri kept by mPhotoSelectedHelper, which initPopWindow creates.
            if (mPhotoSelectedHelper.getCaptureUri() != null) {
                String avatar1Path = SetImageUtil.getPath(this, mPhotoSelectedHelper.getCaptureUri());
                if (avatar1Path != null) {
                    mSelectPath2.clear();
                    mSelectPath2.add(avatar1Path);
                    mAvatarAdapter.setData(toImages(mSelectPath2));
                }
            }
        } else if (requestCode == 3000) {
            // A chosen album image replaces any earlier photo, keeping mSelectPath2 to a single
            // entry.
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    String avatar1Path = SetImageUtil.getPath(this, uri);
                    if (avatar1Path != null) {
                        Log.i("mSelectAvatarPath2", avatar1Path.toString());
                        mSelectPath2.clear();
                        mSelectPath2.add(avatar1Path);
                        mAvatarAdapter.setData(toImages(mSelectPath2));
                    }
                }
            }
        }
    }

    private OptionsPickerView mOpvMz;   // 民族选择器

    /**
     * Education code sent on save; "" until the education picker is used, unless an existing
     * record supplied one.
     */
    private String whcdCode = "";

    /**
     * Handles the toolbar and action views; the keyboard is hidden first so a picker or new screen
     * does not open under it.
     */
    @OnClick({
            R.id.iv_save,
            R.id.iv_back,
            R.id.tv_select,
            R.id.ll_wg,
            R.id.iv_list
    })
    void onClick(View view) {

        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;

            case R.id.iv_save:// 保存
                save();
                break;
            case R.id.iv_list:// 列表
                // Opens the saved-forms list for this form type, passing title, module code "05"
                // and the role.
                Intent intentList = new Intent(FormOfPartyActivity.this, FormListActivity.class);
                intentList.putExtra("title", "党员基本信息表");
                intentList.putExtra("modCode", "05");
                intentList.putExtra("roleId", roleId);
                startActivity(intentList);
                break;
            case R.id.tv_select:// 选择
                // Hands over to the person picker and closes this screen, so the form is reopened
                // from there rather than returned to.
                Intent intents = new Intent(FormOfPartyActivity.this, PersonInfoActivity.class);
                intents.putExtra("type", "3");
                intents.putExtra("roleId", roleId);
                startActivity(intents);
                finish();
                break;
            case R.id.ll_wg:// 网格选择
                // Does nothing until the grid list has loaded with at least one grid.
                if (mOpvWg != null) {
                    mOpvWg.show();
                }
                break;
        }
    }

    /**
     * Opens the picker matching the tapped row; all these pickers exist once initView has run.
     */
    @OnClick({
            R.id.ll_xl,
            R.id.ll_csny,
            R.id.ll_mz,
            R.id.ll_sex,
            R.id.ll_rdsj
    })
    void onOptionClick(View view) {

        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.ll_sex:// 性别选择
                mOpvXb.show();
                break;
            case R.id.ll_mz:// 民族选择
                mOpvMz.show();
                break;
            case R.id.ll_csny:// 出生年月选择
                mTpvCsny.show();
                break;
            case R.id.ll_xl:// 学历选择
                mOpvXl.show();
                break;
            case R.id.ll_rdsj:// 入党时间选择
                mTpvRdsj.show();
                break;
        }
    }

    /**
     * 保存党员基本信息
     */
    private void save() {
        // Reads every field, checks the required ones and the formats, copies the values into
        // mDisabledInfo and posts it.
        String xm = mEtXm.getText().toString();
        // Removing the placeholder text turns an untouched picker into "", so the checks below
        // treat it as missing.
        String xb = mTvXb.getText().toString().replace("请选择性别", "");
        String mz = mTvMz.getText().toString().replace("请选择民族", "");
        String csny = mTvCsny.getText().toString().replace("请选择出生年月", "");
        String rdsj = mTvRdsj.getText().toString().replace("请选择入党时间", "");
        String xl = mTvXl.getText().toString().replace("请选择学历", "");
        String szdzb = mEtSzdzb.getText().toString();
        String sfzh = mEtSfzh.getText().toString();
        String jtdz = mEtJtdz.getText().toString();
        String jkzk = mEtJkzk.getText().toString();
        String dwzw = mEtDwzw.getText().toString();
        String dzyx = mEtEmail.getText().toString();
        String dabc = mEtDacl.getText().toString();
        String gddh = mEtGddh.getText().toString();
        String sjhm = mEtSjhm.getText().toString();
        String qq = mEtQq.getText().toString();
        String wx = mEtWeChat.getText().toString();
        String grjl = mEtGrjl.getText().toString();
        String bzcf = mEtBzcf.getText().toString();
        // Checks run in order and stop at the first failure: name, sex, ID number, home address,
        // mobile number, then the ID number format.
        if (TextUtils.isEmpty(xm)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(xb)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择性别");
            return;
        }
        if (TextUtils.isEmpty(sfzh)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(jtdz)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入家庭住址");
            return;
        }
        if (TextUtils.isEmpty(sjhm)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入手机号码");
            return;
        }

        VerificationUtil.IdcardValidator idcardValidator = new VerificationUtil.IdcardValidator();
        if (!VerificationUtil.IdcardValidator.isValidateIdcard(mEtSfzh.getText().toString())) {
            SnackBarUtils.showSnackBar(mRoot, "身份证号码格式错误");
            return;
        }

        // Email is optional; its format is only checked when something was entered.
        if (!TextUtils.isEmpty(dzyx) && !VerificationUtil.isValidEmailAddress(dzyx)) {
            SnackBarUtils.showSnackBar(mRoot, "电子邮箱格式错误");
            return;
        }

        // A new record starts with an empty id.
        if (mDisabledInfo == null) {
            mDisabledInfo = new DisabledInfo();
            mDisabledInfo.setId(""); // id
        }

        // With no photo the photo field is sent as "0"; an existing photo value is otherwise left
        // as it was.
        if (mSelectPath2.size() == 0) {
            mDisabledInfo.setZp("0");
        }

        mDisabledInfo.setRdsj(rdsj);
        mDisabledInfo.setXm(xm);

        mDisabledInfo.setXb(xb);

        mDisabledInfo.setMz(mz);

        // Education is sent as the code chosen in mOpvXl, not as the label shown in mTvXl.
        // whcdCode starts as the stored code of an existing record, otherwise "" until that picker is used.
        mDisabledInfo.setXl(whcdCode);

        mDisabledInfo.setSzdzb(szdzb);

        mDisabledInfo.setJkzk(jkzk);

        mDisabledInfo.setSfzh(sfzh);

        mDisabledInfo.setDwzw(dwzw);

        mDisabledInfo.setCsrq(csny);

        mDisabledInfo.setJtdz(jtdz);

        mDisabledInfo.setDabc(dabc);

        mDisabledInfo.setDzyx(dzyx);

        mDisabledInfo.setGddh(gddh);

        mDisabledInfo.setSjhm(sjhm);

        mDisabledInfo.setQq(qq);

        mDisabledInfo.setWx(wx);

        mDisabledInfo.setGrjl(grjl);
        mDisabledInfo.setBzcf(bzcf);
        // Keeps the record's own grid id when no grid has been picked or loaded in this session.
        if (TextUtils.isEmpty(wgId) && !TextUtils.isEmpty(mDisabledInfo.getWgId())) {
            wgId = mDisabledInfo.getWgId();
        }
        mDisabledInfo.setWgId(wgId);

        showDialog("正在保存");

        // The whole record travels as one Gson JSON string in jsonData next to the user id.
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));

        Gson gson = new Gson();
        params.put("jsonData", gson.toJson(mDisabledInfo));
        if (mSelectPath2.size() > 0) {
            List<String> photoList = new ArrayList<>();
            photoList.clear();
            String[] parts = new String[mSelectPath2.size()];
            for (int i = 0; i < mSelectPath2.size(); i++) {
                if (!mSelectPath2.get(i).contains("http://")) {
                    parts[i] = mSelectPath2.get(i);
                    photoList.add(parts[i]);
                }
            }
            if (photoList.size() > 0) {
                httpWithPhoto(params, parts);
            } else {
                httpNoPhoto(params);
            }
        } else {
            httpNoPhoto(params);
        }
    }

    /**
     * Posts the form without files; the result handling matches httpWithPhoto.
     */
    public void httpNoPhoto(Map<String, String> params) {

        HttpUtil.post(this, ServerAddress.SAVE_DYXXINFO, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                // On success the save button is disabled so the same record cannot be sent twice
                // while the message shows.
                if (response.isFlag()) {
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    // The two-second delay lets the success message be seen before the screen
                    // closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    // On failure the button is enabled again and the server's message is shown, so
                    // the user can fix the input and retry.
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }

    /**
     * Same request as httpNoPhoto but sent through postFiles with the local photo paths in parts.
     */
    public void httpWithPhoto(Map<String, String> params, String[] parts) {
        HttpUtil.postFiles(this, ServerAddress.SAVE_DYXXINFO, params, parts, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()) {
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }

    /**
     * 选择头像相关
     */
    public void initPopWindow() {
        // Builds a new helper and popup on each call; the helper kept in mPhotoSelectedHelper is
        // the one onActivityResult later asks for the camera Uri.
        mPhotoSelectedHelper = new PhotoSelectedHelper(this);

        View contentView = LayoutInflater.from(this).inflate(R.layout.pw_avatar, null);
        mPwChangeAvatar = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPwChangeAvatar.setFocusable(true);
        mPwChangeAvatar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPwChangeAvatar.setOutsideTouchable(true);
        mPwChangeAvatar.setAnimationStyle(R.style.timepopwindow_anim_style);

        // Dismissing by any route, including a tap outside, restores the full window alpha set
        // lower before showing.
        mPwChangeAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        TextView tvCamera = (TextView) contentView.findViewById(R.id.tv_camera);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                // "take" starts the camera and "pic" the album, whose results come back to
                // onActivityResult.
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "take");

            }
        });

        TextView tvPhoto = (TextView) contentView.findViewById(R.id.tv_photo);
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
                mPhotoSelectedHelper.imageSelection(SPUtil.getString("userId"), "pic");
            }
        });

        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwChangeAvatar.dismiss();
            }
        });

        // The window is dimmed to 0.7 while the popup is shown at the bottom of the screen.
        setWindowAlpha(0.7f);
        mPwChangeAvatar.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only re-enables the save button; its clickable flag and visibility are left as set, so a
     * button hidden for roles "2" and "3" stays hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mIvSave.setEnabled(true);
    }
}
