/*
 * Shows one resume in full, loaded by resumeId through ResumeInfoListViewModel: base info, job
 * intentions, work, education and training experience, and the self-evaluation. One of three
 * toStart overloads launches it with extras, and initView reads those extras, picks the layout
 * mode from isDetail and attaches an empty adapter to each of the four lists. initData registers
 * the LiveData observers once, and onResume issues the five requests, so the content reloads every
 * time the screen returns to the foreground. Each observer fills its views or adapter, or shows a
 * toast when it receives null. In detail mode the edit links are hidden and contact details are
 * masked; otherwise the bottom bar is hidden and the switch row is shown.
 */
package com.garrenex.job.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.job.R;
import com.garrenex.job.R2;
import com.garrenex.job.adapter.AdapterItem;
import com.garrenex.job.adapter.CommAdapter;
import com.garrenex.job.adapter.EducationExpItem;
import com.garrenex.job.adapter.JobItentItem;
import com.garrenex.job.adapter.TrainExpItem;
import com.garrenex.job.adapter.WorkExpItem;
import com.garrenex.zhxl.entity.ResumeBaseInfoBean;
import com.garrenex.zhxl.entity.ResumeEducationListBean;
import com.garrenex.zhxl.entity.ResumeIntentionListBean;
import com.garrenex.zhxl.entity.ResumeTrainListBean;
import com.garrenex.zhxl.entity.ResumeWorkListBean;
import com.garrenex.job.model.ResumeInfoListViewModel;
import com.garrenex.job.utils.FormatTextUtils;
import com.garrenex.zhxl.activity.HrModelBaseActivity;
import com.squareup.picasso.Picasso;

/**
 * @Description: 个人简历详情
 */
public class PersonageResumeActivity extends HrModelBaseActivity<ResumeInfoListViewModel> {

    @BindView(R2.id.photoImg)
    ImageView photoImg;
    @BindView(R2.id.nameTv)
    TextView nameTv;
    @BindView(R2.id.basicInfoTv)
    TextView basicInfoTv;
    @BindView(R2.id.basicInfoTv3)
    TextView basicInfoTv3;
    @BindView(R2.id.wordTimeValTv)
    TextView wordTimeValTv;
    @BindView(R2.id.educationValTv)
    TextView educationValTv;
    @BindView(R2.id.phoneValTv)
    TextView phoneValTv;
    @BindView(R2.id.emailValTv)
    TextView emailValTv;
    @BindView(R2.id.evaluateTv)
    TextView evaluateTv;
    @BindView(R2.id.baseEditTv)
    TextView baseEditTv;
    @BindView(R2.id.invitedTv)
    TextView invitedTv;
    @BindView(R2.id.collectTv)
    TextView collectTv;
    @BindView(R2.id.applyIntentRcv)
    RecyclerView applyIntentRcv;
    @BindView(R2.id.appIntEditTv)
    TextView appIntEditTv;
    @BindView(R2.id.workExpRcv)
    RecyclerView workExpRcv;
    @BindView(R2.id.workExpEditTv)
    TextView workExpEditTv;
    @BindView(R2.id.educationExpRcv)
    RecyclerView educationExpRcv;
    @BindView(R2.id.eduExpEditTv)
    TextView eduExpEditTv;
    @BindView(R2.id.trainExpRcv)
    RecyclerView trainExpRcv;
    @BindView(R2.id.trainExpEditTv)
    TextView trainExpEditTv;
    @BindView(R2.id.selfEvalEditTv)
    TextView selfEvalEditTv;
    @BindView(R2.id.noFitTv)
    TextView noFitTv;
    @BindView(R2.id.bottomLl)
    LinearLayout bottomLl;
    @BindView(R2.id.resumeSwitch)
    Switch resumeSwitch;
    @BindView(R2.id.switchLl)
    LinearLayout switchLl;
    @BindView(R2.id.switch_line)
    View switchLine;

    /**
     * recordId and type are set only by the third toStart overload. With the other overloads,
     * recordId is null and type defaults to 0.
     */
    private String recordId;
    private String resumeId;
    private String curStatus;
    /**
     * Chooses the layout mode in initView and whether phone and email are masked in the base-info
     * observer. It is false when the extra is absent.
     */
    private boolean isDetail;
    private int type;

    /**
     * Holds the last non-null base info delivered by the view model; each new delivery replaces
     * it.
     */
    private ResumeBaseInfoBean.RESUMEBean mResumeBean;

