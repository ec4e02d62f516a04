/*
 * Shows one person's detail from ServerAddress.DETAILFOUR, parsing the reply as
 * UnitedFrontDetailThreeResponse. The title comes from the intent's "name" extra. The request
 * carries the stored "userId" and the intent's "id" extra. onCreate binds views with ButterKnife
 * before initView, since the callback fills fourteen bound TextViews directly from the response
 * data. When the flag is false, the server message is shown in a snackbar on mRoot and the fields
 * keep their layout defaults. The back arrow finishes the activity.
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
import com.garrenex.zhxl.entity.response.UnitedFrontDetailThreeResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailFourActivity extends BaseActivity {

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
    @BindView(R.id.tv_zz)
    TextView mTvZz;
    @BindView(R.id.tv_whcd)
    TextView mTvWhcd;
    @BindView(R.id.tv_cyqk)
    TextView mTvCyqk;
    @BindView(R.id.tv_nsr)
    TextView mTvNsr;
    @BindView(R.id.tv_hyzk)
    TextView mTvHyzk;
    /**
     * The field is named mTvStzk but is bound to id tv_stqk; the lookup goes by the id, not the
     * field name.
     */
    @BindView(R.id.tv_stqk)
    TextView mTvStzk;
    @BindView(R.id.tv_zfqk)
    TextView mTvZfqk;
    @BindView(R.id.tv_lrd)
    TextView mTvLrd;
    @BindView(R.id.tv_lcd)
    TextView mTvLcd;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_four;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field; before this call they are null, and initView would fail on
        // mTvTitle.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // If the launching intent lacks "name", getStringExtra yields null for the title.
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> param = new HashMap<>();
        // The user id is read from SPUtil storage; the record id comes from the intent. Either
        // value may be null, and HashMap accepts null values.
        param.put("userId", SPUtil.getString("userId"));
        param.put("id", getIntent().getStringExtra("id"));
        // The response type is UnitedFrontDetailThreeResponse, so its getters decide which values
        // reach the fields below.
        HttpUtil.post(this, ServerAddress.DETAILFOUR, param, new ResultCallback<UnitedFrontDetailThreeResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailThreeResponse unitedFrontDetailThreeResponse) {
                // Called first, so the dialog closes whether the flag is true or false.
                hideDialog();
                if (unitedFrontDetailThreeResponse.isFlag()) {

                    // Each getter's value goes to setText with no conversion here, so the text
                    // appears as the response object returns it.
                    mTvName.setText(unitedFrontDetailThreeResponse.getData().getName());
                    mTvXb.setText(unitedFrontDetailThreeResponse.getData().getSex());
                    mTvMz.setText(unitedFrontDetailThreeResponse.getData().getNation());
                    mTvCsny.setText(unitedFrontDetailThreeResponse.getData().getBirthday());
                    mTvZz.setText(unitedFrontDetailThreeResponse.getData().getAddress());
                    mTvWhcd.setText(unitedFrontDetailThreeResponse.getData().getDegreeEducation());
                    mTvCyqk.setText(unitedFrontDetailThreeResponse.getData().getJobSituation());
                    mTvNsr.setText(unitedFrontDetailThreeResponse.getData().getYearIncome());
                    mTvHyzk.setText(unitedFrontDetailThreeResponse.getData().getMarryStatus());
                    mTvStzk.setText(unitedFrontDetailThreeResponse.getData().getHealthyStatus());
                    mTvZfqk.setText(unitedFrontDetailThreeResponse.getData().getHousingStatus());
                    mTvLrd.setText(unitedFrontDetailThreeResponse.getData().getSoilStatus());
                    // mTvLcd shows getEndownent(), with the name used as it stands.
                    mTvLcd.setText(unitedFrontDetailThreeResponse.getData().getEndownent());
                    mTvPhone.setText(unitedFrontDetailThreeResponse.getData().getTel());

                } else {
                    // Failure leaves all fourteen fields untouched and reports only the message.
                    SnackBarUtils.showSnackBar(mRoot, unitedFrontDetailThreeResponse.getMsg());
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // Only iv_back is routed to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
