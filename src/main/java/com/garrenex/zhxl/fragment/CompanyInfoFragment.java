/*
 * Shows one enterprise's profile and its qualification list. initView reads the enterprise id from
 * the fragment arguments and asks the view model for both data sets. initData observes the two
 * LiveData streams, copying profile fields into text views and handing the list to the recycler
 * adapter.
 */
package com.garrenex.zhxl.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.AdapterItem;
import com.garrenex.zhxl.constants.CommAdapter;
import com.garrenex.zhxl.constants.CompanyInfoViewModel;
import com.garrenex.zhxl.constants.QualificationAdapterItem;
import com.garrenex.zhxl.entity.EnterpriseBean;
import com.garrenex.zhxl.entity.EnterprisequaListBean;

public class CompanyInfoFragment extends HrModelBase1Fragment<CompanyInfoViewModel> {
    @BindView(R.id.recyclerView)
    RecyclerView qualificationRcv;
    private CommAdapter<EnterprisequaListBean> qualifiAdapter;
    @BindView(R.id.comIntroTv)
    TextView comIntroTv;
    @BindView(R.id.enterNameTv)
    TextView enterNameTv;
    @BindView(R.id.setUpTimeTv)
    TextView setUpTimeTv;
    @BindView(R.id.regAssetsTv)
    TextView regAssetsTv;
    @BindView(R.id.legalRepTv)
    TextView legalRepTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.comAddressTv)
    TextView comAddressTv;


    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // getArguments() must not be null, so the fragment has to be created with a bundle. A
        // missing enterpriseId only shows a toast and sends no request.
        String comID = getArguments().getString("enterpriseId");
        if (comID != null) {
            mViewModel.getEnterpriseById(comID);
            mViewModel.getComQuaListById(comID);
        } else {
            Toast.makeText(this.getActivity(), "企业信息出错", Toast.LENGTH_SHORT).show();
        }
        // Starts with no data and gets its list from the observer. Every row uses
        // QualificationAdapterItem, whatever its type.
        qualifiAdapter = new CommAdapter<EnterprisequaListBean>(null) {
            @Override
            public AdapterItem createAdapterItem(Object type) {
                return new QualificationAdapterItem();
            }
        };
        qualificationRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        qualificationRcv.setAdapter(qualifiAdapter);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observers are tied to this fragment's lifecycle, so updates stop when it is
        // destroyed.
        mViewModel.getEnterInfoBeanLiveData().observe(this, data -> {
            if (data != null) {
                EnterpriseBean enterprise = data.getEnterprise();
                // When data arrives but holds no enterprise, the fields keep their old text and no
                // toast appears.
                if(enterprise!=null){
                    comIntroTv.setText(enterprise.getGSJJ());
                    enterNameTv.setText(enterprise.getNAME());
                    setUpTimeTv.setText(enterprise.getBUILD_TIME());
                    regAssetsTv.setText(enterprise.getZCZB());
                    legalRepTv.setText(enterprise.getFRDB());
                    phoneTv.setText(enterprise.getTEL());
                    comAddressTv.setText(enterprise.getENTERPRISE_ADRESS());
                }
            } else {
                Toast.makeText(this.getActivity(), "企业信息获取失败", Toast.LENGTH_SHORT).show();
            }

        });

        mViewModel.getComQuaListLiveData().observe(this, data -> {
            if (data!=null){
                // A null list is ignored, so the last shown qualifications remain.
                qualifiAdapter.setData(data);
            }
        });
    }

    @Override
    protected Class<CompanyInfoViewModel> getViewModelClazz() {
        // Tells the base class which view model type to supply as mViewModel.
        return CompanyInfoViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compnay_info;
    }


}
