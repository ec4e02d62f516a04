/*
 * Shows one job posting in a list row and wires its two action buttons. bindViews must run first:
 * it takes the Context from the row view and has ButterKnife fill the @BindView fields. handleData
 * then copies the bean's texts into those fields and loads the company logo with Glide. The click
 * handlers set in setViews read the jobListBean field only when tapped, so they act on whichever
 * bean handleData stored last. One button opens JobDetailsActivity with the job's ID, and the
 * other launches another installed app found by a fixed package name.
 */
package com.garrenex.zhxl.constants;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.JobDetailsActivity;
import com.garrenex.zhxl.entity.RecruitPositionListBean;

public class PersonageJobItem implements AdapterItem<RecruitPositionListBean.JobListBean> {


    @BindView(R.id.locateTv)
    TextView locateTv;
    @BindView(R.id.workExpTv)
    TextView workExpTv;
    @BindView(R.id.salaryTv)
    TextView salaryTv;
    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.academicTv)
    TextView academicTv;
    @BindView(R.id.jobNatureTv)
    TextView jobNatureTv;
    @BindView(R.id.companyTv)
    TextView companyTv;
    private int curPosition;
    /**
     * Set by handleData and read by both click handlers at tap time, not when the handlers are
     * created.
     */
    private RecruitPositionListBean.JobListBean jobListBean;
    private Context context;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.comLogoImg)
    ImageView comLogoImg;
    @BindView(R.id.jobDetailTv)
    TextView jobDetailTv;
    @BindView(R.id.deliverTv)
    TextView deliverTv;

    public void bindViews(View root) {

        // Captured before binding so that Glide in handleData and the detail launch both have a
        // Context.
        context = root.getContext();
        ButterKnife.bind(this, root);
    }

    public void setViews() {
        jobDetailTv.setOnClickListener(v -> {
            JobDetailsActivity.toStart(context, jobListBean.getID(), false);
        });
        deliverTv.setOnClickListener(v -> {
            // The other app is launched only when checkPackInfo finds the package installed;
            // otherwise a short toast asks the user to install it.
            if (checkPackInfo("com.caldedex.android.pjhr")) {
                Intent intent = MyApplication.applicationContext.getPackageManager().getLaunchIntentForPackage("com.caldedex.android.pjhr");
                // The launch goes through the application Context rather than an Activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity Context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.applicationContext.startActivity(intent);
            } else {
                Toast.makeText(MyApplication.applicationContext, "尚未安装兴隆HR,请安装后再使用该功能", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void handleData(RecruitPositionListBean.JobListBean jobListBean, int position) {

        this.curPosition = position;
        this.jobListBean = jobListBean;
        positionTv.setText(jobListBean.getNAME());
        timeTv.setText(jobListBean.getCREATE_TIME());
        companyTv.setText(jobListBean.getENTERPRISE_NAME());
        // The placeholder image shows while the logo loads.
        Glide.with(context).load(jobListBean.getENTERPRISE_LOGO()).placeholder(R.mipmap.aio_image_default_round).into(comLogoImg);
        locateTv.setText(jobListBean.getGZDD());
        salaryTv.setText(jobListBean.getSALARY_NAME());
        workExpTv.setText(jobListBean.getGZJY_NAME());
        academicTv.setText(jobListBean.getXL_NAME());
        jobNatureTv.setText(jobListBean.getGZXZ_NAME());
    }

    /**
     * 检查指定应用包是否安装
     */
    private boolean checkPackInfo(String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so
        // packageInfo stays null and the method returns false; flags 0 ask for no extra details.
        PackageInfo packageInfo = null;
        try {
            packageInfo = MyApplication.applicationContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public int getLayoutResId() {

        return R.layout.item_personage_job;
    }
}
