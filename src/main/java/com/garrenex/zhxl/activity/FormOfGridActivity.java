/*
 * A form for creating or viewing one patrol record. It shows the stored nickname, the stored
 * community and today's date, offers two hour-and-minute pickers for the start and end times, and
 * has five free-text fields. initData reads the "roleId" and "disabledInfo" extras; when a record
 * is passed in, it prefills the form, hides the list button and shows or hides save by role. save
 * checks both times, copies the form into a DisabledInfo, posts it with the userId as Gson JSON to
 * SAVE_WGXC, and on success closes the screen two seconds later. onCreate runs initData before
 * initView, so initView's enabling of save applies last, while any GONE visibility set by initData
 * remains.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.DisabledDetailInfo;
import com.garrenex.zhxl.entity.DisabledInfo;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.utils.UiHelper;
import com.garrenex.zhxl.widget.CustomDialog;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormOfGridActivity extends BaseActivity {

    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.et_zfrhl)
    EditText mEtZfrhl;
    @BindView(R.id.et_ljfl)
    EditText mEtLjfl;
    @BindView(R.id.et_shzal)
    EditText mEtShzal;
    @BindView(R.id.et_pc)
    EditText mEtPc;
    @BindView(R.id.et_tbsx)
    EditText mEtTbsx;
    @BindView(R.id.tv_sqmc)
    TextView mTvSqmc;
    @BindView(R.id.tv_wgy)
    TextView mTvWgy;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.iv_list)
    ImageView mivList;

    private TimePickerView mTpvStartTime;
    private TimePickerView mTpvEndTime;
    /**
     * 24-hour pattern shared by both pickers' callbacks; a pick of 2:05 pm is shown as "14:05",
     * which is also the text save sends.
     */
    private DateFormat mDateFormat = new SimpleDateFormat("HH:mm");
    /**
     * roleId comes from the intent and drives save visibility and the list screen's extra; wgy,
     * sqmc and rq are only displayed, because save sends empty strings in their place.
     */
    private String roleId,wgy,sqmc,rq;
    /**
     * Null means a new record; non-null is the record passed in by the caller, which save updates
     * in place and resends.
     */
    private DisabledInfo mDisabledInfo;
    /**
     * Grows by one entry each time the OK button of the detail dialog is pressed; the same details
     * entered twice become two entries.
     */
    private List<DisabledDetailInfo> mDisabledDetailInfoList = new ArrayList<>();
    private CustomDialog mCustomDialog02;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_form_of_grid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDialog();
        initData();
        initView();
    }

    /**
     * Sets up the detail dialog: cancel only dismisses it, and OK turns its five inputs into one
     * DisabledDetailInfo appended to mDisabledDetailInfoList before dismissing.
     */
    private void initDialog(){
        Calendar mCalendarStartTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        startTime.set(1900, 0, 1);
        Calendar endTime = Calendar.getInstance();
        endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH));

        mCustomDialog02 = new CustomDialog(this);
        // The decor view is taken before setContentView, but the lookups run afterwards (the OK
        // lookups only at click time), so they search the dialog's inflated content.
        final View mView02 = mCustomDialog02.getWindow().getDecorView();
        mCustomDialog02.setContentView(R.layout.dialog_form_of_disabled_02);
        mView02.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog02.dismiss();
            }
        });
        mView02.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String xm = ((EditText)mView02.findViewById(R.id.et_xm)).getText().toString();
                String ybrgx = ((EditText)mView02.findViewById(R.id.et_ybrgx)).getText().toString();
                String csny = ((TextView)mView02.findViewById(R.id.tv_csny)).getText().toString();
                String stzk = ((EditText)mView02.findViewById(R.id.et_stzk)).getText().toString();
                String dwzw = ((EditText)mView02.findViewById(R.id.et_dwzw)).getText().toString();

                // Removes the placeholder prompt so an untouched date field is stored as an empty
                // string rather than as the prompt text.
                csny = csny.replace("请选择释放日期","");
                DisabledDetailInfo disabledDetailInfo = new DisabledDetailInfo();
                disabledDetailInfo.setXm(xm);
                disabledDetailInfo.setYbrgx(ybrgx);
                disabledDetailInfo.setCsny(csny);
                disabledDetailInfo.setStzk(stzk);
                disabledDetailInfo.setDwzw(dwzw);
                mDisabledDetailInfoList.add(disabledDetailInfo);
                mCustomDialog02.dismiss();
            }
        });
    }

    private void initView() {
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
        // Nickname and community come from the values SPUtil stores, not from the intent or the
        // record being viewed.
        wgy = SPUtil.getString("nickname");
        sqmc = SPUtil.getString("community");
        rq = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        mTvWgy.setText(wgy);
        mTvSqmc.setText(sqmc);
        mTvDate.setText(rq);
        Calendar mCalendarStartTime = Calendar.getInstance();
        Calendar startTime = Calendar.getInstance();
        startTime.set(1900, 0, 1);
        Calendar endTime = Calendar.getInstance();
        endTime.set(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH), endTime.get(Calendar.DAY_OF_MONTH));
        // Only positions 3 and 4 of the type array are true, so the picker shows just hour and
        // minute columns; the range runs from the start of 1900 to today and the initial value is
        // now.
        mTpvStartTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvStartTime.setText(mDateFormat.format(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(mCalendarStartTime)
                .setRangDate(startTime, endTime)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null).build();
        // Configured like the start picker and seeded from the same Calendar, so both open on the
        // time this screen was created.
        mTpvEndTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mTvEndTime.setText(mDateFormat.format(date));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(mCalendarStartTime)
                .setRangDate(startTime, endTime)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null).build();
    }

    @OnClick({R.id.iv_back, R.id.ll_start_time, R.id.ll_end_time, R.id.iv_save,R.id.iv_list})
    void onClick(View v) {
        // The keyboard is closed before any clicked action, so a picker or snackbar is not hidden
        // behind it.
        UiHelper.hideInputMethod(mRoot);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_start_time:
                mTpvStartTime.show();
                break;
            case R.id.ll_end_time:
                mTpvEndTime.show();
                break;
            case R.id.iv_save:
                save();
                break;
            case R.id.iv_list:
                // Opens the record list for module "03" and passes on the roleId received by this
                // screen.
                Intent i = new Intent(this, FormListActivity.class);
                i.putExtra("title", "巡查日志");
                i.putExtra("modCode", "03");
                i.putExtra("roleId", roleId);
                startActivity(i);
                break;
        }
    }

    private void initData() {
        // Both extras may be absent; no disabledInfo means a blank form for a new record.
        roleId = getIntent().getStringExtra("roleId");
        mDisabledInfo = (DisabledInfo) getIntent().getSerializableExtra("disabledInfo");
        if (mDisabledInfo != null) {
            if (!TextUtils.isEmpty(mDisabledInfo.getXcks_time())) {
                mTvStartTime.setText(mDisabledInfo.getXcks_time());
            }
            if (!TextUtils.isEmpty(mDisabledInfo.getXcjs_time())) {
                mTvEndTime.setText(mDisabledInfo.getXcjs_time());
            }
            mDisabledInfo.setId(mDisabledInfo.getId());
            mEtZfrhl.setText(mDisabledInfo.getZfrh());
            mEtLjfl.setText(mDisabledInfo.getLjfl());
            mEtShzal.setText(mDisabledInfo.getShza());
            mEtPc.setText(mDisabledInfo.getPc());
            mEtTbsx.setText(mDisabledInfo.getTbsx());
            // A record being viewed hides the list button; the else branch shows it for new
            // entries.
            mivList.setVisibility(View.GONE);
            // Role "1" keeps save usable and visible, roles "2" and "3" hide it, and any other
            // value leaves save as the layout defines it.
            if (roleId.equals("1")) {
                mIvSave.setEnabled(true);
                mIvSave.setClickable(true);
                mIvSave.setVisibility(View.VISIBLE);
            } else if (roleId.equals("2") || roleId.equals("3")) {
                mIvSave.setEnabled(false);
                mIvSave.setClickable(false);
                mIvSave.setVisibility(View.GONE);
            }
        } else {
            mivList.setVisibility(View.VISIBLE);
            mIvSave.setEnabled(true);
            mIvSave.setClickable(true);
            mIvSave.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Each time label holds a placeholder prompt until a time is picked; stripping it yields
        // an empty string, which the checks below reject.
        String xc_start_time = mTvStartTime.getText().toString().replace("请选择巡查起始时间", "");
        String xc_end_time = mTvEndTime.getText().toString().replace("请选择巡查结束时间", "");
        String zfrh = mEtZfrhl.getText().toString();
        String ljfl = mEtLjfl.getText().toString();
        String shza = mEtShzal.getText().toString();
        String pc = mEtPc.getText().toString();
        String tbsx = mEtTbsx.getText().toString();
        if (TextUtils.isEmpty(xc_start_time)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择巡查起始时间");
            return;
        }
        if (TextUtils.isEmpty(xc_end_time)) {
            SnackBarUtils.showSnackBar(mRoot, "请选择巡查结束时间");
            return;
        }

        // A new record is created with an empty id, while an existing one keeps the id it arrived
        // with.
        if (mDisabledInfo == null) {
            mDisabledInfo = new DisabledInfo();
            mDisabledInfo.setId("");
        }
        // Community, inspector and date are sent as empty strings, not as the values shown on
        // screen.
        mDisabledInfo.setSqmc("");
        mDisabledInfo.setWgy("");
        mDisabledInfo.setXcDate("");
        mDisabledInfo.setXcksTime(xc_start_time);
        mDisabledInfo.setXcjsTime(xc_end_time);
        mDisabledInfo.setZfrh(zfrh);
        mDisabledInfo.setLjfl(ljfl);
        mDisabledInfo.setShza(shza);
        mDisabledInfo.setPc(pc);
        mDisabledInfo.setTbsx(tbsx);
        // The progress dialog opened here is closed in both branches of the response handler.
        showDialog("正在保存");
        Map<String, String> params = new HashMap<>();
        params.put("userId", SPUtil.getString("userId"));
        params.put("jsonData", new Gson().toJson(mDisabledInfo));
        HttpUtil.post(FormOfGridActivity.this, ServerAddress.SAVE_WGXC, params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                if (response.isFlag()){
                    // Save is disabled after success so it cannot be pressed again during the 2000
                    // ms before finish.
                    mIvSave.setClickable(false);
                    mIvSave.setEnabled(false);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot,"保存成功");
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }else {
                    // On a failure flag, save is re-enabled so the user can retry, and the
                    // server's message is shown.
                    mIvSave.setClickable(true);
                    mIvSave.setEnabled(true);
                    hideDialog();
                    SnackBarUtils.showSnackBar(mRoot,response.getMsg());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Re-enables save each time the screen resumes; for roles 2 and 3 it stays hidden because
        // its visibility is GONE.
        super.onResume();
        mIvSave.setClickable(true);
        mIvSave.setEnabled(true);
    }
}
