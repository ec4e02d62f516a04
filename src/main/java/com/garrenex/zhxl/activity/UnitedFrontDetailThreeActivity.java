/*
 * Shows the detail record for one entry. After onCreate binds views, initView sets the title from
 * the "name" extra and posts a request carrying the stored userId and the "id" extra. The callback
 * hides the dialog. When the response flag is set, it copies each field of the data object into
 * its TextView; otherwise it shows the response message in a snackbar. The back button finishes
 * the activity.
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

public class UnitedFrontDetailThreeActivity extends BaseActivity {
    /**
     * Root layout; also the anchor view for the error snackbar.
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
    @BindView(R.id.tv_stqk)
    TextView mTvStzk;
    @BindView(R.id.tv_zfqk)
    TextView mTvZfqk;
    @BindView(R.id.tv_tdqk)
    TextView mTvTdqk;
    @BindView(R.id.tv_ylbx)
    TextView mTvYlbx;
    @BindView(R.id.tv_ylbz)
    TextView mTvYlbz;
    @BindView(R.id.tv_db)
    TextView mTvdb;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which writes to mTvTitle at once and to the other
        // fields in the callback.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A missing extra gives null, which TextView shows as empty text.
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> maps = new HashMap<>();
        maps.put("userId", SPUtil.getString("userId"));
        // A missing "id" extra is still put, as a null value, since HashMap accepts null values.
        maps.put("id", getIntent().getStringExtra("id"));
        // One callback handles both success and a server-side refusal, telling them apart by
        // isFlag(); only onDataReceived is overridden here.
        HttpUtil.post(this, ServerAddress.DETAILTHREE, maps, new ResultCallback<UnitedFrontDetailThreeResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailThreeResponse unitedFrontDetailThreeResponse) {
                // Runs before the flag check so the dialog is dismissed whichever branch follows.
                hideDialog();
                if (unitedFrontDetailThreeResponse.isFlag()) {
                    // Each getter result is shown as is, with no formatting or fallback text.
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
                    mTvTdqk.setText(unitedFrontDetailThreeResponse.getData().getSoilStatus());
                    mTvYlbx.setText(unitedFrontDetailThreeResponse.getData().getEndownent());
                    mTvYlbz.setText(unitedFrontDetailThreeResponse.getData().getMedicalInsurance());
                    mTvdb.setText(unitedFrontDetailThreeResponse.getData().getLowInsurance());
                    mTvPhone.setText(unitedFrontDetailThreeResponse.getData().getTel());
                } else {
                    // Nothing is written to the detail fields on this path, so they keep their
                    // layout text.
                    SnackBarUtils.showSnackBar(mRoot, unitedFrontDetailThreeResponse.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        // Only iv_back is wired to this method, so bound clicks always pass this check.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every @BindView id above plus iv_back, since each binding is
        // required and throws if the id is absent.
        return R.layout.activity_details_two;
    }
}
