/*
 * Lets a user view and edit one person's community record. initView reads the role, the record and
 * any address ids from the Intent, shows or hides rows by role, and builds a picker for every
 * choice field. initData then copies the record into the views, and save turns the views back into
 * the record and posts it. Picker callbacks write the shown text and, for coded fields and the
 * four address levels, the id fields that save later reads. Address names are fetched from the
 * server because the record holds only ids. initView must run before initData, which needs
 * mPerosnInfo and overwrites initView's defaults.
 */
package com.garrenex.zhxl.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.garrenex.zhxl.entity.response.AddressResponse;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.EducationMap;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.utils.VerificationUtil;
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
import java.util.Set;

/**
 * Activity whose layout comes from getLayoutResId and whose views ButterKnife binds in onCreate.
 * It registers itself as the FixedScrollView's scroll listener in initView, so onScroll receives
 * the view's offsets.
 */
public class FormOfPersonEditActivity extends BaseActivity implements FixedScrollView.OnScrollListener {

    /**
     * Anchor for every save-related snackbar. It is also the view whose global layout listener
     * replays the scroll offset, and the view passed to UiHelper.hideInputMethod at the start of
     * each click.
     */
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    /**
     * Tapping it opens PersonInfoActivity with the current address ids and closes this screen; see
     * the tv_select case in onClick.
     */
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    /**
     * Shows the chosen neighborhood name. Its own click listener from initView loads the list, and
     * while its text is empty the floor picker refuses to open.
     */
    @BindView(R.id.tv_neighborhoods)
    TextView mTvNeighborhoods;
    /**
     * Floor name. Its text must be non-empty before units can be loaded, and save uses it to
     * decide whether the record's floorNo is kept.
     */
    @BindView(R.id.tv_floor)
    TextView mTvFloor;
    /**
     * Unit name. Its text must be non-empty before rooms can be loaded, and save uses it to decide
     * whether the record's unitNo is kept.
     */
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    /**
     * Room text. It is cleared whenever a neighborhood, floor or unit is picked again, and save
     * uses it to decide whether the record's roomNo is kept.
     */
    @BindView(R.id.tv_room)
    TextView mTvRoomNum;
    @BindView(R.id.et_room)
    TextView mEtRoom;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Relation, name and former name are copied to the record exactly as typed; of these three,
     * save requires only the name.
     */
    @BindView(R.id.et_rel)
    EditText mEtRel;//与户主关系
    @BindView(R.id.et_xm)
    EditText mEtName;//姓名
    @BindView(R.id.et_old_name)
    EditText mEtOldName;//曾用名
    /**
     * Holds "男" or "女". Save turns these into sex "0" and "1", and initData does the reverse, so
     * the mapping applies only when R.array.sexes uses exactly these two texts.
     */
    @BindView(R.id.tv_xb)
    TextView mTvXb;//性别
    @BindView(R.id.ll_scrz)
    LinearLayout mLLScrz;//是否生存
    /**
     * Holds "生存" or "已故". This text alone decides whether the death-time row is shown and whether
     * save sends scrz "N" or "Y".
     */
    @BindView(R.id.tv_scrz)
    TextView mTvScrz;//生存认证
    @BindView(R.id.ll_swsj)
    LinearLayout mLLSwsj;//死亡时间
    /**
     * Defaults to today's date in yyyy-MM-dd form. Save sends it as swsj only while mTvScrz reads
     * "已故"; otherwise it sends an empty death time.
     */
    @BindView(R.id.tv_swsj)
    TextView mTvSwsj;//死亡时间
    /**
     * Required by save. It is filled either from the record or by the birthday date picker, which
     * limits choices to 1900-01-01 through today.
     */
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;//出生日期
    /**
     * Display text only. Save sends whcdCode, not this text, so the label shown here never reaches
     * the server.
     */
    @BindView(R.id.tv_whcd)
    TextView mTvWhcd;//文化程度
    @BindView(R.id.tv_mz)
    TextView mTvMz;//民族
    /**
     * Display text only; save sends zzmmCode in its place.
     */
    @BindView(R.id.tv_zzmm)
    TextView mTvZzmm;//政治面貌
    @BindView(R.id.et_jg)
    EditText mEtJg;//籍贯
    @BindView(R.id.et_hjd)
    EditText mEtHjd;//户籍地
    @BindView(R.id.et_moblie)
    EditText mEtMoblie;//电话号码
    /**
     * Display text only; save sends hyzkCode in its place.
     */
    @BindView(R.id.tv_hyzk)
    TextView mTvHyzk;//婚姻状况
    @BindView(R.id.tv_hysj)
    TextView mTvHysj;//婚姻时间
    /**
     * Required by save, and checked with VerificationUtil.IdcardValidator before any request is
     * built.
     */
    @BindView(R.id.et_sfzh)
    EditText mEtShzh;//身份证号
    @BindView(R.id.et_gzdw)
    EditText mEtGzdw;//工作单位
    /**
     * First of the yes/no fields. Each shows "是" or "否", and save maps those to "Y" and "N" and an
     * empty text to an empty value. Any other text leaves the value already held in the record.
     */
    @BindView(R.id.tv_sfdz)
    TextView mTvSfdz;//是否独子
    @BindView(R.id.tv_sfcj)
    TextView mTvSfcj;//是否残疾
    @BindView(R.id.tv_sfdbh)
    TextView mTvSfdbh;//是否低保户
    @BindView(R.id.tv_sfgh)
    TextView mTvSfgh;//是否挂户
    @BindView(R.id.et_address)
    EditText mEtAddress;//现住地址
    /**
     * Free text, not a date picker. Save copies it into whenCome unchanged, as it copies
     * mEtResult2 into whenGo and mEtResult3 into whenCancel.
     */
    @BindView(R.id.et_result1)
    EditText mEtResult1;//迁来时间
    @BindView(R.id.tv_sfqc)
    TextView mTvSfqc;//是否迁出
    @BindView(R.id.et_result2)
    EditText mEtResult2;//迁离时间
    @BindView(R.id.tv_sfzx)
    TextView mTvSfzx;//是否注销
    @BindView(R.id.et_result3)
    EditText mEtResult3;//注销时间
    @BindView(R.id.tv_bxwx)
    TextView mTvBxwx;//五险
    @BindView(R.id.tv_bxsx)
    TextView mTvBxsx;//三险
    @BindView(R.id.tv_jszahz)
    TextView mTvJszahz;//是否精神障碍
    @BindView(R.id.tv_sqjzry)
    TextView mTvSqjzry;//是否社区矫正人员
    @BindView(R.id.tv_xdry)
    TextView mTvXdry;//是否吸毒人员
    @BindView(R.id.tv_azbwry)
    TextView mTvAzbwry;//是否艾滋病危险人员
    @BindView(R.id.tv_xmsfry)
    TextView mTvXmsfry;//刑满释放
    @BindView(R.id.tv_zdgzdx)
    TextView mTvZdgzdx;//重点关注对象
    @BindView(R.id.tv_ldrk)
    TextView mTvLdrk;//流动人口
    /**
     * When this reads "是", the three agent rows below are shown, both after initData and after a
     * pick from the rental picker.
     */
    @BindView(R.id.tv_czfw)
    TextView mTvCzfw;//是否出租房屋
    /**
     * The agent rows stay hidden unless the rental field reads "是", yet save copies all three
     * agent EditTexts into the record whatever their visibility.
     */
    @BindView(R.id.ll_zhdh)
    LinearLayout mLLZhdh;
    @BindView(R.id.et_zhdh)
    EditText mEtZhdh;//中介电话
    @BindView(R.id.ll_zhsfzh)
            LinearLayout mLLZhsfzh;
    @BindView(R.id.et_zhsfzh)
    EditText mEtZhsfzh;//中介身份证号
    @BindView(R.id.ll_zhxm)
            LinearLayout mLLZhxm;
    @BindView(R.id.et_zhxm)
    EditText mEtZhxm;//中介姓名
    /**
     * Employment, income source, medical insurance and religion are plain text in both directions:
     * initData fills them when non-empty and save copies them back as typed.
     */
    @BindView(R.id.et_cyqk)
    EditText mEtCyqk;//从业情况
    @BindView(R.id.et_jjly)
    EditText mEtJjly;//经济来源
    @BindView(R.id.et_ylbz)
    EditText mEtYlbx;//医疗保险
    @BindView(R.id.et_zjxy)
    EditText mEtZjxy;//宗教信仰
    /**
     * Save recognises only "农业户口" and "非农业户口", mapping them to resType "0" and "1"; initData maps
     * those codes back to the same labels.
     */
    @BindView(R.id.tv_hklx)
    TextView mTvHklx;//户口类型
    @BindView(R.id.et_bz)
    EditText mEtBz;//备注
    /**
     * Shown for roleId "3" and "other" and hidden for "1" and "2". It is disabled while a save
     * request is in flight.
     */
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    /**
     * Its scroll offset reaches onScroll both on scrolling and from the global layout listener set
     * up in initView.
     */
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    /**
     * The four address rows are shown only when roleId is not "other"; for "other" the ids arrive
     * through the Intent instead of the pickers.
     */
    @BindView(R.id.ll_neighborhoods)
    LinearLayout mLLNeighborboods;//小区
    @BindView(R.id.ll_floor)
    LinearLayout mLLFloor;//楼号
    @BindView(R.id.ll_unit)
    LinearLayout mLLUnit;//单元
    @BindView(R.id.ll_room)
    LinearLayout mLLRoom;//房间
    /**
     * The floating-population and rental rows are shown only for roleId "other"; every other role
     * hides them in initView.
     */
    @BindView(R.id.ll_ldrk)
    LinearLayout mLLLdrk;//流动人口
    @BindView(R.id.ll_czfw)
    LinearLayout mLLCzfw;//出租房屋


