/*
 * Loads one person's detail record from ServerAddress.DETAILSIX and shows it in a scrolling
 * layout. After binding views, initView sets the title from the "name" extra and posts "userId"
 * with the intent's "id". A successful reply fills duties, education level, residence, native
 * place, return-home date, overseas identity, company and phone alongside the basic fields. A
 * failed reply shows the server message instead. The back icon finishes the screen.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.UnitedFrontDetailSixResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailSixActivity extends BaseActivity {


    /**
     * All of these are required by ButterKnife. Each id must be present in activity_details_six as
     * a compatible view type.
     */
    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_xb)
    TextView mTvXb;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_csny)
    TextView mTvCsny;
    @BindView(R.id.tv_zw)
    TextView mTvZw;
    @BindView(R.id.tv_whcd)
    TextView mTvWhcd;
    @BindView(R.id.tv_dz)
    TextView mTvDz;
    @BindView(R.id.tv_jg)
    TextView mTvJg;
    @BindView(R.id.tv_qjg)
    TextView mTvQjg;
    @BindView(R.id.tv_qsf)
    TextView mTvQsf;
    @BindView(R.id.tv_dw)
    TextView mTvDw;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, because view lookup needs the layout, and before initView,
        // which writes to the bound TextViews.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Set straight from the intent, independent of the network result.
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> par = new HashMap<>();
        par.put("userId", SPUtil.getString("userId"));
        // The intent's "id" selects the record. It is null in the map when the extra is absent.
        par.put("id", getIntent().getStringExtra("id"));

        // The response type fixes which getters getData() offers, for example getReturnHomeDate
        // and getOverseasIdentity.
        HttpUtil.post(this, ServerAddress.DETAILSIX, par, new ResultCallback<UnitedFrontDetailSixResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailSixResponse response) {
                // Comes before the branch, so both outcomes run it.
                hideDialog();
                // On success each field overwrites its TextView from getData(). mTvQjg receives
                // the return-home date and mTvQsf the overseas identity.
                if (response.isFlag()) {
                    mTvName.setText(response.getData().getName());
                    mTvXb.setText(response.getData().getSex());
                    mTvMz.setText(response.getData().getNation());
                    mTvCsny.setText(response.getData().getBirthday());

                    mTvZw.setText(response.getData().getDuties());
                    mTvWhcd.setText(response.getData().getDegreeEducation());
                    mTvDz.setText(response.getData().getResidence());
                    mTvJg.setText(response.getData().getNativePlace());
                    mTvQjg.setText(response.getData().getReturnHomeDate());
                    mTvQsf.setText(response.getData().getOverseasIdentity());
                    mTvDw.setText(response.getData().getCompany());
                    mTvPhone.setText(response.getData().getTel());

                } else {
                    // The server's message goes to a snackbar on mRoot, and the detail views keep
                    // their layout text.
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // Bound only to iv_back, so the single case handles every call.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_six;
    }
}
