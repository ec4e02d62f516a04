/*
 * Fetches and displays a person's detail record from ServerAddress.DETAILSEVEN. It follows the
 * same flow as the other detail screens: bind views, set the title from the intent's "name" extra,
 * then post "userId" and the intent's "id". On a true flag the callback fills name, sex, nation,
 * birthday, education, partisan, technical title, political arrangement, work duties, study area,
 * remark and phone. Otherwise it shows the server message. Tapping the back icon finishes the
 * activity.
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
import com.garrenex.zhxl.entity.response.UnitedFrontDetailSevenResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailSevenActivity extends BaseActivity {


    /**
     * Every view here is required. A missing id or wrong type in activity_details_seven makes
     * ButterKnife.bind throw during onCreate.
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
    @BindView(R.id.tv_xl)
    TextView mTvXl;
    @BindView(R.id.tv_dp)
    TextView mTvDp;
    @BindView(R.id.tv_js)
    TextView mTvJs;
    @BindView(R.id.tv_zzap)
    TextView mTvZzap;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.tv_lx)
    TextView mTvLx;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate so the layout exists, and before initView, which
        // dereferences these fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title text comes from the intent rather than the server reply, so it shows even when
        // the request fails.
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> par = new HashMap<>();
        par.put("userId", SPUtil.getString("userId"));
        // The "id" extra picks which record the server returns. If it is absent, a null value is
        // sent in the map.
        par.put("id", getIntent().getStringExtra("id"));

        // ResultCallback is typed to UnitedFrontDetailSevenResponse, which fixes the getters
        // available on getData() below.
        HttpUtil.post(this, ServerAddress.DETAILSEVEN, par, new ResultCallback<UnitedFrontDetailSevenResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailSevenResponse response) {
                // Runs first in the callback, so it happens whether or not the flag is set.
                hideDialog();
                // When the flag is set, each TextView is overwritten from getData(). The remark
                // goes into mTvOther and the technical title into mTvJs.
                if (response.isFlag()) {
                    mTvName.setText(response.getData().getName());
                    mTvXb.setText(response.getData().getSex());
                    mTvMz.setText(response.getData().getNation());
                    mTvCsny.setText(response.getData().getBirthday());

                    mTvXl.setText(response.getData().getEducation());

                    mTvDp.setText(response.getData().getPartisan());
                    mTvJs.setText(response.getData().getTechnicalTitle());
                    mTvZzap.setText(response.getData().getPoliticalArrangement());
                    mTvWork.setText(response.getData().getWorkDuties());

                    mTvLx.setText(response.getData().getAbroadStudyArea());

                    mTvOther.setText(response.getData().getRemark());
                    mTvPhone.setText(response.getData().getTel());

                } else {
                    // A false flag leaves the detail views as laid out and surfaces getMsg() in a
                    // snackbar on mRoot.
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // iv_back is the only id bound to this method, hence one case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_seven;
    }
}
