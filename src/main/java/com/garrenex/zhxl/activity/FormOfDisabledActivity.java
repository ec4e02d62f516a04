/*
 * Loads, edits and submits one record form made of text inputs, option-picker rows and a list of
 * member rows, then posts the whole record as JSON to the server. onCreate runs initDialog,
 * initView and initData in that order: the first two build the member-row dialog, the pickers, the
 * grid picker and the list adapter, and initData then fills the form from the intent extras. The
 * field list, the record object, whcdCode and wgId are shared state that the pickers, dialogs and
 * callbacks write and save reads. onScroll keeps each section header pinned while the scroll view
 * moves past its section.
 */
package com.garrenex.zhxl.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.BaseRecyclerViewAdapter;
import com.garrenex.zhxl.adapter.DisabledDetail02Adapter;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.CommunityForm;
import com.garrenex.zhxl.entity.DisabledDetailInfo;
import com.garrenex.zhxl.entity.DisabledInfo;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.PersonInfoResponse;
import com.garrenex.zhxl.entity.response.WgListFromUserResponse;
import com.garrenex.zhxl.utils.EducationMap;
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
 * Implements FixedScrollView.OnScrollListener so that onScroll is called by mFsv and can
 * reposition the three section headers.
 */
public class FormOfDisabledActivity extends BaseActivity implements FixedScrollView.OnScrollListener {

    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.ll_disabled_01)
    LinearLayout mLlDisabled01;
    @BindView(R.id.ll_top_01)
    LinearLayout mLlTop01;
    @BindView(R.id.ll_disabled_02)
    LinearLayout mLlDisabled02;
    @BindView(R.id.ll_top_02)
    LinearLayout mLlTop02;
    @BindView(R.id.rl_disabled_03)
    RelativeLayout mRlDisabled03;
    @BindView(R.id.rl_top_03)
    RelativeLayout mRlTop03;
    @BindView(R.id.et_xm)
    EditText mEtXm;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_csny)
    TextView mTvCsny;
    @BindView(R.id.tv_cjlb)
    TextView mTvCjlb;
    @BindView(R.id.tv_whcd)
    TextView mTvWhcd;
    @BindView(R.id.et_sfzh)
    EditText mEtSfzh;
    @BindView(R.id.et_jtdz)
    EditText mEtJtdz;
    @BindView(R.id.et_lxdh)
    EditText mEtLxdh;
    @BindView(R.id.tv_zzmm)
    TextView mTvZzmm;
    @BindView(R.id.et_yhtc)
    EditText mEtYhtc;
    @BindView(R.id.et_hyzk)
    EditText mEtHyzk;
    @BindView(R.id.tv_hkxz)
    TextView mTvHkxz;
    @BindView(R.id.et_cjrzh)
    EditText mEtCjrzh;
    @BindView(R.id.tv_ldnl)
    TextView mTvLdnl;
    @BindView(R.id.tv_jyxs)
    TextView mTvJyxs;
    @BindView(R.id.et_zf)
    EditText mEtZf;
    @BindView(R.id.et_cczk)
    EditText mEtCczk;
    @BindView(R.id.et_nsr)
    EditText mEtNsr;
    @BindView(R.id.et_zyshly)
    EditText mEtZyshly;
    @BindView(R.id.et_lsjj)
    EditText mEtLsjj;
    @BindView(R.id.tv_sfwb)
    TextView mTvSfwb;
    @BindView(R.id.et_jzgy)
    EditText mEtJzgy;
    @BindView(R.id.et_db)
    EditText mEtDb;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.tv_wg)
    TextView mTvWg;
    @BindView(R.id.iv_list)
    ImageView mivList;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.ll_wg)
    LinearLayout mLLWg;

    /**
     * Member rows for the record. The adapter, the add-row dialog, the long-press delete and save
     * (as the record's jtcy) all use this one list instance, so it is only ever cleared or
     * appended to, never replaced.
     */
    private List<DisabledDetailInfo> mDisabledDetailInfoList = new ArrayList<>();
    private List<CommunityForm> mPersonInfoList = new ArrayList<>();
    /**
     * The record being edited, taken from the intent. When it is null the form is a new entry, and
     * save creates the object on first submit and keeps it for any later submit.
     */
    private DisabledInfo mDisabledInfo;

    /**
     * Dialog that collects one member row; initDialog builds it once and both plus buttons show
     * it.
     */
    private CustomDialog mCustomDialog02;

    private DisabledDetail02Adapter mDisabledDetail02Adapter;

    private TimePickerView mTpvCsny;
    /**
     * Each list backs the picker of the same suffix, and a picker's selected index is read from
     * its list. mWgList and mWgIdList are filled in the same loop, so index i of one matches index
     * i of the other.
     */
    private List<String> mXbList, mMzList, mCjlbList, mZzmmList, mHkxzList, mJyxsList, mSfwbList, mLdnlList, mWgList, mWgIdList;
    private OptionsPickerView mOpvXb, mOpvMz, mOpvCjlb, mOpvWhcd, mOpvZzmm, mOpvHkxz, mOpvLdnl, mOpvJyxs, mOpvSfwb, mOpvWg;

    /**
     * Formats dates picked in either time picker, e.g. 7 March 1985 becomes "1985-03-07".
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Role code read from the intent. It decides which buttons show and which fields can be
     * edited, and is passed on to the list and select screens.
     */
    private String roleId;

    /**
     * Optional prefill source, used only when no existing record was passed.
     */
    private CommunityForm mPerosnInfo;

    @Override protected int getLayoutResId() { return R.layout.activity_form_of_disabled; }

    /**
     * The order matters: initView must create the adapter on mDisabledDetailInfoList before
     * initData adds the record's member rows to that list.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDialog();
        initView();
        initData();
    }

    /**
     * Reads the intent extras and sets the form up in one of two modes. An existing record fills
     * every field and applies the role rules. A new entry enables editing, prefills from the
     * person extra and picks the user's first grid. roleId must be present, because equals is
     * called on it directly.
     */
    private void initData() {
        roleId = getIntent().getStringExtra("roleId");
        mDisabledInfo = (DisabledInfo) getIntent().getSerializableExtra("disabledInfo");
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("PersonInfo");
        // Roles "1" and "2" hide the select link and "3" shows it. Any other value leaves its
        // layout state unchanged.
        if (roleId.equals("1") || roleId.equals("2")) {
            mTvSelect.setVisibility(View.GONE);
        } else if (roleId.equals("3")) {
            mTvSelect.setVisibility(View.VISIBLE);
        }
        // Existing-record mode. The record's own values fill the form.
        if (mDisabledInfo != null) {
            // Appends into the same list instance the adapter was given in initView, so these rows
            // become the adapter's data.
            mDisabledDetailInfoList.addAll(mDisabledInfo.getJtcy());

            // Picker-backed rows are overwritten only when the record has a value, so empty values
            // keep the layout's prompt text, which save later strips back to an empty string.
            if (!TextUtils.isEmpty(mDisabledInfo.getXb())) {
                mTvXb.setText(mDisabledInfo.getXb());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getCsny())) {
                mTvCsny.setText(mDisabledInfo.getCsny());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getCjlb())) {
                mTvCjlb.setText(mDisabledInfo.getCjlb());
            }
            // The record stores an education code, which is shown as its label from EducationMap.
            // whcdCode keeps the code itself, because save sends whcdCode rather than the
            // displayed text.
            if (!TextUtils.isEmpty(mDisabledInfo.getWhcd())) {
                mTvWhcd.setText("" + EducationMap.getInstance().getData().get(mDisabledInfo.getWhcd()));
                whcdCode = mDisabledInfo.getWhcd();
            }
            Log.i("mapValue", "" + EducationMap.getInstance().getData().get(mDisabledInfo.getWhcd()));
            if (!TextUtils.isEmpty(mDisabledInfo.getZzmm())) {
                mTvZzmm.setText(mDisabledInfo.getZzmm());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getHkxz())) {
                mTvHkxz.setText(mDisabledInfo.getHkxz());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getLdnl())) {
                mTvLdnl.setText(mDisabledInfo.getLdnl());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getJyxs())) {
                mTvJyxs.setText(mDisabledInfo.getJyxs());
            }
            // Free-text fields and a few picker rows are set unconditionally, so a null or empty
            // value simply clears them.
            mEtXm.setText(mDisabledInfo.getXm());
            mTvMz.setText(mDisabledInfo.getMz());
            mEtSfzh.setText(mDisabledInfo.getSfzh());
            mEtJtdz.setText(mDisabledInfo.getJtdz());
            mEtLxdh.setText(mDisabledInfo.getLxdh());
            mEtYhtc.setText(mDisabledInfo.getYhtc());
            mEtHyzk.setText(mDisabledInfo.getHyzk());
            mEtCjrzh.setText(mDisabledInfo.getCjrzh());
            mEtZf.setText(mDisabledInfo.getZf());
            mEtCczk.setText(mDisabledInfo.getCczk());
            mEtNsr.setText(mDisabledInfo.getNsr());
            mEtZyshly.setText(mDisabledInfo.getZyshly());
            mEtLsjj.setText(mDisabledInfo.getLsjj());
            mTvSfwb.setText(mDisabledInfo.getSfwb());
            mEtJzgy.setText(mDisabledInfo.getJzgy());
            mEtDb.setText(mDisabledInfo.getDb());

            // The list shortcut is only offered for new entries.
            mivList.setVisibility(View.GONE);
            // For an existing record only role "1" keeps the save button. Roles "2" and "3" lose
            // it, so for them the record is read-only.
            if (roleId.equals("1")) {
                mIvSave.setEnabled(true);
                mIvSave.setClickable(true);
                mIvSave.setVisibility(View.VISIBLE);
            } else if (roleId.equals("2") || roleId.equals("3")) {
                mIvSave.setEnabled(false);
                mIvSave.setClickable(false);
                mIvSave.setVisibility(View.GONE);
            }
            // Role "1" may save but cannot change the three edit texts loaded here, so those
            // values are sent back as they were loaded.
            if (roleId.equals("1")) {
                mEtXm.setEnabled(false);
                mEtSfzh.setEnabled(false);
                mEtJtdz.setEnabled(false);
            }
            // Hidden here whatever the role, which overrides the visible state set above for role
            // "3".
            mTvSelect.setVisibility(View.GONE);
            mTvWg.setText(mDisabledInfo.getGridName());
            // Keeps the record's grid id so that save sends it back unless the grid picker changes
            // it.
            wgId = mDisabledInfo.getWgId();
            // Only role "3" can open the grid picker row on an existing record.
            if (roleId.equals("3")) {
                mLLWg.setEnabled(true);
            } else {
                mLLWg.setEnabled(false);
            }
        } else {
            // New-entry mode. Save and the three edit texts are always enabled, whatever the role.
            mivList.setVisibility(View.VISIBLE);
            mIvSave.setEnabled(true);
            mIvSave.setClickable(true);
            mIvSave.setVisibility(View.VISIBLE);
            mEtXm.setEnabled(true);
            mEtSfzh.setEnabled(true);
            mEtJtdz.setEnabled(true);
            // Only non-empty fields from the person extra are copied, so the other inputs keep
            // whatever text they already show.
            if (mPerosnInfo != null) {
                if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                    mEtXm.setText(mPerosnInfo.getName());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getIdNo())) {
                    mEtSfzh.setText(mPerosnInfo.getIdNo());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getRoomNoName())) {
                    mEtJtdz.setText(mPerosnInfo.getRoomNoName());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                    mEtLxdh.setText(mPerosnInfo.getMobileNo());
                }
            } else if (roleId.equals("3")) {

            }
            // Asks for the current user's grids, separately from the request in initView that
            // builds the picker, so that the form has a default grid.
            Map<String, String> wgMap = new HashMap<>();
            wgMap.put("userId", SPUtil.getString("userId"));
            HttpUtil.post(this, ServerAddress.WG_LIST_USER, wgMap, new ResultCallback<WgListFromUserResponse>() {
                @Override public void onDataReceived(WgListFromUserResponse response) {
                    // Preselects the first grid returned. If the list is empty or the flag is
                    // false, wgId stays empty until the picker is used.
                    if (response.isFlag() && response.getData().size() > 0) {
                        mTvWg.setText(response.getData().get(0).getGridName());
                        wgId = response.getData().get(0).getId();
                    }
                }
            });

        }
    }

    /**
     * Shows a dialog that looks up a person by the id number typed into it and copies the result
     * into the form. While the request runs, the inherited showDialog(String) and hideDialog pair
     * surrounds it.
     */
    public void showDialog() {
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setContentView(R.layout.dialog_person_info);
        dialog.show();
        final EditText mEtPersonIdentify = (EditText) dialog.findViewById(R.id.et_person_id);
        LinearLayout yes = (LinearLayout) dialog.findViewById(R.id.ll_ok);
        LinearLayout no = (LinearLayout) dialog.findViewById(R.id.ll_cancel);
        TextView dialogContent = (TextView) dialog.findViewById(R.id.tv_cancel);
        mEtPersonIdentify.setHint("请输入身份证账号");
        //确定按钮的点击事件
        yes.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                // The lookup only starts after two checks pass: the field is not empty, and the
                // text passes the id-card validator. Each failure shows a snackbar and leaves the
                // dialog open.
                if (TextUtils.isEmpty(mEtPersonIdentify.getText())) {
                    SnackBarUtils.showSnackBar(mRoot, "请输入身份证账号");
                } else {
                    VerificationUtil.IdcardValidator mIdcardValidator = new VerificationUtil.IdcardValidator();
                    if (!VerificationUtil.IdcardValidator.isValidateIdcard(mEtPersonIdentify.getText().toString())) {
                        SnackBarUtils.showSnackBar(mRoot, "身份证号码格式错误");
                    } else {
                        showDialog("正在查询");
                        Map<String, String> params = new HashMap<>();
                        params.put("idNo", mEtPersonIdentify.getText().toString());
                        // Posts the typed id as "idNo". On success the form is filled from the
                        // response; on failure only the id field is filled and the server's
                        // message is shown.
                        HttpUtil.post(FormOfDisabledActivity.this, ServerAddress.PERSON_INFO, params, new ResultCallback<PersonInfoResponse>() {
                            @Override public void onDataReceived(PersonInfoResponse response) {
                                if (response.isFlag()) {
                                    dialog.dismiss();
                                    // The id field is always replaced from the response. The other
                                    // fields change only when the response has a value for them,
                                    // so existing input is not wiped by empty data.
                                    mEtSfzh.setText(response.getData().getId_no());
                                    if (!TextUtils.isEmpty(response.getData().getName())) {
                                        mEtXm.setText(response.getData().getName());
                                    }
                                    if (!TextUtils.isEmpty(response.getData().getAddress())) {
                                        mEtJtdz.setText(response.getData().getAddress());
                                    }
                                    if (!TextUtils.isEmpty(response.getData().getEco_source())) {
                                        mEtZyshly.setText(response.getData().getEco_source());
                                    }
                                    if (!TextUtils.isEmpty(response.getData().getMobile_no())){
                                        mEtLxdh.setText(response.getData().getMobile_no());
                                    }
                                } else {
                                    // On a failed lookup the typed id is still kept in the form,
                                    // so the user can go on and fill the rest by hand.
                                    mEtSfzh.setText(mEtPersonIdentify.getText().toString());
                                    dialog.dismiss();
                                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                                }
                                hideDialog();
                            }
                        });
                    }
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds every picker and the member-row list. Each picker callback writes the chosen item,
     * looked up by its index in the backing list, into its row's TextView.
     */
    private void initView() {
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);

        // The date pickers open on today and allow 1 January 1900 up to today's date.
        Calendar currentDate = Calendar.getInstance();
        Calendar currentDate1 = Calendar.getInstance();
        currentDate1.set(1900, 0, 1);
        Calendar currentDate2 = Calendar.getInstance();
        currentDate2.set(currentDate2.get(Calendar.YEAR), currentDate2.get(Calendar.MONTH), currentDate2.get(Calendar.DAY_OF_MONTH));

        mFsv.setOnScrollListener(this);

        // A layout pass puts the headers back at their laid-out positions, so each global layout
        // re-runs onScroll with the current offset to pin them again.
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                onScroll(mFsv.getScrollY());
            }
        });

        // Each option picker follows the same pattern. Its string array becomes a list, the picker
        // shows that list, and the selected index is mapped back through the same list.
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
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
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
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

        // Date-only picker (year, month, day columns) for the main form's date row; the chosen
        // date is written in mDateFormat form.
        mTpvCsny = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {
                mTvCsny.setText(mDateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(currentDate)
                .setRangDate(currentDate1, currentDate2)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();

        mCjlbList = Arrays.asList(getResources().getStringArray(R.array.disabilities));
        mOpvCjlb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvCjlb.setText(mCjlbList.get(options1));
            }
        })
                .setTitleText("残疾类别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvCjlb.setPicker(mCjlbList);

        // Label and code lists for the education picker. They are built together so that the
        // picker can show labels while save sends codes.
        final List whcdList = new ArrayList();
        final List mWhcoCodeList = new ArrayList();
        whcdList.clear();
        mWhcoCodeList.clear();
        // A single pass over the map adds each entry's value and key at the same index, so
        // position i in whcdList is the label for code i in mWhcoCodeList.
        for (Map.Entry entry : EducationMap.getInstance().getData().entrySet()) {
            whcdList.add(entry.getValue().toString());
            mWhcoCodeList.add(entry.getKey().toString());
        }

        // Selecting index i shows label i and stores code i in whcdCode, which is the value save
        // sends for this field.
        mOpvWhcd = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvWhcd.setText((String) whcdList.get(options1));
                Log.i("keset", (String) mWhcoCodeList.get(options1));
                whcdCode = (String) mWhcoCodeList.get(options1);

            }
        })
                .setTitleText("文化程度")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvWhcd.setPicker(whcdList);

        mZzmmList = Arrays.asList(getResources().getStringArray(R.array.statuses));
        mOpvZzmm = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvZzmm.setText(mZzmmList.get(options1));
            }
        })
                .setTitleText("政治面貌")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvZzmm.setPicker(mZzmmList);

        mHkxzList = Arrays.asList(getResources().getStringArray(R.array.households));
        mOpvHkxz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvHkxz.setText(mHkxzList.get(options1));
            }
        })
                .setTitleText("户口性质")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvHkxz.setPicker(mHkxzList);

        mLdnlList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvLdnl = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvLdnl.setText(mLdnlList.get(options1));
            }
        })
                .setTitleText("是否有劳动能力")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvLdnl.setPicker(mLdnlList);

        mJyxsList = Arrays.asList(getResources().getStringArray(R.array.jobs));
        mOpvJyxs = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvJyxs.setText(mJyxsList.get(options1));
            }
        })
                .setTitleText("就业形式")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvJyxs.setPicker(mJyxsList);

        // Uses the same string array as the labour-ability picker, but in its own list and picker.
        mSfwbList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfwb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfwb.setText(mSfwbList.get(options1));
            }
        })
                .setTitleText("是否五保")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)
                .build();
        mOpvSfwb.setPicker(mSfwbList);

        //初始化网格
        mWgList = new ArrayList<>();
        mWgIdList = new ArrayList<>();
        Map<String, String> wgMap = new HashMap<>();
        wgMap.put("userId", SPUtil.getString("userId"));
        // The grid picker is created only inside this callback. Until the response arrives, or if
        // it fails, mOpvWg stays null, and onOptionClick checks for that.
        HttpUtil.post(FormOfDisabledActivity.this, ServerAddress.WG_LIST_USER, wgMap, new ResultCallback<WgListFromUserResponse>() {
            @Override public void onDataReceived(WgListFromUserResponse response) {
                if (response.isFlag()) {
                    mWgList.clear();
                    mWgIdList.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        mWgList.add(response.getData().get(i).getGridName());
                        mWgIdList.add(response.getData().get(i).getId());
                    }
                    // An empty grid list builds no picker, so tapping the grid row does nothing
                    // and wgId keeps its previous value.
                    if (mWgIdList.size() > 0 && mWgList.size() > 0) {
                        mOpvWg = new OptionsPickerView.Builder(FormOfDisabledActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                mTvWg.setText(mWgList.get(options1));
                                wgId = mWgIdList.get(options1);
                            }
                        })
                                .setTitleText("所在网格")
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

        // The adapter shows mDisabledDetailInfoList directly, so adding to or removing from that
        // list followed by notifyDataSetChanged updates the rows.
        mDisabledDetail02Adapter = new DisabledDetail02Adapter();
        mDisabledDetail02Adapter.setData(mDisabledDetailInfoList);

        // A long press asks for confirmation before removing a row. The dialog cannot be dismissed
        // by tapping outside it, so it closes only through cancel or confirm.
        mDisabledDetail02Adapter.setOnLongItemClickLitener(new BaseRecyclerViewAdapter.OnLongItemClickListener() {
            @Override
            public void onLongItemClick(View view, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FormOfDisabledActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确认删除这条记录？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Removes by the position captured at the long press, then refreshes the
                        // whole list.
                        mDisabledDetailInfoList.remove(position);
                        mDisabledDetail02Adapter.notifyDataSetChanged();
                        // The scroll is posted so that it runs after the list has been laid out
                        // again, so mRv2.getBottom reflects the new height.
                        mFsv.post(new Runnable() {
                            @Override
                            public void run() {
                                mFsv.smoothScrollTo(0, mRv2.getBottom());
                            }
                        });
                    }
                });
                builder.setCancelable(false);
                builder.show();
            }
        });
        // Nested scrolling is turned off so that the list scrolls as part of mFsv and does not
        // scroll on its own.
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(this));
        mRv2.setAdapter(mDisabledDetail02Adapter);
    }

    /**
     * Builds the add-row dialog once. Confirm reads its five inputs into a new member row, appends
     * it to the shared list and scrolls to the bottom of the list.
     */
    private void initDialog() {
        Calendar currentDate = Calendar.getInstance();
        Calendar currentDate1 = Calendar.getInstance();
        currentDate1.set(1900, 0, 1);
        Calendar currentDate2 = Calendar.getInstance();
        currentDate2.set(currentDate2.get(Calendar.YEAR), currentDate2.get(Calendar.MONTH), currentDate2.get(Calendar.DAY_OF_MONTH));

        // The same dialog instance is reused, so each time it is shown its inputs still hold the
        // previously entered text.
        mCustomDialog02 = new CustomDialog(this);
        mCustomDialog02.setContentView(R.layout.dialog_form_of_disabled_02);
        final View view = mCustomDialog02.getWindow().getDecorView();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog02.dismiss();
            }
        });
        // Adds a row without validating anything, so a row with every field empty is accepted.
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String xm = ((EditText) view.findViewById(R.id.et_xm)).getText().toString();
                String ybrgx = ((EditText) view.findViewById(R.id.et_ybrgx)).getText().toString();
                String csny = ((TextView) view.findViewById(R.id.tv_csny)).getText().toString();
                String stzk = ((EditText) view.findViewById(R.id.et_stzk)).getText().toString();
                String dwzw = ((EditText) view.findViewById(R.id.et_dwzw)).getText().toString();

                // If no date was picked, the row's text is still the prompt, and this turns it
                // into an empty date.
                csny = csny.replace("请选择出生年月", "");

                DisabledDetailInfo info = new DisabledDetailInfo();
                info.setXm(xm);
                info.setYbrgx(ybrgx);
                info.setCsny(csny);
                info.setStzk(stzk);
                info.setDwzw(dwzw);

                // Appending to the shared list makes the row visible through the adapter and also
                // includes it in the next save.
                mDisabledDetailInfoList.add(info);
                mDisabledDetail02Adapter.notifyDataSetChanged();
                mFsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mFsv.smoothScrollTo(0, mRv2.getBottom());
                    }
                });

                mCustomDialog02.dismiss();
            }
        });

        final LinearLayout llCsny = (LinearLayout) view.findViewById(R.id.ll_csny);
        // The dialog's own date picker writes into the dialog's date row. It is built with the
        // dialog's root view as its decor view, whereas the activity's picker passes null.
        final TimePickerView tpvCsny = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override public void onTimeSelect(Date date, View v) {
                ((TextView) view.findViewById(R.id.tv_csny)).setText(mDateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(currentDate)
                .setRangDate(currentDate1, currentDate2)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView((ViewGroup) llCsny.getRootView())
                .build();
        // Hides the keyboard first, then opens the picker.
        llCsny.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                UiHelper.hideInputMethod(llCsny);
                tpvCsny.show();
            }
        });
    }

    /**
     * Handles the toolbar and action buttons. The keyboard is hidden first for every button.
     */
    @OnClick({R.id.tv_select, R.id.iv_back, R.id.iv_plus_02, R.id.iv_save, R.id.iv_plus_01, R.id.iv_list})
    void onClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_plus_01:
            case R.id.iv_plus_02:
                // Both plus buttons open the same add-row dialog.
                mCustomDialog02.show();
                break;
            case R.id.iv_save:
                save();
                break;
            // Opens the list screen with a fixed title, module code "01" and the current role;
            // this activity stays open.
            case R.id.iv_list:
                Intent pai = new Intent(FormOfDisabledActivity.this, FormListActivity.class);
                pai.putExtra("title", "残疾人采集表");
                pai.putExtra("modCode", "01");
                pai.putExtra("roleId", roleId);
                startActivity(pai);
                break;
            // Opens the person selection screen with type "1" and closes this form.
            case R.id.tv_select:
                Intent cai = new Intent(FormOfDisabledActivity.this, PersonInfoActivity.class);
                cai.putExtra("type", "1");
                cai.putExtra("roleId", roleId);
                startActivity(cai);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker for the tapped row; the keyboard is hidden first.
     */
    @OnClick({R.id.ll_csny, R.id.ll_cjlb, R.id.ll_whcd, R.id.ll_xb, R.id.ll_mz, R.id.ll_wg,
              R.id.ll_zzmm, R.id.ll_hkxz, R.id.ll_ldnl, R.id.ll_jyxs, R.id.ll_sfwb})
    void onOptionClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.ll_xb:
                mOpvXb.show();
                break;
            case R.id.ll_csny:
                mTpvCsny.show();
                break;
            case R.id.ll_mz:
                mOpvMz.show();
                break;
            case R.id.ll_cjlb:
                mOpvCjlb.show();
                break;
            case R.id.ll_whcd:
                mOpvWhcd.show();
                break;
            case R.id.ll_zzmm:
                mOpvZzmm.show();
                break;
            case R.id.ll_hkxz:
                mOpvHkxz.show();
                break;
            case R.id.ll_ldnl:
                mOpvLdnl.show();
                break;
            case R.id.ll_jyxs:
                mOpvJyxs.show();
                break;
            case R.id.ll_sfwb:
                mOpvSfwb.show();
                break;
            case R.id.ll_wg:
                // the grid picker only exists once the grid list has loaded and is not empty
                if (mOpvWg != null) {
                    mOpvWg.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Education code to send, set either from the loaded record or from the picker; save sends it
     * instead of the row's label.
     */
    private String whcdCode = "";
    /**
     * Grid id to send. It comes from the record, the first grid returned for a new entry, or the
     * grid picker, whichever ran last.
     */
    private String wgId = "";

    /**
     * Reads every field, strips prompt text, validates, writes the values into mDisabledInfo and
     * posts it as JSON. Validation stops at the first failure with a snackbar and sends nothing.
     */
    private void save() {
        String xm = mEtXm.getText().toString();
        String xb = mTvXb.getText().toString();
        String mz = mTvMz.getText().toString();
        String csny = mTvCsny.getText().toString();
        String cjlb = mTvCjlb.getText().toString();
        String whcd = mTvWhcd.getText().toString();
        String sfzh = mEtSfzh.getText().toString();
        String jtdz = mEtJtdz.getText().toString();
        String lxdh = mEtLxdh.getText().toString();
        String zzmm = mTvZzmm.getText().toString();
        String yhtc = mEtYhtc.getText().toString();
        String hyzk = mEtHyzk.getText().toString();
        String hkxz = mTvHkxz.getText().toString();
        String cjrzh = mEtCjrzh.getText().toString();
        String ldnl = mTvLdnl.getText().toString();
        String jyxs = mTvJyxs.getText().toString();
        String zf = mEtZf.getText().toString();
        String cczk = mEtCczk.getText().toString();
        String nsr = mEtNsr.getText().toString();
        String zyshly = mEtZyshly.getText().toString();
        String lsjj = mEtLsjj.getText().toString();
        String sfwb = mTvSfwb.getText().toString();
        String jzgy = mEtJzgy.getText().toString();
        String db = mEtDb.getText().toString();

        // A row still showing its prompt becomes empty. For example, a gender row reading "请选择性别"
        // gives xb = "", which then fails the gender check below.
        xb = xb.replace("请选择性别", "");
        mz = mz.replace("请选择民族", "");
        csny = csny.replace("请选择出生年月", "");
        cjlb = cjlb.replace("请选择残疾类别", "");
        // Education is sent as the code picked last or loaded with the record, not as the
        // displayed label, so it stays empty until one of those has set it.
        whcd = whcdCode;
        zzmm = zzmm.replace("请选择政治面貌", "");
        hkxz = hkxz.replace("请选择户口性质", "");
        ldnl = ldnl.replace("请选择是否有劳动能力", "");
        jyxs = jyxs.replace("请选择就业形式", "");
        sfwb = sfwb.replace("请选择是否五保", "");

        // Required fields are checked in a fixed order (xm, xb, sfzh, jtdz, lxdh), and only the
        // first missing one is reported.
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
        if (TextUtils.isEmpty(lxdh)) {
            SnackBarUtils.showSnackBar(mRoot, "请输入联系电话");
            return;
        }

        VerificationUtil.IdcardValidator mIdcardValidator = new VerificationUtil.IdcardValidator();

        // The id format is checked only after the id is known to be non-empty.
        if (!VerificationUtil.IdcardValidator.isValidateIdcard(mEtSfzh.getText().toString())) {
            SnackBarUtils.showSnackBar(mRoot, "身份证号码格式错误");
            return;
        }


        // A new record gets an empty id. A record passed in keeps its id, so the server receives
        // the same record back.
        if (mDisabledInfo == null) {
            mDisabledInfo = new DisabledInfo();
            mDisabledInfo.setId("");
        }
        // These four fields are always sent as empty strings, for new and loaded records alike.
        mDisabledInfo.setTbsj("");
        mDisabledInfo.setTbr("");
        mDisabledInfo.setJd("");
        mDisabledInfo.setSq("");
        mDisabledInfo.setXm(xm);
        mDisabledInfo.setXb(xb);
        mDisabledInfo.setMz(mz);
        mDisabledInfo.setCsny(csny);
        mDisabledInfo.setCjlb(cjlb);
        mDisabledInfo.setWhcd(whcd);
        mDisabledInfo.setZzmm(zzmm);
        mDisabledInfo.setYhtc(yhtc);
        mDisabledInfo.setHyzk(hyzk);
        mDisabledInfo.setHkxz(hkxz);
        mDisabledInfo.setSfzh(sfzh);
        mDisabledInfo.setCjrzh(cjrzh);
        mDisabledInfo.setJtdz(jtdz);
        mDisabledInfo.setLxdh(lxdh);
        mDisabledInfo.setLdnl(ldnl);
        mDisabledInfo.setJyxs(jyxs);
        mDisabledInfo.setZf(zf);
        mDisabledInfo.setCczk(cczk);
        mDisabledInfo.setNsr(nsr);
        mDisabledInfo.setZyshly(zyshly);
        mDisabledInfo.setLsjj(lsjj);
        mDisabledInfo.setSfwb(sfwb);
        mDisabledInfo.setJzgy(jzgy);
        mDisabledInfo.setDb(db);
        // If no grid has been chosen or loaded into wgId, the id already on the record is kept so
        // that it is not overwritten with an empty one.
        if (TextUtils.isEmpty(wgId) && !TextUtils.isEmpty(mDisabledInfo.getWgId())){
            wgId = mDisabledInfo.getWgId();
        }
        mDisabledInfo.setWgId(wgId);
        // Sends the live member list, including rows added or removed on this screen.
        mDisabledInfo.setJtcy(mDisabledDetailInfoList);

        showDialog("正在保存");

        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        // Gson serializes the whole record, including the member rows, into the jsonData parameter
        // next to the user id.
        params.put("jsonData", new Gson().toJson(mDisabledInfo));
        HttpUtil.post(FormOfDisabledActivity.this, ServerAddress.SAVE_CJR, params, new ResultCallback<BaseResponse>() {
            @Override public void onDataReceived(BaseResponse response) {
                // On success the button is disabled, a snackbar confirms, and the screen closes
                // 2000 ms later.
                if (response.isFlag()) {
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    FormOfDisabledActivity.this.hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, "保存成功");
                    //保存成功，2秒后关闭此页面
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    // On failure the button is enabled again so that the user can correct the form
                    // and retry; the server's message is shown.
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    FormOfDisabledActivity.this.hideDialog();
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }

    /**
     * Lays out each header at the greater of the scroll offset and its section's top. With scrollY
     * 300 and a section top of 120, the header is placed at 300 and stays at the top of the
     * viewport; with scrollY 50 it stays at 120, its normal place.
     */
    @Override public void onScroll(int scrollY) {
        int top = Math.max(scrollY, mLlDisabled01.getTop());
        mLlTop01.layout(0, top, mLlTop01.getWidth(), top + mLlTop01.getHeight());

        top = Math.max(scrollY, mLlDisabled02.getTop());
        mLlTop02.layout(0, top, mLlTop02.getWidth(), top + mLlTop02.getHeight());

        top = Math.max(scrollY, mRlDisabled03.getTop());
        mRlTop03.layout(0, top, mRlTop03.getWidth(), top + mRlTop03.getHeight());
    }

    /**
     * Every resume re-enables the save button but does not change its visibility, so roles whose
     * button initData hid still do not see it.
     */
    @Override protected void onResume() {
        super.onResume();
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
    }
}
