/*
 * Shows one job posting and then the company that posted it. toStart puts the job id into the
 * intent, and initView reads it back. Each onResume asks the view model for the job. The job
 * observer fills the job views and then asks for the company by the job's ENTERPRISE_ID, whose
 * result reaches the second observer. Data therefore arrives in a fixed chain: job first, company
 * second. Tapping the company row opens the company page with the id and name that are stored at
 * that moment.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CommAdapter;
import com.garrenex.zhxl.constants.JobDetailsViewModel;
import com.garrenex.zhxl.entity.EnterpriseBean;
import com.garrenex.zhxl.entity.EnterpriseInfoBean;
import com.garrenex.zhxl.entity.JobInfoBean;
import com.garrenex.zhxl.entity.LightSpotAdapterItem;
import com.garrenex.zhxl.utils.FormatTextUtils;

import java.util.List;

public class JobDetailsActivity extends HrModelBaseActivity<JobDetailsViewModel> {


    @BindView(R.id.setTitleTv)
    TextView setTitleTv;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.salaryTv)
    TextView salaryTv;
    @BindView(R.id.locateTv)
    TextView locateTv;
    @BindView(R.id.workExpTv)
    TextView workExpTv;
    @BindView(R.id.academicTv)
    TextView academicTv;
    @BindView(R.id.jobNatureTv)
    TextView jobNatureTv;
    @BindView(R.id.companyLogoImg)
    ImageView companyLogoImg;
    @BindView(R.id.comNameTv)
    TextView comNameTv;
    @BindView(R.id.comInfoTv)
    TextView comInfoTv;
    @BindView(R.id.comAddressTv)
    TextView comAddressTv;
    @BindView(R.id.jobDesTv)
    TextView jobDesTv;
    @BindView(R.id.collectTv)
    TextView collectTv;
    @BindView(R.id.lightSpotRcv)
    RecyclerView lightSpotRcv;
    @BindView(R.id.deliverTv)
    TextView deliverTv;
    @BindView(R.id.bottomLl)
    LinearLayout bottomLl;
    /**
     * Holds the most recent non-null job delivered by the job LiveData.
     */
    private JobInfoBean jobInfoBean;
    private List<String> lightSpots;
    private CommAdapter<String> lightSpotAdapter;
    /**
     * enterpriseId stays null until a job with a JOB section arrives; isFollow is copied from each
     * company response.
     */
    private String enterpriseId, isCollection, isFollow;
    private boolean isEdit;
    private String jobId;


    /**
     * The extra keys "jobId" and "isEdit" must match the keys read in initView.
     */
    public static void toStart(Context context, String jobId, boolean isEdit) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but it also puts an integer "type" extra.
     */
    public static void toStart(Context context, String jobId, boolean isEdit, int type) {
        Intent intent = new Intent(context, JobDetailsActivity.class);
        intent.putExtra("jobId", jobId);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_info_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        jobId = getIntent().getStringExtra("jobId");
        // A four-column grid, so six highlights are laid out as one row of four and a second row
        // of two.
        lightSpotRcv.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter starts with no data, and every item gets a LightSpotAdapterItem whatever
        // object it holds.
        lightSpotAdapter = new CommAdapter<String>(null) {
            @Override
            public AdapterItem createAdapterItem(Object o) {
                return new LightSpotAdapterItem();
            }
        };
        lightSpotRcv.setAdapter(lightSpotAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The job is fetched again on each resume, so the screen refreshes after the user returns
        // from another screen.
        mViewModel.getJobInfoById(jobId);
    }

    @Override
    public String setTitle() {
        return "职位详情";
    }

    @Override
    protected Class<JobDetailsViewModel> getViewModelClazz() {
        return JobDetailsViewModel.class;
    }

    @Override
    protected void initData() {
        // With the activity as lifecycle owner, the observers receive updates only while it is
        // active; a null value is treated as a failed request and shown as a toast.
        mViewModel.getJobInfoBeanLiveData().observe(this, jobInfoBean -> {
            if (jobInfoBean != null) {
                this.jobInfoBean = jobInfoBean;
                setUpJobData();
            } else {
                Toast.makeText(this, "职位信息获取失败", Toast.LENGTH_SHORT).show();
            }
        });
        mViewModel.getEnterpInfoBeanLiveData().observe(this, enterpriseInfoBean -> {
            if (enterpriseInfoBean != null) {
                Log.e("mating", " 职位详情，获取的企业id = "
                        + (enterpriseInfoBean.getEnterprise() != null ? enterpriseInfoBean.getEnterprise().getID() : null));
                setUpData(enterpriseInfoBean);
            } else {
                Toast.makeText(this, "企业信息获取失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setUpJobData() {
        // A null highlight array leaves the adapter's earlier list in place instead of clearing
        // it.
        lightSpots = jobInfoBean.getZwldArray();
        if (lightSpots != null) {
            lightSpotAdapter.setData(lightSpots);
        }
        // Without a JOB section, no view is updated and the company request below is never made.
        if (jobInfoBean.getJOB() != null) {
            JobInfoBean.JOBBean job = jobInfoBean.getJOB();
            positionTv.setText(job.getNAME());
            timeTv.setText(job.getCREATE_TIME());
            locateTv.setText(job.getGZDD());
            salaryTv.setText(job.getSALARY_NAME());
            workExpTv.setText(job.getGZJY_NAME());
            academicTv.setText(job.getXL_NAME());
            jobNatureTv.setText(job.getGZXZ_NAME());
            jobDesTv.setText(job.getDESCRIPTION());
            enterpriseId = job.getENTERPRISE_ID();
            Log.e("mating", " 职位详情 关联的企业id = " + enterpriseId);
            // Starts the second half of the chain; the result is delivered to the enterprise
            // observer set up in initData.
            mViewModel.getEnterpriseInfoById(enterpriseId);
        }
    }


    private void setUpData(EnterpriseInfoBean enterpriseInfoBean) {
        isFollow = enterpriseInfoBean.getIs_follow();
        if (enterpriseInfoBean.getEnterprise() != null) {
            EnterpriseBean enterpriseBean = enterpriseInfoBean.getEnterprise();
            Glide.with(this)
                    .load(enterpriseBean.getLOGO())
                    .placeholder(R.mipmap.aio_image_default_round)
                    .into(companyLogoImg);
            comNameTv.setText(enterpriseBean.getNAME());
            // TextUtils.isEmpty is true for both null and "", so each missing field is passed as
            // "".
            FormatTextUtils.formatText(comInfoTv
                    , TextUtils.isEmpty(enterpriseBean.getQYXZ_NAME()) ? "" : enterpriseBean.getQYXZ_NAME()
                    , TextUtils.isEmpty(enterpriseBean.getQYGM_NAME()) ? "" : enterpriseBean.getQYGM_NAME()
                    , TextUtils.isEmpty(enterpriseBean.getJYFW()) ? "" : enterpriseBean.getJYFW());
            // If the address is null, %s formats it as the text "null" after the prefix.
            comAddressTv.setText(String.format("工作地点：%s", enterpriseBean.getENTERPRISE_ADRESS()));


        }
    }


    @OnClick({R.id.companyInfoLl, R.id.backLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.companyInfoLl:
                // Before the responses arrive, this passes a null enterpriseId and whatever text
                // comNameTv holds at that point.
                PerCompanyInfoActivity.toStart(this, enterpriseId, comNameTv.getText().toString());
                break;
            case R.id.backLl:
                finish();
                break;
        }
    }

    private void updateCollectView(boolean isEdit) {
    }


}