    /**
     * Each of the four adapters is created with null data in initView and is filled later through
     * setData by its matching observer in subscribe.
     */
    private CommAdapter<ResumeIntentionListBean.ResumeintentionListBean> intentAdapter;
    private CommAdapter<ResumeWorkListBean.ResumeworkListBean> workExpAdapter;
    private CommAdapter<ResumeEducationListBean.ResumeeducationListBean> educationAdapter;
    private CommAdapter<ResumeTrainListBean.ResumetrainingListBean> trainAdapter;

    /**
     * Holds "Y" or "N" from the switch listener, or the raw BAK value copied by the base-info
     * observer, which can be null or another string. onBackPressed reads it for its log.
     */
    private String isSwitch;
    private String deliverId;
    private String enterpriseId;
    private String userId;

    /**
     * Launches the screen with only the mode flag, resume id and user id. The deliverId, status,
     * type and recordId extras are left absent, so their reads fall back to null or 0.
     */
    public static void toStart(Context context, boolean isDetail, String resumeId, String userId) {
        Intent intent = new Intent(context, PersonageResumeActivity.class);
        intent.putExtra("isDetail", isDetail);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Same launch, plus a delivery id and a status string as extras.
     */
    public static void toStart(Context context, boolean isDetail, String resumeId, String deliverId, String status, String userId) {
        Intent intent = new Intent(context, PersonageResumeActivity.class);
        intent.putExtra("isDetail", isDetail);
        intent.putExtra("resumeId", resumeId);
        intent.putExtra("deliverId", deliverId);
        intent.putExtra("status", status);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Same launch, plus an int type and a record id, which initView reads into type and recordId.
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
        // Binding has to come first, because the visibility calls and listener setup below use the
        // bound views.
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
        // Detail mode hides all six edit links. Editable mode instead hides the bottom action bar
        // and shows the switch row with its divider. The base-info observer later checks the
        // switch row's visibility to decide whether to sync the switch from BAK.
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
        // The listener only records the state in isSwitch; nothing in this class sends that value
        // to the view model.
        resumeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isSwitch = "Y";
            } else {
                isSwitch = "N";
            }
        });
        // Each list gets its own vertical LinearLayoutManager, because a single LayoutManager
        // instance cannot be attached to more than one RecyclerView.
        applyIntentRcv.setLayoutManager(new LinearLayoutManager(this));
        workExpRcv.setLayoutManager(new LinearLayoutManager(this));
        educationExpRcv.setLayoutManager(new LinearLayoutManager(this));
        trainExpRcv.setLayoutManager(new LinearLayoutManager(this));

        // Each adapter starts with null data and creates a new item object per row in
        // createAdapterItem, ignoring viewType. Rows appear only after the observer calls setData.
        intentAdapter = new CommAdapter<ResumeIntentionListBean.ResumeintentionListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object viewType) {
                return new JobItentItem();
            }
        };
        applyIntentRcv.setAdapter(intentAdapter);

        workExpAdapter = new CommAdapter<ResumeWorkListBean.ResumeworkListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object viewType) {
                return new WorkExpItem();
            }
        };
        workExpRcv.setAdapter(workExpAdapter);

        educationAdapter = new CommAdapter<ResumeEducationListBean.ResumeeducationListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object viewType) {
                return new EducationExpItem();
            }
        };
        educationExpRcv.setAdapter(educationAdapter);

        trainAdapter = new CommAdapter<ResumeTrainListBean.ResumetrainingListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object viewType) {
                return new TrainExpItem();
            }
        };
        trainExpRcv.setAdapter(trainAdapter);
    }

    @Override
    protected void initData() {
        // Observers are registered here, bound to this activity's lifecycle. The requests that
        // feed them are sent from onResume, so results delivered from the first onResume onward
        // reach the views.
        subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All five requests go out on every onResume, including the first one after creation and
        // each return from another screen. Each response is delivered through its own LiveData,
        // independently of the others.
        mViewModel.getResumeBasicInfo(resumeId);
        mViewModel.getJobIntentList(resumeId);
        mViewModel.getWorkExpList(resumeId);
        mViewModel.getEducationList(resumeId);
        mViewModel.getTrainList(resumeId);
    }

    private void subscribe() {
        // A null value counts as a failed load and only shows a toast. mResumeBean and the views
        // keep whatever the last successful delivery set.
        mViewModel.getResumeBeanLiveData().observe(this, resumeBean -> {
            if (resumeBean != null) {
                mResumeBean = resumeBean;
                // An empty or null HEAD_ICON loads the default round drawable directly. Otherwise
                // the URL is loaded, with that drawable shown as a placeholder until the image
                // arrives.
                if (TextUtils.isEmpty(resumeBean.getHEAD_ICON())) {
                    Picasso.with(this).load(R.drawable.aio_image_default_round)
                            .placeholder(R.drawable.aio_image_default_round).into(photoImg);
                } else {
                    Picasso.with(this).load(resumeBean.getHEAD_ICON())
                            .placeholder(R.drawable.aio_image_default_round).into(photoImg);
                }
                nameTv.setText(resumeBean.getREAL_NAME());
                // formatText first fills basicInfoTv from sex, household registration and
                // political status, with empty values passed as "". The block below then sets
                // basicInfoTv to SEX alone, or hides it when SEX is empty. So with SEX "男", the
                // row ends up showing just "男", and political status is shown separately in
                // basicInfoTv3.
                FormatTextUtils.formatText(basicInfoTv, TextUtils.isEmpty(mResumeBean.getSEX()) ? "" : mResumeBean.getSEX(),
                        TextUtils.isEmpty(mResumeBean.getHKGJ_NAME()) ? "" : mResumeBean.getHKGJ_NAME(),
                        TextUtils.isEmpty(mResumeBean.getZZMM_NAME()) ? "" : mResumeBean.getZZMM_NAME());
                if (TextUtils.isEmpty(mResumeBean.getSEX())) {
                    basicInfoTv.setVisibility(View.GONE);
                } else {
                    basicInfoTv.setVisibility(View.VISIBLE);
                    basicInfoTv.setText("" + mResumeBean.getSEX());
                }
                if (TextUtils.isEmpty(mResumeBean.getZZMM_NAME())) {
                    basicInfoTv3.setVisibility(View.GONE);
                } else {
                    basicInfoTv3.setVisibility(View.VISIBLE);
                    basicInfoTv3.setText("" + mResumeBean.getZZMM_NAME());
                }
                // GZJY_NAME goes to the work-time field as delivered. The education field is
                // always cleared to "".
                wordTimeValTv.setText(mResumeBean.getGZJY_NAME());
                educationValTv.setText("");
                evaluateTv.setText(resumeBean.getGRPJ());
                // In detail mode, phone and email show a fixed asterisk string whatever their
                // actual values.
                if (isDetail) {
                    phoneValTv.setText("***********");
                    emailValTv.setText("***********");
                } else {
                    phoneValTv.setText(resumeBean.getPHONE());
                    emailValTv.setText(resumeBean.getEMAIL());
                }
                // isSwitch takes BAK as delivered. A setChecked call below can then overwrite it
                // through the listener, but only when the checked state actually changes.
                isSwitch = mResumeBean.getBAK();
                // The switch row is visible only outside detail mode. setChecked fires the
                // listener on a change, which sets isSwitch to match the checked state.
                if (switchLl.getVisibility() == View.VISIBLE) {
                    // Any BAK other than "Y", including null, means unchecked.
                    resumeSwitch.setChecked("Y".equals(mResumeBean.getBAK()));
                }
            } else {
                Toast.makeText(this, "基本信息获取失败", Toast.LENGTH_SHORT).show();
            }

        });
        // Each list observer replaces the whole adapter data with the delivered list, so an empty
        // list clears the rows. A null list shows a toast and keeps the previous rows.
        mViewModel.getJobIntentListLiveData().observe(this, intentBeans -> {
            if (intentBeans != null) {
                intentAdapter.setData(intentBeans);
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
        mViewModel.getTrainListLiveData().observe(this, trainBeans -> {
            if (trainBeans != null) {
                trainAdapter.setData(trainBeans);
            } else {
                Toast.makeText(this, "培训经历列表获取失败", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * All listed views route their clicks here, but only backLl triggers an action, which closes
     * the screen.
     */
    @OnClick({R2.id.backLl, R2.id.invitedTv, R2.id.collectTv,
            R2.id.baseEditTv, R2.id.appIntEditTv, R2.id.workExpEditTv,
            R2.id.eduExpEditTv, R2.id.trainExpEditTv, R2.id.noFitTv, R2.id.selfEvalEditTv})
    public void onClick(View view) {
        if (view.getId() == R.id.backLl) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logs the switch value after the default back handling has run.
        Log.e("mating", " onBackPressed : isSwitch  = " + isSwitch);
    }

    @Override
    protected Class<ResumeInfoListViewModel> getViewModelClazz() {
        // Names the ViewModel class the base activity uses for mViewModel, which onResume and
        // subscribe call.
        return ResumeInfoListViewModel.class;
    }

    @Override
    public String setTitle() {
        return "简历详情";
    }
}
