/*
 * Shows one resume: photo, name, a basic-info line, work time, contact details and
 * self-evaluation, plus four lists (job intentions, work, education, training), each in a
 * RecyclerView driven by a CommAdapter. Callers open it through the toStart overloads, which pack
 * intent extras that initView reads back. initView binds views, sets the mode from isDetail and
 * creates the four adapters. subscribe, called from initData, registers LiveData observers that
 * push ViewModel results into views and adapters. onResume asks the ViewModel for all five
 * datasets by resumeId, so the observers assume the adapters already exist.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CommAdapter;
import com.garrenex.zhxl.constants.EducationExpItem;
import com.garrenex.zhxl.constants.JobItentItem;
import com.garrenex.zhxl.constants.ResumeInfoListViewModel;
import com.garrenex.job.adapter.TrainExpItem;
import com.garrenex.job.adapter.WorkExpItem;
import com.garrenex.zhxl.entity.ResumeBaseInfoBean;
import com.garrenex.zhxl.entity.ResumeEducationListBean;
import com.garrenex.zhxl.entity.ResumeIntentionListBean;
import com.garrenex.zhxl.entity.ResumeTrainListBean;
import com.garrenex.zhxl.entity.ResumeWorkListBean;
import com.garrenex.zhxl.utils.FormatTextUtils;

/**
 * @Description : 个人简历的详情
 */