    /**
     * Each OptionsPickerView here is built once in initView with the list stored next to it. Its
     * callback indexes that list with options1 and writes the item into the matching TextView.
     */
    private OptionsPickerView mOpCzfw;//是否出租房屋
    private List<String> mCzfwList;
    private OptionsPickerView mOpScrz;//死亡认证
    private List<String> mScrzList;
    private OptionsPickerView mOpLdrk;//流动人口
    private List<String> mLdrkList;
    private OptionsPickerView mOpXmsfry;//刑满释放人员
    private List<String> mXmsfryList;
    private OptionsPickerView mOpvBxsx;//三险
    private List<String> mBxsxList;
    private OptionsPickerView mOpvBxwx;//五险
    private List<String> mBxwxList;
    private OptionsPickerView mOpvSfzx;//是否注销
    private List<String> mSfzxList;
    private OptionsPickerView mOpvSfqc;//是否迁出
    private List<String> mSfqcList;
    private OptionsPickerView mOpvSfgh;//是否挂户
    private List<String> mSfghList;
    private OptionsPickerView mOpvSfdbh;//是否低保户
    private List<String> mSfdbhList;
    private OptionsPickerView mOpvSfcj;//是否残疾
    private List<String> mSfcjList;//残疾
    private OptionsPickerView mOpvSfdz;//是否独子
    private List<String> mSfdzList;//独子
    private OptionsPickerView mOpvMz;//民族
    private List<String> mMzList;
    private OptionsPickerView mOpvXb;//性别选择
    private List<String> mXbList;
    /**
     * The three date pickers share one range, 1900-01-01 to today. Each starts on today and shows
     * only the year, month and day columns.
     */
    private TimePickerView mTpvBirthday;//出生日期
    private TimePickerView mTpvMarrys;//婚姻时间
    private OptionsPickerView mOpvWhcd;// 文化程度
    private List<String> mJszahzList;
    private OptionsPickerView mOpJszahz;//精神障碍
    private OptionsPickerView mOpvZzmm;// 政治面貌
    private OptionsPickerView mOpvHklx;//户口类型
    private List<String> mHklxList;
    private OptionsPickerView mOpvHyzk;//婚姻状况
    /**
     * The four address pickers are rebuilt from a fresh server reply on every tap of their
     * TextView, so each holds only the latest list.
     */
    private OptionsPickerView mOpNeighborhoods;
    private OptionsPickerView mOpFloor;
    private OptionsPickerView mOpUnit;
    private OptionsPickerView mOpRoom;
    private List<String> mRoomList;
    private OptionsPickerView mOpSqjzry;//社区矫正人员
    private List<String> mSqjzryList;
    private OptionsPickerView mOpXdry;//吸毒人员
    private List<String> mXdryList;
    private OptionsPickerView mOpAzbw;//艾滋病危险人员
    private List<String> mAzbwryList;
    private OptionsPickerView mOpZdgzdx;//重点关注对象
    private List<String> mZdgzdxList;
    private TimePickerView mTpvSwsj;//死亡时间
    /**
     * Shared by the date-picker callbacks. It writes a four-digit year and zero-padded month and
     * day, the same yyyy-MM-dd text that initData reads back from the record.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Record passed in as the "personInfo" extra; null means a new person. Save creates one when
     * it is null and keeps it in this field, so a second attempt after a failure updates the same
     * object.
     */
    private CommunityForm mPerosnInfo;//接收实体类
    private List<String> mHyzkList;//婚姻状况
    private List<String> mZzmmList;// 政治面貌
    /**
     * Code of the chosen entry, loaded from the record by initData and replaced by its picker;
     * starts empty.
     */
    private String whcdCode = "";//文化程度代码
    private String zzmmCode = "";//政治面貌代码
    private String hyzkCode = "";//婚姻状况代码
    /**
     * Address ids that save sends. For roleId "other" they start from the Intent extras; otherwise
     * only the address pickers fill them, and save falls back to the record's ids while they stay
     * empty.
     */
    private String neiid = "";//小区id
    private String buildId = "";//楼号id
    private String unidId = "";//单元号id
    private String roomId = "";//房间号id
    private String neiText = "";
    private String buildText = "";
    private String unidText = "";
    private String roomText = "";
    /**
     * Taken from the "roleId" extra. It is compared with "other", "1", "2" and "3" to choose the
     * visible rows and the save button, and it is forwarded to PersonInfoActivity.
     */
    private String roleId = "";

