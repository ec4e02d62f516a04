/*
 * Shows one enterprise's profile screen. `toStart` puts an enterprise id and a title into the
 * Intent. `initView` reads them and builds a two-tab pager whose fragments both receive that id.
 * `initData` reads the `enterpriseId` field that `initView` sets, asks the view model to load the
 * enterprise, and fills the header from the LiveData result. The follow label's text and
 * `isFollowed` are set from each result, while the label itself is hidden.
 */
package com.garrenex.zhxl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.adapter.ViewPagerAdapter1;
import com.garrenex.zhxl.constants.CompanyInfoViewModel;
import com.garrenex.zhxl.entity.EnterpriseBean;
import com.garrenex.zhxl.fragment.CompanyInfoFragment;
import com.garrenex.zhxl.fragment.CompanyJobsFragment;
import com.garrenex.zhxl.utils.FormatTextUtils;
import com.garrenex.zhxl.widget.TabLayout;

/**
 * 企业信息页
 */

public class PerCompanyInfoActivity extends HrModelBaseActivity<CompanyInfoViewModel> {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.photoImg)
    ImageView photoImg;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyNatureTv)
    TextView companyNatureTv;
    @BindView(R.id.comScopeTv)
    TextView comScopeTv;
    @BindView(R.id.followTv)
    TextView followTv;

    private String enterpriseId;
    private EnterpriseBean enterpriseBean;

    private boolean isFollowed;

    /**
     * Static launcher. `initView` reads both extras back under the same keys, so the key strings
     * here and there must stay identical.
     */
    public static void toStart(Context context, String enterpriseId, String title) {
        Log.e("mating"," to start 企业信息 enterpriseId = "+enterpriseId+ " title =  "+ title);
        Intent intent = new Intent(context, PerCompanyInfoActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_company_info;
    }

    @Override
    public String setTitle() {
        return "企业名称";
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // This is null if the activity was started without the extra. The value is passed
        // unchanged to both fragments and to the view model request.
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        Log.e("mating"," 企业信息 ：enterpriseId =  "+enterpriseId);
        // Uses the title the caller passed to `toStart`.
        setTitle(getIntent().getStringExtra("title"));
        // The observer below still updates this label's text, but nothing in this class makes it
        // visible again.
        followTv.setVisibility(View.GONE);
        ViewPagerAdapter1 viewPagerAdapter = new ViewPagerAdapter1(getSupportFragmentManager());
        // One Bundle is shared as the arguments of both fragments, so the introduction and jobs
        // tabs always get the same `enterpriseId`.
        Bundle bundle = new Bundle();
        bundle.putString("enterpriseId",enterpriseId);
        CompanyInfoFragment infoFragment = new CompanyInfoFragment();
        infoFragment.setArguments(bundle);
        CompanyJobsFragment jobsFragment = new CompanyJobsFragment();
        jobsFragment.setArguments(bundle);
        // Tab order follows the order of the `addFragment` calls, so the introduction is tab 0 and
        // the open jobs are tab 1.
        viewPagerAdapter.addFragment(infoFragment, "企业介绍");
        viewPagerAdapter.addFragment(jobsFragment, "在招职位");
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setNeedSwitchAnimation(true);
        tabLayout.setIndicatorWidthWrapContent(true);//线条宽度包裹文字
    }

    @Override
    protected void initData() {
        // The request is issued first and the result arrives through the LiveData observed below.
        // That observer is bound to this activity's lifecycle, so it stops receiving after the
        // activity is destroyed.
        mViewModel.getEnterpriseById(enterpriseId);
        mViewModel.getEnterInfoBeanLiveData().observe(this, enterpriseInfoBean -> {
            // A null result shows a failure toast. A non-null result whose enterprise is null
            // changes nothing and shows no toast.
            if (enterpriseInfoBean!=null) {
               enterpriseBean=enterpriseInfoBean.getEnterprise();
                if (enterpriseBean!=null){
                    Glide.with(PerCompanyInfoActivity.this).load(enterpriseBean.getLOGO()).placeholder(R.mipmap.aio_image_default_round).into(photoImg);
                    companyNameTv.setText(enterpriseBean.getNAME());
                    // Null or empty nature and size names are turned into "" before they reach the
                    // formatter.
                    FormatTextUtils.formatText(companyNatureTv, TextUtils.isEmpty(enterpriseBean.getQYXZ_NAME()) ? "" : enterpriseBean.getQYXZ_NAME(),
                            TextUtils.isEmpty(enterpriseBean.getQYGM_NAME()) ? "" : enterpriseBean.getQYGM_NAME());
                    comScopeTv.setText(enterpriseBean.getJYFW());
                    // Only the exact string "Y" counts as followed; null, "y" or "N" all give the
                    // "关注企业" text and `isFollowed` false.
                    if ("Y".equals(enterpriseInfoBean.getIs_follow())){
                        isFollowed=true;
                        followTv.setText("已关注");
                    }else {
                        isFollowed=false;
                        followTv.setText("关注企业");
                    }

                }

            }else{
                Toast.makeText(PerCompanyInfoActivity.this,"企业信息获取失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({ })
    public void onClick(View view) {
        switch (view.getId()){


        }
    }

    /**
     * Supplies the view model type for the generic base class, matching the `CompanyInfoViewModel`
     * type parameter above.
     */
    @Override
    protected Class<CompanyInfoViewModel> getViewModelClazz() {
        return CompanyInfoViewModel.class;
    }
}
