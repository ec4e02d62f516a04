/*
 * Shows one record fetched from ServerAddress.DETAILFIVE. The title is the intent's "name" extra,
 * and eleven text fields are filled from the response data. The request carries the stored
 * "userId" and the intent's "id" extra. onCreate binds views with ButterKnife before initView
 * runs, because the callback writes straight into those fields. A response whose flag is false
 * only shows its message in a snackbar on mRoot and leaves the fields as the layout defined them.
 * The back arrow finishes the activity.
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
import com.garrenex.zhxl.entity.response.UnitedFrontDetailFiveResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailFiveActivity extends BaseActivity {

    @BindView(R.id.root)
    CustomInsetsLinearLayout mRoot;
    @BindView(R.id.fsv)
    FixedScrollView mFsv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_csmc)
    TextView mTvCsmc;
    @BindView(R.id.tv_mz)
    TextView mTvMz;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_man)
    TextView mTvMan;
    @BindView(R.id.tv_wman)
    TextView mTvWman;
    @BindView(R.id.tv_yb)
    TextView mTvYb;
    @BindView(R.id.tv_mj)
    TextView mTvMj;
    @BindView(R.id.tv_dz)
    TextView mTvDz;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_other)
    TextView mTvOther;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_five;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this call every view field is null, so initView must not run earlier.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // getStringExtra returns null when the caller did not supply "name".
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> param = new HashMap<>();
        param.put("userId", SPUtil.getString("userId"));
        // A missing "id" extra is stored as a null map value, which HashMap allows.
        param.put("id", getIntent().getStringExtra("id"));
        HttpUtil.post(this, ServerAddress.DETAILFIVE, param, new ResultCallback<UnitedFrontDetailFiveResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailFiveResponse unitedFrontDetailFiveResponse) {
                // Runs before the flag test, so any loading dialog closes on both outcomes.
                hideDialog();
                if (unitedFrontDetailFiveResponse.isFlag()) {

                    // No formatting happens here; each getter's value is passed to setText exactly
                    // as returned. Note that mTvName receives getPersonDuty().
                    mTvName.setText(unitedFrontDetailFiveResponse.getData().getPersonDuty());
                    mTvCsmc.setText(unitedFrontDetailFiveResponse.getData().getPlaceName());
                    mTvMz.setText(unitedFrontDetailFiveResponse.getData().getNation());
                    mTvType.setText(unitedFrontDetailFiveResponse.getData().getPlaceCategory());
                    mTvMan.setText(unitedFrontDetailFiveResponse.getData().getFormalBelieverMan());
                    mTvWman.setText(unitedFrontDetailFiveResponse.getData().getFormalBelieverWoman());
                    mTvYb.setText(unitedFrontDetailFiveResponse.getData().getCommonBelieverSum());
                    mTvMj.setText(unitedFrontDetailFiveResponse.getData().getConclaveArea());
                    mTvDz.setText(unitedFrontDetailFiveResponse.getData().getAddress());
                    // Fields are not filled in layout order; mTvPhone is set last, after the
                    // remarks.
                    mTvOther.setText(unitedFrontDetailFiveResponse.getData().getRemarks());
                    mTvPhone.setText(unitedFrontDetailFiveResponse.getData().getTel());

                } else {
                    // On failure the screen stays open with its unfilled fields, and the message
                    // is shown over mRoot.
                    SnackBarUtils.showSnackBar(mRoot, unitedFrontDetailFiveResponse.getMsg());
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // iv_back is the only id routed here, so finish() is the only action.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