    /**
     * Binding comes first because initView and initData touch the bound views. initView must
     * precede initData so that mPerosnInfo is set and the record's values replace initView's
     * defaults, such as the survival text and today's death date.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onScroll(int scrollY) {

    }

    /**
     * Reads the role and record extras, sets role-dependent visibility and builds every picker.
     * Called from onCreate.
     */
    private void initView() {
        // Read before anything else, since the role decides which rows are made visible below.
        roleId = getIntent().getStringExtra("roleId");
        // getSerializableExtra yields null when the extra is absent; initData, the rental picker
        // and save all branch on that null.
        mPerosnInfo = (CommunityForm) getIntent().getSerializableExtra("personInfo");
        // Default before the record is loaded. initData replaces it according to the record's scrz
        // value.
        mTvScrz.setText("生存");

        if (mTvScrz.getText().equals("生存")) {
            mLLSwsj.setVisibility(View.GONE);
        } else if (mTvScrz.getText().equals("已故")) {
            mLLSwsj.setVisibility(View.VISIBLE);
        }
        // Role "other" takes the neighborhood, building, unit and room ids from the Intent and
        // hides the address pickers. Every other role picks the address on screen and never sees
        // the floating-population or rental rows.
        if (roleId.equals("other")) {
            neiid = getIntent().getStringExtra("neiId");
            buildId = getIntent().getStringExtra("buildingId");
            unidId = getIntent().getStringExtra("unitId");
            roomId = getIntent().getStringExtra("roomNo");
            mLLNeighborboods.setVisibility(View.GONE);
            mLLFloor.setVisibility(View.GONE);
            mLLUnit.setVisibility(View.GONE);
            mLLRoom.setVisibility(View.GONE);
            mLLLdrk.setVisibility(View.VISIBLE);
            mLLCzfw.setVisibility(View.VISIBLE);
        } else {
            mLLNeighborboods.setVisibility(View.VISIBLE);
            mLLFloor.setVisibility(View.VISIBLE);
            mLLUnit.setVisibility(View.VISIBLE);
            mLLRoom.setVisibility(View.VISIBLE);
            mLLLdrk.setVisibility(View.GONE);
            mLLCzfw.setVisibility(View.GONE);
            // The agent rows start hidden here. The last block of initData shows them again when
            // the rental text reads "是".
            mLLZhsfzh.setVisibility(View.GONE);
            mLLZhxm.setVisibility(View.GONE);
            mLLZhdh.setVisibility(View.GONE);

        }
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Range for all three date pickers. January is month 0, so the start is 1900-01-01, and
        // the end date keeps today's year, month and day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        mFsv.setOnScrollListener(this);

        // Calls onScroll with the current scroll offset after every layout pass, so onScroll also
        // receives the offset after layout changes and not only after scrolling.
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FormOfPersonEditActivity.this.onScroll(mFsv.getScrollY());
            }
        });

        //性别选择
        mXbList = Arrays.asList(getResources().getStringArray(R.array.sexes));
        // All option pickers below share this shape: a title, content text size 20, the first item
        // preselected, black buttons, and then setPicker with a one-level list.
        mOpvXb = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen item in the one-level list; option2 and
                // options3 carry nothing for these pickers.
                mTvXb.setText(mXbList.get(options1));
            }
        }).setTitleText("性别")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvXb.setPicker(mXbList);
        //民族
        mMzList = Arrays.asList(getResources().getStringArray(R.array.ethnics));
        // Ethnicity is stored and sent as its display text. Unlike education, political status and
        // marriage status, it has no code mapping.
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
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvMz.setPicker(mMzList);
        //出生日期
        mTpvBirthday = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written as yyyy-MM-dd text, and save sends this text as
                // birthday.
                mTvBirthday.setText(mDateFormat.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别表示 年月日时分秒 是否显示
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        //婚姻时间
        mTpvMarrys = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Marriage date uses the same range and format as the birthday picker; save sends
                // this text as marDate.
                mTvHysj.setText(mDateFormat.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别表示 年月日时分秒 是否显示
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        //死亡时间
        final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
        // Death time shows today before any record is loaded, so switching to "已故" already has a
        // date to send. initData replaces it with the record's swsj when that is present.
        mTvSwsj.setText(time.format(new Date()));
        mTpvSwsj = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvSwsj.setText(mDateFormat.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})//分别表示 年月日时分秒 是否显示
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();
        //文化程度选择
        final List<String> mWhcdList = new ArrayList<>();
        // Parallel lists: one loop appends a label to one list and its map key to the other.
        // Position i in both lists therefore describes one entry, and the picker index leads
        // straight to a code.
        final List<String> mWhcoCodeList = new ArrayList<>();
        mWhcdList.clear();
        mWhcoCodeList.clear();
        // The order of the picker's items follows the entry-set iteration order of the map that
        // getData returns.
        Set<Map.Entry<String, String>> set = EducationMap.getInstance().getData().entrySet();
        for (Map.Entry<String, String> en : set) {
            mWhcdList.add(en.getValue().toString());
            mWhcoCodeList.add(en.getKey().toString());
        }
        mOpvWhcd = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvWhcd.setText(mWhcdList.get(options1));
                Log.i("keset", mWhcoCodeList.get(options1));
                // This stored code is what save reads. For example, choosing the third item stores
                // the key at index 2 of mWhcoCodeList, after logging it under the tag "keset".
                whcdCode = mWhcoCodeList.get(options1);
            }
        }).setTitleText("文化程度")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvWhcd.setPicker(mWhcdList);
        //政治面貌选择
        final List<String> mZzmmList = new ArrayList<>();
        final List<String> mZzmmCodeList = new ArrayList<>();
        mZzmmList.clear();
        mZzmmCodeList.clear();
        // Political status uses getDataZz with the same label-and-key pairing, and its callback
        // stores the key in zzmmCode.
        Set<Map.Entry<String, String>> setZz = EducationMap.getInstance().getDataZz().entrySet();
        for (Map.Entry<String, String> en : setZz) {
            mZzmmList.add(en.getValue().toString());
            mZzmmCodeList.add(en.getKey().toString());
        }
        mOpvZzmm = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvZzmm.setText(mZzmmList.get(options1));
                zzmmCode = mZzmmCodeList.get(options1);
            }
        }).setTitleText("政治面貌")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvZzmm.setPicker(mZzmmList);
        //户口类型选择
        mHklxList = Arrays.asList(getResources().getStringArray(R.array.households));
        // Household-type labels come from R.array.households; save understands only "农业户口" and
        // "非农业户口".
        mOpvHklx = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvHklx.setText(mHklxList.get(options1));
            }
        }).setTitleText("户口类型")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvHklx.setPicker(mHklxList);
        //婚姻状况
        final List<String> mHyzkList = new ArrayList<>();
        final List<String> mHyzkCodeList = new ArrayList<>();
        mHyzkList.clear();
        mHyzkCodeList.clear();
        // Marriage status pairs labels with keys from getDataHy, and its callback stores the key
        // in hyzkCode.
        Set<Map.Entry<String, String>> setHy = EducationMap.getInstance().getDataHy().entrySet();
        for (Map.Entry<String, String> en : setHy) {
            mHyzkList.add(en.getValue().toString());
            mHyzkCodeList.add(en.getKey().toString());
        }
        mOpvHyzk = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvHyzk.setText(mHyzkList.get(options1));
                hyzkCode = mHyzkCodeList.get(options1);
            }
        }).setTitleText("婚姻状况")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvHyzk.setPicker(mHyzkList);
        //是否独生子女
        mSfdzList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        // Every yes/no picker reads R.array.yesornos, and both save and initData understand only
        // "是" and "否" in these fields.
        mOpvSfdz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfdz.setText(mSfdzList.get(options1));
            }
        }).setTitleText("是否独子")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfdz.setPicker(mSfdzList);
        //死亡认证
        mScrzList = Arrays.asList(getResources().getStringArray(R.array.dol));
        // Survival picker over R.array.dol. Besides setting the text, its callback toggles the
        // death-time row.
        mOpScrz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvScrz.setText(mScrzList.get(options1));
                // Only the exact texts "生存" and "已故" change the row; any other label leaves its
                // visibility as it was.
                if (mTvScrz.getText().equals("生存")) {
                    mLLSwsj.setVisibility(View.GONE);
                } else if (mTvScrz.getText().equals("已故")) {
                    mLLSwsj.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("是否生存")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpScrz.setPicker(mScrzList);
        //是否残疾
        mSfcjList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfcj = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfcj.setText(mSfcjList.get(options1));
            }
        }).setTitleText("是否残疾")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfcj.setPicker(mSfcjList);
        //是否低保户
        mSfdbhList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfdbh = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfdbh.setText(mSfdbhList.get(options1));
            }
        }).setTitleText("是否低保户")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfdbh.setPicker(mSfdbhList);
        //是否挂户
        mSfghList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfgh = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfgh.setText(mSfghList.get(options1));
            }
        }).setTitleText("是否挂户")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfgh.setPicker(mSfghList);
        //是否迁出
        mSfqcList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfqc = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfqc.setText(mSfqcList.get(options1));
            }
        }).setTitleText("是否迁出")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfqc.setPicker(mSfqcList);
        //是否注销
        mSfzxList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvSfzx = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSfzx.setText(mSfzxList.get(options1));
            }
        }).setTitleText("是否注销")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvSfzx.setPicker(mSfzxList);
        //五险
        mBxwxList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvBxwx = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvBxwx.setText(mBxwxList.get(options1));
            }
        }).setTitleText("是否有五险")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvBxwx.setPicker(mBxwxList);
        //三险
        mBxsxList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpvBxsx = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvBxsx.setText(mBxsxList.get(options1));
            }
        }).setTitleText("是否有三险")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpvBxsx.setPicker(mBxsxList);
        //是否刑满释放
        mXmsfryList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpXmsfry = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvXmsfry.setText(mXmsfryList.get(options1));
            }
        }).setTitleText("是否刑满释放")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpXmsfry.setPicker(mXmsfryList);
        //是否社区矫正人员
        mSqjzryList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpSqjzry = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvSqjzry.setText(mSqjzryList.get(options1));
            }
        }).setTitleText("是否社区矫正人员")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpSqjzry.setPicker(mSqjzryList);
        //是否精神障碍人员
        mJszahzList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpJszahz = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvJszahz.setText(mJszahzList.get(options1));
            }
        }).setTitleText("是否精神障碍人员")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpJszahz.setPicker(mJszahzList);

        //是否吸毒人员
        mXdryList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpXdry = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvXdry.setText(mXdryList.get(options1));
            }
        }).setTitleText("是否吸毒人员")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpXdry.setPicker(mXdryList);
        //是否艾滋病危险人员
        mAzbwryList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpAzbw = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvAzbwry.setText(mAzbwryList.get(options1));
            }
        }).setTitleText("是否艾滋病危险人员")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpAzbw.setPicker(mAzbwryList);
        //是否重点关注对象
        mZdgzdxList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpZdgzdx = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvZdgzdx.setText(mZdgzdxList.get(options1));
            }
        }).setTitleText("是否重点关注对象")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpZdgzdx.setPicker(mZdgzdxList);
        //是否流动人口
        mLdrkList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpLdrk = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvLdrk.setText(mLdrkList.get(options1));
            }
        }).setTitleText("是否流动人口")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpLdrk.setPicker(mLdrkList);
        //是否出租房屋
        mCzfwList = Arrays.asList(getResources().getStringArray(R.array.yesornos));
        mOpCzfw = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mTvCzfw.setText(mCzfwList.get(options1));
                // Choosing "是" shows the agent rows. With a loaded record, each non-empty agent
                // value from the record is then written back into its field, replacing what was
                // typed there. Any other choice hides the rows, but their text stays and save
                // still sends it.
                if (mPerosnInfo != null && mTvCzfw.getText().equals("是")) {
                    mLLZhdh.setVisibility(View.VISIBLE);
                    mLLZhxm.setVisibility(View.VISIBLE);
                    mLLZhsfzh.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mPerosnInfo.getZhxm())) {
                        mEtZhxm.setText(mPerosnInfo.getZhxm());
                    }
                    if (!TextUtils.isEmpty(mPerosnInfo.getZhsfzh())) {
                        mEtZhsfzh.setText(mPerosnInfo.getZhsfzh());
                    }
                    if (!TextUtils.isEmpty(mPerosnInfo.getZhdh())) {
                        mEtZhdh.setText(mPerosnInfo.getZhdh());
                    }
                } else if (mPerosnInfo == null && mTvCzfw.getText().equals("是")) {
                    mLLZhdh.setVisibility(View.VISIBLE);
                    mLLZhxm.setVisibility(View.VISIBLE);
                    mLLZhsfzh.setVisibility(View.VISIBLE);
                } else if (mPerosnInfo != null && !mTvCzfw.getText().equals("是")) {
                    mLLZhdh.setVisibility(View.GONE);
                    mLLZhxm.setVisibility(View.GONE);
                    mLLZhsfzh.setVisibility(View.GONE);
                } else if (mPerosnInfo == null && !mTvCzfw.getText().equals("是")) {
                    mLLZhdh.setVisibility(View.GONE);
                    mLLZhxm.setVisibility(View.GONE);
                    mLLZhsfzh.setVisibility(View.GONE);
                }
            }
        }).setTitleText("是否出租房屋")
                .setContentTextSize(20)
                .setSelectOptions(0)
                .setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        mOpCzfw.setPicker(mCzfwList);
        //选择小区
        mTvNeighborhoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> params = new HashMap<>();
                // The neighborhood list is requested for the user whose id is stored under
                // "userId" in SPUtil.
                params.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.NEILIST, params, new ResultCallback<AddressResponse>() {
                    @Override
                    public void onDataReceived(AddressResponse addressResponse) {
                        // When isFlag is false the server's message is shown. When it is true,
                        // parallel name and id lists are built so that the picker index selects an
                        // id.
                        if (addressResponse.isFlag()) {
                            final List<String> mNeighborhoodsList = new ArrayList<String>();
                            final List<String> mNeighborhoodsListId = new ArrayList<String>();//小区id号
                            mNeighborhoodsList.clear();

                            for (int i = 0; i < addressResponse.getData().size(); i++) {
                                mNeighborhoodsList.add(addressResponse.getData().get(i).getNeiName());
                                mNeighborhoodsListId.add(addressResponse.getData().get(i).getId());
                            }
                            mOpNeighborhoods = new OptionsPickerView.Builder(FormOfPersonEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // Picking a neighborhood clears the floor, unit and room texts
                                    // and restores their hints, so the dependent levels must be
                                    // chosen again; the floor click checks only that this text is
                                    // non-empty.
                                    mTvNeighborhoods.setText(mNeighborhoodsList.get(options1));
                                    neiid = mNeighborhoodsListId.get(options1);
                                    mTvFloor.setText("");
                                    mTvFloor.setHint("请选择楼号");
                                    mTvUnit.setText("");
                                    mTvUnit.setHint("请选择单元号");
                                    mTvRoomNum.setText("");
                                    mTvRoomNum.setHint("请选择室号");
                                }
                            }).setTitleText("请选择小区")
                                    .setContentTextSize(20)
                                    .setSelectOptions(0)
                                    .setCancelColor(Color.BLACK)
                                    .setSubmitColor(Color.BLACK)
                                    .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                    .build();
                            mOpNeighborhoods.setPicker(mNeighborhoodsList);
                            // An empty list shows "数据为空" and no picker is opened.
                            if (mNeighborhoodsList.size() > 0) {
                                mOpNeighborhoods.show(mTvNeighborhoods);
                            } else {
                                SnackBarUtils.showSnackBar(mTvNeighborhoods, "数据为空");
                            }
                        } else {
                            SnackBarUtils.showSnackBar(mTvNeighborhoods, addressResponse.getMsg());
                        }
                    }
                });


            }
        });
        //选择楼号
        mTvFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A neighborhood name must be on screen before floors can be listed, whether it
                // came from the picker or was resolved by initData.
                if (TextUtils.isEmpty(mTvNeighborhoods.getText())) {
                    SnackBarUtils.showSnackBar(mTvFloor, "请先选择小区");
                } else {

                    Map<String, String> params = new HashMap<>();
                    // Sends the picked neighborhood id when there is one and falls back to the
                    // record's neiId otherwise. For example, after initData shows a record's
                    // neighborhood, neiid is still empty, so the record's id is sent.
                    if (!TextUtils.isEmpty(neiid)) {
                        params.put("neiId", neiid);
                    } else {
                        params.put("neiId", mPerosnInfo.getNeiId());
                    }
                    HttpUtil.post(this, ServerAddress.FLOORLIST, params, new ResultCallback<AddressResponse>() {
                        @Override
                        public void onDataReceived(AddressResponse addressResponse) {
                            if (addressResponse.isFlag()) {
                                final List<String> mFloorList = new ArrayList<String>();
                                final List<String> mFloorListId = new ArrayList<String>();//楼号id号
                                mFloorList.clear();
                                for (int i = 0; i < addressResponse.getData().size(); i++) {
                                    mFloorList.add(addressResponse.getData().get(i).getBuildingName());
                                    mFloorListId.add(addressResponse.getData().get(i).getId());
                                }
                                mOpFloor = new OptionsPickerView.Builder(FormOfPersonEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Picking a floor clears the unit and room texts and
                                        // stores buildId, which save reads.
                                        mTvFloor.setText(mFloorList.get(options1));
                                        buildId = mFloorListId.get(options1);
                                        mTvUnit.setText("");
                                        mTvUnit.setHint("请选择单元号");
                                        mTvRoomNum.setText("");
                                        mTvRoomNum.setHint("请选择室号");
                                    }
                                }).setTitleText("请选择楼号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                mOpFloor.setPicker(mFloorList);
                                if (mFloorList.size() > 0) {
                                    mOpFloor.show(mTvFloor);
                                } else {
                                    SnackBarUtils.showSnackBar(mTvFloor, "数据为空");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(mTvFloor, addressResponse.getMsg());
                            }
                        }
                    });
                }
            }
        });
        //选择单元号
        mTvUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mTvFloor.getText())) {
                    SnackBarUtils.showSnackBar(mTvUnit, "请先选择楼号");
                } else {
                    Map<String, String> params = new HashMap<>();
                    // lhId is the picked floor id when there is one, otherwise the record's
                    // floorNo.
                    if (!TextUtils.isEmpty(buildId)) {
                        params.put("lhId", buildId);
                    } else {
                        params.put("lhId", mPerosnInfo.getFloorNo());
                    }
                    HttpUtil.post(this, ServerAddress.DYLSIT, params, new ResultCallback<AddressResponse>() {
                        @Override
                        public void onDataReceived(AddressResponse addressResponse) {
                            if (addressResponse.isFlag()) {
                                final List<String> mUnitList = new ArrayList<String>();
                                final List<String> mUnitListId = new ArrayList<String>();//单元号id号
                                mUnitList.clear();
                                for (int i = 0; i < addressResponse.getData().size(); i++) {
                                    mUnitList.add(addressResponse.getData().get(i).getUnitName());
                                    mUnitListId.add(addressResponse.getData().get(i).getId());
                                }
                                mOpUnit = new OptionsPickerView.Builder(FormOfPersonEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // Picking a unit clears the room text and stores unidId,
                                        // which save reads.
                                        mTvUnit.setText(mUnitList.get(options1));
                                        unidId = mUnitListId.get(options1);
                                        mTvRoomNum.setText("");
                                        mTvRoomNum.setHint("请选择室号");

                                    }
                                }).setTitleText("请选择单元号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                mOpUnit.setPicker(mUnitList);
                                if (mUnitList.size() > 0) {
                                    mOpUnit.show(mTvUnit);
                                } else {
                                    SnackBarUtils.showSnackBar(mTvUnit, "数据为空");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(mTvUnit, addressResponse.getMsg());
                            }
                        }
                    });
                }
            }
        });
        //选择室号
        mTvRoomNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mTvUnit.getText())) {
                    SnackBarUtils.showSnackBar(mTvUnit, "请先选择单元号");
                } else {
                    Map<String, String> params = new HashMap<>();
                    // dyId is the picked unit id when there is one, otherwise the record's unitNo.
                    if (!TextUtils.isEmpty(unidId)) {
                        params.put("dyId", unidId);
                    } else {
                        params.put("dyId", mPerosnInfo.getUnitNo());
                    }
                    HttpUtil.post(this, ServerAddress.FJLIST, params, new ResultCallback<AddressResponse>() {
                        @Override
                        public void onDataReceived(AddressResponse addressResponse) {
                            if (addressResponse.isFlag()) {
                                final List<String> mRoomList = new ArrayList<String>();
                                final List<String> mRoomListId = new ArrayList<String>();//室号id号
                                mRoomList.clear();
                                for (int i = 0; i < addressResponse.getData().size(); i++) {
                                    mRoomList.add(addressResponse.getData().get(i).getHouseholdNo());
                                    mRoomListId.add(addressResponse.getData().get(i).getId());
                                }
                                mOpRoom = new OptionsPickerView.Builder(FormOfPersonEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        mTvRoomNum.setText(mRoomList.get(options1));
                                        // roomId is the value that save sends as roomNo.
                                        roomId = mRoomListId.get(options1);
                                    }
                                }).setTitleText("请选择室号")
                                        .setContentTextSize(20)
                                        .setSelectOptions(0)
                                        .setCancelColor(Color.BLACK)
                                        .setSubmitColor(Color.BLACK)
                                        .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                        .build();
                                mOpRoom.setPicker(mRoomList);
                                if (mRoomList.size() > 0) {
                                    mOpRoom.show(mTvUnit);
                                } else {
                                    SnackBarUtils.showSnackBar(mTvUnit, "数据为空");
                                }
                            } else {
                                SnackBarUtils.showSnackBar(mTvUnit, addressResponse.getMsg());
                            }
                        }
                    });
                }
            }
        });
        //查询权限
        if (getIntent().getStringExtra("roleId").equals("3")) {
            mIvSave.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("roleId").equals("1") || getIntent().getStringExtra("roleId").equals("2")) {
            mIvSave.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("roleId").equals("other")) {
            mIvSave.setVisibility(View.VISIBLE);
        }

    }

    /**
     * ButterKnife routes every listed id here after the keyboard is hidden. ll_neighborhoods and
     * ll_floor have no case and reach the default branch; the address TextViews carry their own
     * listeners from initView.
     */
    @OnClick({R.id.iv_back, R.id.ll_neighborhoods, R.id.ll_floor, R.id.ll_sex, R.id.ll_scrz,
            R.id.ll_birth, R.id.ll_mz, R.id.ll_whcd, R.id.ll_zzmm, R.id.ll_hklx, R.id.ll_sfdz,
            R.id.ll_sfqc, R.id.ll_bxwx, R.id.ll_sfzx, R.id.ll_jszahz, R.id.ll_xmsfry, R.id.ll_hyzk,
            R.id.ll_hysj, R.id.ll_sfcj, R.id.ll_sfdbh, R.id.ll_sfgh, R.id.ll_bxsx, R.id.ll_czfw,
            R.id.ll_sqjzry, R.id.ll_xdry, R.id.ll_azbwry, R.id.ll_zdgzdx, R.id.ll_ldrk, R.id.iv_save,
            R.id.ll_swsj, R.id.tv_czfw, R.id.tv_select, R.id.tv_ldrk})
    void onClick(View view) {
        UiHelper.hideInputMethod(mRoot);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_save:
                // Save validates first and may return without sending anything.
                save();
                break;
            case R.id.tv_czfw:
                // The rental and floating-population pickers open from their text views too, not
                // only from the row layouts.
                mOpCzfw.show();
                break;
            case R.id.tv_ldrk:
                mOpLdrk.show();
                break;
            case R.id.tv_select:
                // Sends type "4", the role and the current address ids, then finishes this
                // activity, so it is not left under PersonInfoActivity and any unsaved edits are
                // dropped.
                Intent intent = new Intent(this, PersonInfoActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("roleId", roleId);
                intent.putExtra("unitId", unidId);
                intent.putExtra("buildingId", buildId);
                intent.putExtra("roomNo", roomId);
                intent.putExtra("neiId", neiid);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_scrz://是否生存
                // Survival picker; its choice also toggles the death-time row that ll_swsj opens.
                mOpScrz.show();
                break;
            case R.id.ll_sex://性别
                mOpvXb.show();
                break;
            case R.id.ll_birth://出生日期
                mTpvBirthday.show();
                break;
            case R.id.ll_mz://民族
                mOpvMz.show();
                break;
            case R.id.ll_whcd://文化程度
                mOpvWhcd.show();
                break;
            case R.id.ll_zzmm://政治面貌
                mOpvZzmm.show();
                break;
            case R.id.ll_hklx://户口类型
                mOpvHklx.show();
                break;
            case R.id.ll_sfdz://是否独子
                mOpvSfdz.show();
                break;
            case R.id.ll_sfqc://是否迁出
                mOpvSfqc.show();
                break;
            case R.id.ll_bxwx://五险
                mOpvBxwx.show();
                break;
            case R.id.ll_sfzx://是否注销
                mOpvSfzx.show();
                break;
            case R.id.ll_jszahz://是否精神障碍
                mOpJszahz.show();
                break;
            case R.id.ll_xmsfry://是否刑满释放人员
                mOpXmsfry.show();
                break;
            case R.id.ll_hyzk://婚姻状况
                mOpvHyzk.show();
                break;
            case R.id.ll_hysj://婚姻时间
                mTpvMarrys.show();
                break;
            case R.id.ll_sfcj://是否残疾
                mOpvSfcj.show();
                break;
            case R.id.ll_sfdbh://是否低保户
                mOpvSfdbh.show();
                break;
            case R.id.ll_sfgh://是否挂户
                mOpvSfgh.show();
                break;
            case R.id.ll_bxsx://三险
                mOpvBxsx.show();
                break;
            case R.id.ll_sqjzry://社区矫正人员
                mOpSqjzry.show();
                break;
            case R.id.ll_xdry://吸毒人员
                mOpXdry.show();
                break;
            case R.id.ll_azbwry://艾滋病危险人员
                mOpAzbw.show();
                break;
            case R.id.ll_zdgzdx://重点关注对象
                mOpZdgzdx.show();
                break;
            case R.id.ll_swsj://死亡时间
                mTpvSwsj.show();
                break;
            default:
                break;
        }
    }

    /**
     * Copies mPerosnInfo into the views when a record was passed. Coded values are translated for
     * display, e.g. sex "0" becomes "男" and a flag "Y" becomes "是". For sex, flags and household
     * type, an empty value clears the text and shows a hint, while an unknown code leaves the text
     * untouched. Address ids are resolved to names by requests whose replies arrive later. The
     * final block sets the agent rows for new and existing records alike.
     */
    private void initData() {
        if (mPerosnInfo != null) {
            if (!TextUtils.isEmpty(mPerosnInfo.getRelType())) {
                mEtRel.setText(mPerosnInfo.getRelType());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getName())) {
                mEtName.setText(mPerosnInfo.getName());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getUsedName())) {
                mEtOldName.setText(mPerosnInfo.getUsedName());
            }
            if (TextUtils.isEmpty(mPerosnInfo.getSex())) {
                mTvXb.setText("");
                mTvXb.setHint("请选择性别");
            } else if (mPerosnInfo.getSex().equals("0")) {
                mTvXb.setText("男");
            } else if (mPerosnInfo.getSex().equals("1")) {
                mTvXb.setText("女");
            }
            // Any non-empty scrz other than "N" counts as deceased. "Y" shows "已故" with the
            // death-time row, while "N", null or empty shows "生存".
            if (!TextUtils.isEmpty(mPerosnInfo.getScrz()) && !mPerosnInfo.getScrz().equals("N")) {
                mTvScrz.setText("已故");
                mLLSwsj.setVisibility(View.VISIBLE);
            } else {
                mTvScrz.setText("生存");
                mLLSwsj.setVisibility(View.GONE);
            }
            // Death time falls back to today when the record has none, matching the default set in
            // initView.
            if (!TextUtils.isEmpty(mPerosnInfo.getSwsj())) {
                mTvSwsj.setText(mPerosnInfo.getSwsj());
            } else {
                final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
                mTvSwsj.setText(time.format(new Date()));
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getBirthday())) {
                mTvBirthday.setText(mPerosnInfo.getBirthday());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getEduBackground())) {
                // The code is looked up in EducationMap for display, and an unknown code shows
                // "null", because concatenating "" with a null String yields that text. The raw
                // code goes to whcdCode, so saving without touching the picker keeps it.
                mTvWhcd.setText("" + EducationMap.getInstance().getData().get(mPerosnInfo.getEduBackground()));
                whcdCode = mPerosnInfo.getEduBackground();
            }
            Log.i("mapValue", "" + EducationMap.getInstance().getData().get(mPerosnInfo.getEduBackground()));
            if (!TextUtils.isEmpty(mPerosnInfo.getNationality())) {
                mTvMz.setText(mPerosnInfo.getNationality());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getPolStatus())) {
                // Same lookup for political status through getDataZz, with zzmmCode keeping the
                // raw code.
                mTvZzmm.setText("" + EducationMap.getInstance().getDataZz().get(mPerosnInfo.getPolStatus()));
                zzmmCode = mPerosnInfo.getPolStatus();

            }
            if (!TextUtils.isEmpty(mPerosnInfo.getPlaceOrigin())) {
                mEtJg.setText(mPerosnInfo.getPlaceOrigin());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getRegResidence())) {
                mEtHjd.setText(mPerosnInfo.getRegResidence());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMobileNo())) {
                mEtMoblie.setText(mPerosnInfo.getMobileNo());
            }

            // An empty marriage code shows the hint and leaves hyzkCode empty. Otherwise the
            // getDataHy label is shown and the code is kept for save.
            if (TextUtils.isEmpty(mPerosnInfo.getMarStatus())) {
                mTvHyzk.setText("");
                mTvHyzk.setHint("请选择婚姻状况");
            } else {
                mTvHyzk.setText("" + EducationMap.getInstance().getDataHy().get(mPerosnInfo.getMarStatus()));
                hyzkCode = mPerosnInfo.getMarStatus();
            }

            if (!TextUtils.isEmpty(mPerosnInfo.getMarDate())) {
                mTvHysj.setText(mPerosnInfo.getMarDate());
            }

            if (!TextUtils.isEmpty(mPerosnInfo.getIdNo())) {
                mEtShzh.setText(mPerosnInfo.getIdNo());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getWorkUnit())) {
                mEtGzdw.setText(mPerosnInfo.getWorkUnit());
            }
            // Yes/no flags follow one pattern from here on: empty shows the field's hint, "Y"
            // shows "是", "N" shows "否", and anything else leaves the layout's text.
            if (TextUtils.isEmpty(mPerosnInfo.getOnlySon())) {
                mTvSfdz.setText("");
                mTvSfdz.setHint("请选择是否独子");
            } else if (mPerosnInfo.getOnlySon().equals("Y")) {
                mTvSfdz.setText("是");
            } else if (mPerosnInfo.getOnlySon().equals("N")) {
                mTvSfdz.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIsDisability())) {
                mTvSfcj.setText("");
                mTvSfcj.setHint("请选择是否残疾");
            } else if (mPerosnInfo.getIsDisability().equals("Y")) {
                mTvSfcj.setText("是");
            } else if (mPerosnInfo.getIsDisability().equals("N")) {
                mTvSfcj.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getLowInsured())) {
                mTvSfdbh.setText("");
                mTvSfdbh.setHint("请选择是否低保户");
            } else if (mPerosnInfo.getLowInsured().equals("Y")) {
                mTvSfdbh.setText("是");
            } else if (mPerosnInfo.getLowInsured().equals("N")) {
                mTvSfdbh.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getHangUp())) {
                mTvSfgh.setText("");
                mTvSfgh.setHint("请选择是否挂户");
            } else if (mPerosnInfo.getHangUp().equals("Y")) {
                mTvSfgh.setText("是");
            } else if (mPerosnInfo.getHangUp().equals("N")) {
                mTvSfgh.setText("否");
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getAddress())) {
                mEtAddress.setText(mPerosnInfo.getAddress());
            }
            // Move-in, move-out and cancellation times are plain text copied into their EditTexts
            // when present.
            if (!TextUtils.isEmpty(mPerosnInfo.getWhenCome())) {
                mEtResult1.setText(mPerosnInfo.getWhenCome());
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIsQc())) {
                mTvSfqc.setText("");
                mTvSfqc.setHint("请选择是否迁出");
            } else if (mPerosnInfo.getIsQc().equals("Y")) {
                mTvSfqc.setText("是");
            } else if (mPerosnInfo.getIsQc().equals("N")) {
                mTvSfqc.setText("否");
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getWhenGo())) {
                mEtResult2.setText(mPerosnInfo.getWhenGo());
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIsZx())) {
                mTvSfzx.setText("");
                mTvSfzx.setHint("请选择是否注销");
            } else if (mPerosnInfo.getIsZx().equals("Y")) {
                mTvSfzx.setText("是");
            } else if (mPerosnInfo.getIsZx().equals("N")) {
                mTvSfzx.setText("否");
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getWhenCancel())) {
                mEtResult3.setText(mPerosnInfo.getWhenCancel());
            }
            if (TextUtils.isEmpty(mPerosnInfo.getFiveInsurance())) {
                mTvBxwx.setText("");
                mTvBxwx.setHint("请选择是否有五险");
            } else if (mPerosnInfo.getFiveInsurance().equals("Y")) {
                mTvBxwx.setText("是");
            } else if (mPerosnInfo.getFiveInsurance().equals("N")) {
                mTvBxwx.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getThreeInsurance())) {
                mTvBxsx.setText("");
                mTvBxsx.setHint("请选择是否有三金");
            } else if (mPerosnInfo.getThreeInsurance().equals("Y")) {
                mTvBxsx.setText("是");
            } else if (mPerosnInfo.getThreeInsurance().equals("N")) {
                mTvBxsx.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfGz())) {
                mTvZdgzdx.setText("");
                mTvZdgzdx.setHint("请选择是否重点关注对象");
            } else if (mPerosnInfo.getIfGz().equals("Y")) {
                mTvZdgzdx.setText("是");
            } else if (mPerosnInfo.getIfGz().equals("N")) {
                mTvZdgzdx.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfSf())) {
                mTvXmsfry.setText("");
                mTvXmsfry.setHint("请选择是否刑满释放");
            } else if (mPerosnInfo.getIfSf().equals("Y")) {
                mTvXmsfry.setText("是");
            } else if (mPerosnInfo.getIfSf().equals("N")) {
                mTvXmsfry.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfXd())) {
                mTvXdry.setText("");
                mTvXdry.setHint("请选择是否吸毒");
            } else if (mPerosnInfo.getIfXd().equals("Y")) {
                mTvXdry.setText("是");
            } else if (mPerosnInfo.getIfXd().equals("N")) {
                mTvXdry.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfAz())) {
                mTvAzbwry.setText("");
                mTvAzbwry.setHint("请选择是否携带艾滋");
            } else if (mPerosnInfo.getIfAz().equals("Y")) {
                mTvAzbwry.setText("是");
            } else if (mPerosnInfo.getIfAz().equals("N")) {
                mTvAzbwry.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfJz())) {
                mTvSqjzry.setText("");
                mTvSqjzry.setHint("请选择是否社区矫正");
            } else if (mPerosnInfo.getIfJz().equals("Y")) {
                mTvSqjzry.setText("是");
            } else if (mPerosnInfo.getIfJz().equals("N")) {
                mTvSqjzry.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfZa())) {
                mTvJszahz.setText("");
                mTvJszahz.setHint("请选择是否精神障碍");
            } else if (mPerosnInfo.getIfZa().equals("Y")) {
                mTvJszahz.setText("是");
            } else if (mPerosnInfo.getIfZa().equals("N")) {
                mTvJszahz.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfLd())) {
                mTvLdrk.setText("");
                mTvLdrk.setHint("请选择是否流动人口");
            } else if (mPerosnInfo.getIfLd().equals("Y")) {
                mTvLdrk.setText("是");
            } else if (mPerosnInfo.getIfLd().equals("N")) {
                mTvLdrk.setText("否");
            }
            if (TextUtils.isEmpty(mPerosnInfo.getIfCz())) {
                mTvCzfw.setText("");
                mTvCzfw.setHint("请选择是否出租房屋");
            } else if (mPerosnInfo.getIfCz().equals("Y")) {
                mTvCzfw.setText("是");
            } else if (mPerosnInfo.getIfCz().equals("N")) {
                mTvCzfw.setText("否");
            }
            // The agent rows follow the rental text just set: "是" shows them and fills in the
            // non-empty agent values from the record.
            if (mTvCzfw.getText().toString().equals("是")) {
                mLLZhdh.setVisibility(View.VISIBLE);
                mLLZhxm.setVisibility(View.VISIBLE);
                mLLZhsfzh.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mPerosnInfo.getZhxm())) {
                    mEtZhxm.setText(mPerosnInfo.getZhxm());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getZhsfzh())) {
                    mEtZhsfzh.setText(mPerosnInfo.getZhsfzh());
                }
                if (!TextUtils.isEmpty(mPerosnInfo.getZhdh())) {
                    mEtZhdh.setText(mPerosnInfo.getZhdh());
                }
            } else {
                mLLZhdh.setVisibility(View.GONE);
                mLLZhxm.setVisibility(View.GONE);
                mLLZhsfzh.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getEmpSituation())) {
                mEtCyqk.setText(mPerosnInfo.getEmpSituation());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getEcoSource())) {
                mEtJjly.setText(mPerosnInfo.getEcoSource());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getMedSecurity())) {
                mEtYlbx.setText(mPerosnInfo.getMedSecurity());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getReligion())) {
                mEtZjxy.setText(mPerosnInfo.getReligion());
            }
            // Household type codes "0" and "1" become the two labels that save maps back; other
            // codes leave the text as it is.
            if (TextUtils.isEmpty(mPerosnInfo.getResType())) {
                mTvHklx.setText("");
                mTvHklx.setHint("请选择户口类型");
            } else if (mPerosnInfo.getResType().equals("0")) {
                mTvHklx.setText("农业户口");
            } else if (mPerosnInfo.getResType().equals("1")) {
                mTvHklx.setText("非农业户口");
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getRemark())) {
                mEtBz.setText(mPerosnInfo.getRemark());
            }
            // The record stores only address ids, so each level's name is fetched. The four
            // requests start together, and each needs only stored ids, so none waits for another
            // and replies may arrive in any order. A missing match leaves that text empty.
            if (!TextUtils.isEmpty(mPerosnInfo.getNeiId())) {

                Map<String, String> params = new HashMap<>();
                params.put("userId", SPUtil.getString("userId"));
                HttpUtil.post(this, ServerAddress.NEILIST, params, new ResultCallback<AddressResponse>() {
                    @Override
                    public void onDataReceived(AddressResponse addressResponse) {
                        if (addressResponse.isFlag()) {
                            for (int i = 0; i < addressResponse.getData().size(); i++) {
                                // Matches by id against the user's neighborhood list; if ids
                                // repeat, the last match in the list wins.
                                if (addressResponse.getData().get(i).getId().equals(mPerosnInfo.getNeiId())) {
                                    mTvNeighborhoods.setText(addressResponse.getData().get(i).getNeiName());
                                }
                            }

                        } else {
                            SnackBarUtils.showSnackBar(mTvNeighborhoods, addressResponse.getMsg());
                        }
                    }
                });
            }
            // Floor names need both the neighborhood id to query the list and the floor id to
            // match against it.
            if (!TextUtils.isEmpty(mPerosnInfo.getNeiId()) && !TextUtils.isEmpty(mPerosnInfo.getFloorNo())) {
                Map<String, String> params = new HashMap<>();
                params.put("neiId", mPerosnInfo.getNeiId());
                HttpUtil.post(this, ServerAddress.FLOORLIST, params, new ResultCallback<AddressResponse>() {
                    @Override
                    public void onDataReceived(AddressResponse addressResponse) {
                        if (addressResponse.isFlag()) {
                            for (int i = 0; i < addressResponse.getData().size(); i++) {
                                if (addressResponse.getData().get(i).getId().equals(mPerosnInfo.getFloorNo())) {
                                    mTvFloor.setText(addressResponse.getData().get(i).getBuildingName());
                                }
                            }


                        } else {
                            SnackBarUtils.showSnackBar(mTvNeighborhoods, addressResponse.getMsg());
                        }
                    }
                });
            }
            // Units are listed by floor id and matched against unitNo.
            if (!TextUtils.isEmpty(mPerosnInfo.getFloorNo()) && !TextUtils.isEmpty(mPerosnInfo.getUnitNo())) {
                Map<String, String> params = new HashMap<>();
                params.put("lhId", mPerosnInfo.getFloorNo());
                HttpUtil.post(this, ServerAddress.DYLSIT, params, new ResultCallback<AddressResponse>() {
                    @Override
                    public void onDataReceived(AddressResponse addressResponse) {
                        if (addressResponse.isFlag()) {
                            for (int i = 0; i < addressResponse.getData().size(); i++) {
                                if (addressResponse.getData().get(i).getId().equals(mPerosnInfo.getUnitNo())) {
                                    mTvUnit.setText(addressResponse.getData().get(i).getUnitName());
                                }
                            }


                        } else {
                            SnackBarUtils.showSnackBar(mTvNeighborhoods, addressResponse.getMsg());
                        }
                    }
                });
            }
            // Rooms are listed by unit id and matched against roomNo; the shown text is the
            // household number.
            if (!TextUtils.isEmpty(mPerosnInfo.getUnitNo()) && !TextUtils.isEmpty(mPerosnInfo.getRoomNo())) {

                Map<String, String> params = new HashMap<>();
                params.put("dyId", mPerosnInfo.getUnitNo());
                HttpUtil.post(this, ServerAddress.FJLIST, params, new ResultCallback<AddressResponse>() {
                    @Override
                    public void onDataReceived(AddressResponse addressResponse) {
                        if (addressResponse.isFlag()) {
                            for (int i = 0; i < addressResponse.getData().size(); i++) {
                                if (addressResponse.getData().get(i).getId().equals(mPerosnInfo.getRoomNo())) {
                                    mTvRoomNum.setText(addressResponse.getData().get(i).getHouseholdNo());
                                }
                            }

                        } else {
                            SnackBarUtils.showSnackBar(mTvNeighborhoods, addressResponse.getMsg());
                        }
                    }
                });
            }

        }
        // Runs for new and existing records. For a new person the rental text is whatever the
        // layout holds, and the agent rows follow it; for a record the outcome matches the block
        // above.
        if (mPerosnInfo != null && mTvCzfw.getText().equals("是")) {

            mLLZhdh.setVisibility(View.VISIBLE);
            mLLZhxm.setVisibility(View.VISIBLE);
            mLLZhsfzh.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mPerosnInfo.getZhxm())) {
                mEtZhxm.setText(mPerosnInfo.getZhxm());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getZhsfzh())) {
                mEtZhsfzh.setText(mPerosnInfo.getZhsfzh());
            }
            if (!TextUtils.isEmpty(mPerosnInfo.getZhdh())) {
                mEtZhdh.setText(mPerosnInfo.getZhdh());
            }
        } else if (mPerosnInfo == null && mTvCzfw.getText().equals("是")) {
            mLLZhdh.setVisibility(View.VISIBLE);
            mLLZhxm.setVisibility(View.VISIBLE);
            mLLZhsfzh.setVisibility(View.VISIBLE);
        } else if (mPerosnInfo != null && !mTvCzfw.getText().equals("是")) {
            mLLZhdh.setVisibility(View.GONE);
            mLLZhxm.setVisibility(View.GONE);
            mLLZhsfzh.setVisibility(View.GONE);
        } else if (mPerosnInfo == null && !mTvCzfw.getText().equals("是")) {
            mLLZhdh.setVisibility(View.GONE);
            mLLZhxm.setVisibility(View.GONE);
            mLLZhsfzh.setVisibility(View.GONE);
        }
    }

    /**
     * 保存信息
     */
    private void save() {
        // Required fields are checked in the order name, sex, birthday and id number. The first
        // empty one shows its message and nothing is sent.
        if (TextUtils.isEmpty(mEtName.getText())) {
            SnackBarUtils.showSnackBar(mRoot, "姓名不能为空");
        } else if (TextUtils.isEmpty(mTvXb.getText())) {
            SnackBarUtils.showSnackBar(mRoot, "性别不能为空");
        } else if (TextUtils.isEmpty(mTvBirthday.getText())) {
            SnackBarUtils.showSnackBar(mRoot, "出生日期不能为空");
        } else if (TextUtils.isEmpty(mEtShzh.getText())) {
            SnackBarUtils.showSnackBar(mRoot, "身份证号不能为空");
        } else {
            VerificationUtil.IdcardValidator iv = new VerificationUtil.IdcardValidator();
            // A number that fails IdcardValidator shows "身份证号码格式错误" and stops before the record is
            // touched.
            if (!iv.isValidateIdcard(mEtShzh.getText().toString())) {
                SnackBarUtils.showSnackBar(mRoot, "身份证号码格式错误");
            } else {
                // A new person gets a fresh CommunityForm stored in mPerosnInfo with its id set to
                // an empty string. A retry after a failure therefore reuses this object.
                if (mPerosnInfo == null) {
                    mPerosnInfo = new CommunityForm();
                    mPerosnInfo.setId("");
                }
                // Free-text fields are copied as typed; the "" + prefix only makes the expression
                // string concatenation.
                mPerosnInfo.setRelType("" + mEtRel.getText().toString());
                mPerosnInfo.setName("" + mEtName.getText().toString());
                mPerosnInfo.setUsedName("" + mEtOldName.getText().toString());
                // The sex text maps back to "0" or "1", and empty sends empty. Any other text
                // leaves the code already in the record.
                if (TextUtils.isEmpty(mTvXb.getText().toString())) {
                    mPerosnInfo.setSex("");
                } else if (mTvXb.getText().toString().equals("男")) {
                    mPerosnInfo.setSex("0");
                } else if (mTvXb.getText().toString().equals("女")) {
                    mPerosnInfo.setSex("1");
                }
                // "生存" sends scrz "N" with an empty death time; "已故" sends "Y" with the date shown
                // in mTvSwsj.
                if (mTvScrz.getText().equals("生存")) {
                    mPerosnInfo.setScrz("N");
                    mPerosnInfo.setSwsj("");
                } else if (mTvScrz.getText().equals("已故")) {
                    mPerosnInfo.setScrz("Y");
                    mPerosnInfo.setSwsj(mTvSwsj.getText().toString());
                }


                mPerosnInfo.setBirthday("" + mTvBirthday.getText().toString());
                // Education, political status and marriage codes come from whcdCode, zzmmCode and
                // hyzkCode. initData loads them from the record and the picker callbacks replace
                // them; they start as empty strings.
                mPerosnInfo.setEduBackground("" + whcdCode);
                // Ethnicity is sent as its display text.
                mPerosnInfo.setNationality("" + mTvMz.getText().toString());
                mPerosnInfo.setPolStatus("" + zzmmCode);
                mPerosnInfo.setPlaceOrigin("" + mEtJg.getText().toString());
                mPerosnInfo.setRegResidence("" + mEtHjd.getText().toString());
                mPerosnInfo.setMobileNo("" + mEtMoblie.getText().toString());
                mPerosnInfo.setMarStatus("" + hyzkCode);
                mPerosnInfo.setMarDate("" + mTvHysj.getText().toString());
                mPerosnInfo.setIdNo("" + mEtShzh.getText().toString());
                mPerosnInfo.setWorkUnit("" + mEtGzdw.getText().toString());
                // Yes/no texts map back: "是" to "Y", "否" to "N", empty to empty. Any other text
                // leaves the value the record already holds.
                if (TextUtils.isEmpty(mTvSfdz.getText().toString())) {
                    mPerosnInfo.setOnlySon("");
                } else if (mTvSfdz.getText().toString().equals("是")) {
                    mPerosnInfo.setOnlySon("Y");
                } else if (mTvSfdz.getText().toString().equals("否")) {
                    mPerosnInfo.setOnlySon("N");
                }
                if (TextUtils.isEmpty(mTvSfcj.getText().toString())) {
                    mPerosnInfo.setIsDisability("");
                } else if (mTvSfcj.getText().toString().equals("是")) {
                    mPerosnInfo.setIsDisability("Y");
                } else if (mTvSfcj.getText().toString().equals("否")) {
                    mPerosnInfo.setIsDisability("N");
                }
                if (TextUtils.isEmpty(mTvSfdbh.getText().toString())) {
                    mPerosnInfo.setLowInsured("");
                } else if (mTvSfdbh.getText().toString().equals("是")) {
                    mPerosnInfo.setLowInsured("Y");
                } else if (mTvSfdbh.getText().toString().equals("否")) {
                    mPerosnInfo.setLowInsured("N");
                }
                if (TextUtils.isEmpty(mTvSfgh.getText().toString())) {
                    mPerosnInfo.setHangUp("");
                } else if (mTvSfgh.getText().toString().equals("是")) {
                    mPerosnInfo.setHangUp("Y");
                } else if (mTvSfgh.getText().toString().equals("否")) {
                    mPerosnInfo.setHangUp("N");
                }
                // Current address and move-in time are copied verbatim.
                mPerosnInfo.setAddress("" + mEtAddress.getText().toString());
                mPerosnInfo.setWhenCome("" + mEtResult1.getText().toString());
                if (TextUtils.isEmpty(mTvSfqc.getText().toString())) {
                    mPerosnInfo.setIsQc("");
                } else if (mTvSfqc.getText().toString().equals("是")) {
                    mPerosnInfo.setIsQc("Y");
                } else if (mTvSfqc.getText().toString().equals("否")) {
                    mPerosnInfo.setIsQc("N");
                }
                mPerosnInfo.setWhenGo("" + mEtResult2.getText().toString());
                if (TextUtils.isEmpty(mTvSfzx.getText().toString())) {
                    mPerosnInfo.setIsZx("");
                } else if (mTvSfzx.getText().toString().equals("是")) {
                    mPerosnInfo.setIsZx("Y");
                } else if (mTvSfzx.getText().toString().equals("否")) {
                    mPerosnInfo.setIsZx("N");
                }
                mPerosnInfo.setWhenCancel("" + mEtResult3.getText().toString());
                if (TextUtils.isEmpty(mTvBxwx.getText().toString())) {
                    mPerosnInfo.setFiveInsurance("");
                } else if (mTvBxwx.getText().toString().equals("是")) {
                    mPerosnInfo.setFiveInsurance("Y");
                } else if (mTvBxwx.getText().toString().equals("否")) {
                    mPerosnInfo.setFiveInsurance("N");
                }
                if (TextUtils.isEmpty(mTvBxsx.getText().toString())) {
                    mPerosnInfo.setThreeInsurance("");
                } else if (mTvBxsx.getText().toString().equals("是")) {
                    mPerosnInfo.setThreeInsurance("Y");
                } else if (mTvBxsx.getText().toString().equals("否")) {
                    mPerosnInfo.setThreeInsurance("N");
                }
                if (TextUtils.isEmpty(mTvJszahz.getText().toString())) {
                    mPerosnInfo.setIfZa("");
                } else if (mTvJszahz.getText().toString().equals("是")) {
                    mPerosnInfo.setIfZa("Y");
                } else if (mTvJszahz.getText().toString().equals("否")) {
                    mPerosnInfo.setIfZa("N");
                }
                if (TextUtils.isEmpty(mTvSqjzry.getText().toString())) {
                    mPerosnInfo.setIfJz("");
                } else if (mTvSqjzry.getText().toString().equals("是")) {
                    mPerosnInfo.setIfJz("Y");
                } else if (mTvSqjzry.getText().toString().equals("否")) {
                    mPerosnInfo.setIfJz("N");
                }
                if (TextUtils.isEmpty(mTvXdry.getText().toString())) {
                    mPerosnInfo.setIfXd("");
                } else if (mTvXdry.getText().toString().equals("是")) {
                    mPerosnInfo.setIfXd("Y");
                } else if (mTvXdry.getText().toString().equals("否")) {
                    mPerosnInfo.setIfXd("N");
                }
                if (TextUtils.isEmpty(mTvXmsfry.getText().toString())) {
                    mPerosnInfo.setIfSf("");
                } else if (mTvXmsfry.getText().toString().equals("是")) {
                    mPerosnInfo.setIfSf("Y");
                } else if (mTvXmsfry.getText().toString().equals("否")) {
                    mPerosnInfo.setIfSf("N");
                }
                if (TextUtils.isEmpty(mTvAzbwry.getText().toString())) {
                    mPerosnInfo.setIfAz("");
                } else if (mTvAzbwry.getText().toString().equals("是")) {
                    mPerosnInfo.setIfAz("Y");
                } else if (mTvAzbwry.getText().toString().equals("否")) {
                    mPerosnInfo.setIfAz("N");
                }
                if (TextUtils.isEmpty(mTvZdgzdx.getText().toString())) {
                    mPerosnInfo.setIfGz("");
                } else if (mTvZdgzdx.getText().toString().equals("是")) {
                    mPerosnInfo.setIfGz("Y");
                } else if (mTvZdgzdx.getText().toString().equals("否")) {
                    mPerosnInfo.setIfGz("N");
                }
                if (TextUtils.isEmpty(mTvLdrk.getText().toString())) {
                    mPerosnInfo.setIfLd("");
                } else if (mTvLdrk.getText().toString().equals("是")) {
                    mPerosnInfo.setIfLd("Y");
                } else if (mTvLdrk.getText().toString().equals("否")) {
                    mPerosnInfo.setIfLd("N");
                }
                if (TextUtils.isEmpty(mTvCzfw.getText().toString())) {
                    mPerosnInfo.setIfCz("");
                } else if (mTvCzfw.getText().toString().equals("是")) {
                    mPerosnInfo.setIfCz("Y");
                } else if (mTvCzfw.getText().toString().equals("否")) {
                    mPerosnInfo.setIfCz("N");
                }
                // The agent fields are sent even when the rental answer is "否" and their rows are
                // hidden.
                mPerosnInfo.setZhdh("" + mEtZhdh.getText().toString());
                mPerosnInfo.setZhsfzh("" + mEtZhsfzh.getText().toString());
                mPerosnInfo.setZhxm("" + mEtZhxm.getText().toString());
                mPerosnInfo.setEmpSituation("" + mEtCyqk.getText().toString());
                mPerosnInfo.setEcoSource("" + mEtJjly.getText().toString());
                mPerosnInfo.setMedSecurity("" + mEtYlbx.getText().toString());
                mPerosnInfo.setReligion("" + mEtZjxy.getText().toString());
                // Household type maps back to "0" or "1", and empty to empty; other text leaves
                // the record's code.
                if (TextUtils.isEmpty(mTvHklx.getText().toString())) {
                    mPerosnInfo.setResType("");
                } else if (mTvHklx.getText().toString().equals("农业户口")) {
                    mPerosnInfo.setResType("0");
                } else if (mTvHklx.getText().toString().equals("非农业户口")) {
                    mPerosnInfo.setResType("1");
                }
                mPerosnInfo.setRemark("" + mEtBz.getText().toString());

                // If no neighborhood was picked and the record has one, the record's id is kept;
                // otherwise neiid is sent. For example, a record neiId "12" with no pick stays
                // "12", and a pick of id "15" sends "15".
                if (TextUtils.isEmpty(neiid) && !TextUtils.isEmpty(mPerosnInfo.getNeiId())) {
                    mPerosnInfo.setNeiId(mPerosnInfo.getNeiId());
                } else {
                    mPerosnInfo.setNeiId(neiid);
                }
                // The record's floorNo is kept only while buildId is empty and a floor name is
                // still shown; otherwise buildId is sent. Picking a new neighborhood clears the
                // floor text, so with no floor picked afterwards floorNo takes buildId's empty
                // value.
                if (TextUtils.isEmpty(buildId) && !TextUtils.isEmpty(mTvFloor.getText())) {
                    mPerosnInfo.setFloorNo(mPerosnInfo.getFloorNo());
                } else {
                    mPerosnInfo.setFloorNo(buildId);
                }
                // Unit follows the same rule as floor, keyed on unidId and the unit text.
                if (TextUtils.isEmpty(unidId) && !TextUtils.isEmpty(mTvUnit.getText())) {
                    mPerosnInfo.setUnitNo(mPerosnInfo.getUnitNo());
                } else {
                    mPerosnInfo.setUnitNo(unidId);
                }
                // Room follows the same rule, keyed on roomId and the room text.
                if (TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(mTvRoomNum.getText())) {
                    mPerosnInfo.setRoomNo(mPerosnInfo.getRoomNo());
                } else {
                    mPerosnInfo.setRoomNo(roomId);
                }
                // The progress dialog and the disabled button block a second submission. Both are
                // restored after a rejected reply or a network error; on success the button stays
                // disabled until finish.
                showDialog("正在保存");
                mIvSave.setEnabled(false);
                Map<String, String> params = new HashMap<>();
                // Gson serializes the whole record, and it is sent as the single "jsonData"
                // parameter.
                params.put("jsonData", new Gson().toJson(mPerosnInfo));
                HttpUtil.post(this, ServerAddress.SAVE_PERSON, params, new ResultCallback<BaseResponse>() {
                    @Override
                    public void onDataReceived(BaseResponse baseResponse) {
                        // The dialog is hidden before the flag is checked, so it closes for both
                        // outcomes.
                        hideDialog();
                        if (baseResponse.isFlag()) {
                            // Only role "other" sends the broadcast, with msg "update", notifying
                            // receivers registered for that action.
                            if (roleId.equals("other")) {
                                Intent intent = new Intent();
                                intent.setAction("com.garrenex.zhxl.formofperson");
                                intent.putExtra("msg", "update");
                                sendBroadcast(intent);
                            }
                            SnackBarUtils.showSnackBar(mRoot, "保存成功");
                            // Finish is delayed by 2000 ms, so the success snackbar stays visible
                            // on this screen in the meantime.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // A rejected save re-enables the button and shows the server's
                            // message; the edited mPerosnInfo is kept for the next try.
                            mIvSave.setEnabled(true);
                            SnackBarUtils.showSnackBar(mRoot, baseResponse.getMsg());
                        }
                    }

                    // Network failure closes the dialog, re-enables the button and shows a generic
                    // message. The record keeps the values already copied from the views.
                    @Override
                    public void onError(int errorCode) {
                        hideDialog();
                        mIvSave.setEnabled(true);
                        SnackBarUtils.showSnackBar(mRoot, "网络连接失败");
                    }
                });


            }
        }
    }

    /**
     * Runs after onCreate as well. initView and initData run once from onCreate, so returning to
     * the foreground keeps the user's unsaved edits.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Supplies the layout that holds every id bound above; this is the only place in the class
     * that names it.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_person_search;
    }
}