public class PersonageResumeActivity extends HrModelBaseActivity<ResumeInfoListViewModel> {
    /**
     * ButterKnife fills these view fields in the binding constructor; a field is null until bind
     * runs and after unbind.
     */
    @BindView(R.id.photoImg)
    ImageView photoImg;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.basicInfoTv)
    TextView basicInfoTv;
    @BindView(R.id.wordTimeValTv)
    TextView wordTimeValTv;
    @BindView(R.id.educationValTv)
    TextView educationValTv;
    @BindView(R.id.phoneValTv)
    TextView phoneValTv;
    @BindView(R.id.emailValTv)
    TextView emailValTv;
    @BindView(R.id.evaluateTv)
    TextView evaluateTv;
    @BindView(R.id.applyIntentRcv)
    RecyclerView applyIntentRcv;
    @BindView(R.id.workExpRcv)
    RecyclerView workExpRcv;
    @BindView(R.id.educationExpRcv)
    RecyclerView educationExpRcv;
    @BindView(R.id.trainExpRcv)
    RecyclerView trainExpRcv;

    @BindView(R.id.invitedTv)
    TextView invitedTv;
    @BindView(R.id.noFitTv)
    TextView noFitTv;
    @BindView(R.id.collectTv)
    TextView collectTv;

    @BindView(R.id.baseInfoEditTv)
    TextView baseEditTv;
    @BindView(R.id.appIntEditTv)
    TextView appIntEditTv;
    @BindView(R.id.workExpEditTv)
    TextView workExpEditTv;
    @BindView(R.id.eduExpEditTv)
    TextView eduExpEditTv;
    @BindView(R.id.trainExpEditTv)
    TextView trainExpEditTv;
    @BindView(R.id.selfEvalEditTv)
    TextView selfEvalEditTv;

    @BindView(R.id.bottomLl)
    LinearLayout bottomLl;
    @BindView(R.id.switchLl)
    LinearLayout switchLl;
    @BindView(R.id.resumeSwitch)
    Switch resumeSwitch;
    @BindView(R.id.switchLine)
    View switchLine;


    /**
     * True gives a read-only view: edit links hidden, phone and email masked. False shows the
     * switch row and hides the bottom bar; a missing extra reads as false.
     */
    private boolean isDetail;
    private String resumeId;
    private CommAdapter<ResumeIntentionListBean.ResumeintentionListBean> intentAdapter;
    private CommAdapter<ResumeWorkListBean.ResumeworkListBean> workExpAdapter;
    private CommAdapter<ResumeEducationListBean.ResumeeducationListBean> educationAdapter;
    private CommAdapter<ResumeTrainListBean.ResumetrainingListBean> trainAdapter;
    private String curStatus;
    private String deliverId;
    private String enterpriseId;
    /**
     * Reads as 0 when the launching overload did not put a "type" extra.
     */
    private int type;
    private String recordId;
    /**
     * Holds "Y" or "N" from the switch, or the raw BAK value from the last base-info result; it is
     * only read by the log in onBackPressed.
     */
    private String isSwitch;
    private String userId;

    /**
     * Last non-null base-info result; replaced on every delivery.
     */
    private ResumeBaseInfoBean.RESUMEBean mResumeBean;

    /**
     * Minimal launch: the extras this overload omits read back in initView as null (strings) or 0
     * (type).
     */
    public static void toStart(Context context, boolean isDetail, String resumeId, String userId) {
        Intent intent = new Intent(context, PersonageResumeActivity.class);
        intent.putExtra("isDetail", isDetail);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Also puts deliverId and the current status under the key "status".
     */
    public static void toStart(Context context, boolean isDetail, String resumeId, String deliverId, String curStatus, String userId) {
        Intent intent = new Intent(context, PersonageResumeActivity.class);
        intent.putExtra("isDetail", isDetail);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("deliverId", deliverId);
        intent.putExtra("status", curStatus);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    /**
     * Carries type and recordId, which initView reads into fields.
     */
    public static void toStart(Context context, boolean isDetail, String resumeId, int type, String recordId, String userId) {
        Intent intent = new Intent(context, PersonageResumeActivity.class);
        intent.putExtra("isDetail", isDetail);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("type", type);
        intent.putExtra("recordId", recordId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_personage_resume;
    }

    @Override
    public void initView() {
        // Must run before anything below, since every bound field is null until then.
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        Log.e("mating", " 简历详情 -》 简历归属的userId = " + userId);
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        Log.e("mating", " 简历详情 -》 简历id isDetail = " + isDetail);
        resumeId = getIntent().getStringExtra("resumeId");
        Log.e("mating", " 简历详情 -》 简历id  = " + resumeId);
        type = getIntent().getIntExtra("type", 0);
        recordId = getIntent().getStringExtra("recordId");
        Log.e("mating", " 简历详情 -》记录ID ： " + recordId);

        // Mode split: detail hides all six edit links; otherwise the bottom action bar goes and
        // the switch row and its divider appear.
        if (isDetail) {
            baseEditTv.setVisibility(View.GONE);
            appIntEditTv.setVisibility(View.GONE);
            workExpEditTv.setVisibility(View.GONE);
            eduExpEditTv.setVisibility(View.GONE);
            trainExpEditTv.setVisibility(View.GONE);
            selfEvalEditTv.setVisibility(View.GONE);
        } else {
            bottomLl.setVisibility(View.GONE);
            switchLl.setVisibility(View.VISIBLE);
            switchLine.setVisibility(View.VISIBLE);
        }
        // Switch.setChecked fires this listener when the state changes, so the setChecked in
        // subscribe can turn a raw BAK value into "Y" or "N".
        resumeSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                isSwitch = "Y";
            } else {
                isSwitch = "N";
            }
        });
        // Each RecyclerView needs its own layout manager or it lays out no rows.
        applyIntentRcv.setLayoutManager(new LinearLayoutManager(this));
        workExpRcv.setLayoutManager(new LinearLayoutManager(this));
        educationExpRcv.setLayoutManager(new LinearLayoutManager(this));
        trainExpRcv.setLayoutManager(new LinearLayoutManager(this));
        // Adapters start with null data and are filled by setData from the observers;
        // createAdapterItem ignores itemType, so each list has one row type.
        intentAdapter = new CommAdapter<ResumeIntentionListBean.ResumeintentionListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new JobItentItem();
            }
        };
        applyIntentRcv.setAdapter(intentAdapter);


        workExpAdapter = new CommAdapter<ResumeWorkListBean.ResumeworkListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new WorkExpItem();
            }
        };
        workExpRcv.setAdapter(workExpAdapter);

        educationAdapter = new CommAdapter<ResumeEducationListBean.ResumeeducationListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new EducationExpItem();
            }
        };
        educationExpRcv.setAdapter(educationAdapter);
        trainAdapter = new CommAdapter<ResumeTrainListBean.ResumetrainingListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object itemType) {
                return new TrainExpItem();
            }
        };
        trainExpRcv.setAdapter(trainAdapter);
    }

    @Override
    protected void initData() {
        String deliverId = this.deliverId;
        // Observers are registered once here; the fetches that feed them start in onResume.
        subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads all five datasets with
        // the same resumeId.
        mViewModel.getResumeBasicInfo(resumeId);
        mViewModel.getJobIntentList(resumeId);
        mViewModel.getWorkExpList(resumeId);
        mViewModel.getEducationList(resumeId);
        mViewModel.getTrainList(resumeId);
    }

    /**
     * 订阅请求返回
     */
    private void subscribe() {
        // Observing with this activity as lifecycle owner delivers only while it is active, and
        // LiveData removes the observer on destroy.
        mViewModel.getResumeBeanLiveData().observe(this, resumeBean -> {
            if (resumeBean != null) {
                mResumeBean = resumeBean;
                // The launcher icon shows until the head image loads, and stays if it fails.
                Glide.with(PersonageResumeActivity.this)
                        .load(resumeBean.getHEAD_ICON())
                        .placeholder(R.mipmap.ic_launcher)
                        .into(photoImg);
                nameTv.setText(resumeBean.getREAL_NAME());
                // TextUtils.isEmpty is true for null too, so each missing part becomes "" rather
                // than the text "null".
                FormatTextUtils.formatText(basicInfoTv,
                        TextUtils.isEmpty(mResumeBean.getSEX()) ? "" : mResumeBean.getSEX()
                        , TextUtils.isEmpty(mResumeBean.getHKGJ_NAME()) ? "" : mResumeBean.getHKGJ_NAME(),
                        TextUtils.isEmpty(mResumeBean.getZZMM_NAME()) ? "" : mResumeBean.getZZMM_NAME());
                wordTimeValTv.setText(mResumeBean.getGZJY_NAME());
                educationValTv.setText("");
                evaluateTv.setText(resumeBean.getGRPJ());
                // In detail mode the real phone and email are never put into the views.
                if (isDetail) {
                    phoneValTv.setText("***********");
                    emailValTv.setText("***********");
                } else {
                    phoneValTv.setText(resumeBean.getPHONE());
                    emailValTv.setText(resumeBean.getEMAIL());
                }
                // Overwritten on every base-info delivery, replacing any value the user set with
                // the switch.
                isSwitch = mResumeBean.getBAK();
                // The switch is only set while its row is visible, which happens only in the
                // owner's view. A BAK other than "Y" unchecks the switch.
                if (switchLl.getVisibility() == View.VISIBLE) {
                    // Only "Y" checks the switch; null, "N" or any other value leaves it
                    // unchecked.
                    resumeSwitch.setChecked("Y".equals(mResumeBean.getBAK()));
                }
            } else {
                // A null value is treated as a failed load and only shows a toast; the views keep
                // their previous content.
                Toast.makeText(this, "基本信息获取失败", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getJobIntentListLiveData().observe(this, jobIntentList -> {
            if (jobIntentList != null) {
                // setData replaces the list's content with each delivery.
                intentAdapter.setData(jobIntentList);
            } else {
                Toast.makeText(this, "求职意向列表获取失败", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getWorkExpListLiveData().observe(this, workExpBeans -> {
            if (workExpBeans != null) {
                workExpAdapter.setData(workExpBeans);
            } else {
                Toast.makeText(this, "工作经历列表获取失败", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getEducationListLiveData().observe(this, educationBeans -> {
            if (educationBeans != null) {
                educationAdapter.setData(educationBeans);
            } else {
                Toast.makeText(this, "教育经历列表获取失败", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel.getTrainListLiveData().observe(this, trainExpBeans -> {
            if (trainExpBeans != null) {
                trainAdapter.setData(trainExpBeans);
            } else {
                Toast.makeText(this, "培训经历列表获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Ten ids are routed here by the binding class, but only backLl has a case; the others reach
     * default and do nothing.
     */
    @OnClick({R.id.backLl, R.id.invitedTv, R.id.baseInfoEditTv, R.id.appIntEditTv, R.id.workExpEditTv,
            R.id.eduExpEditTv, R.id.trainExpEditTv, R.id.selfEvalEditTv, R.id.noFitTv, R.id.collectTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLl:
                finish();
                return;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the log line still runs afterwards.
        super.onBackPressed();
        Log.e("mating", " onBackPressed : " + "isSwitch  = " + isSwitch);
    }

    @Override
    public String setTitle() {
        // Title text supplied to the base activity.
        return "简历详情";
    }

    @Override
    protected Class<ResumeInfoListViewModel> getViewModelClazz() {
        // Tells the base activity which ViewModel class to use for mViewModel.
        return ResumeInfoListViewModel.class;
    }
}
