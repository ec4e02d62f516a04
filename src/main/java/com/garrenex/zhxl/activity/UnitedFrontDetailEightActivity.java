/*
 * Shows one record's detail: the title comes from the launching intent's "name" extra, and the
 * remaining fields come from a POST to ServerAddress.DETAILEIGHT keyed by the stored "userId" and
 * the intent's "id" extra. onCreate binds the views through ButterKnife and only then calls
 * initView, because the response callback writes into the bound TextViews and ImageView. When the
 * response flag is true, five text fields are filled and a signature image is loaded with Picasso.
 * Otherwise the server's message appears in a snackbar on mRoot. The back arrow only finishes the
 * activity.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.UnitedFrontDetailEightResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailEightActivity extends BaseActivity {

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
    @BindView(R.id.tv_id)
    TextView mTvID;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.iv_view)
    ImageView mIvView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_eight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView: the view fields stay null until this call, and
        // the callback set up in initView writes into them.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> param = new HashMap<>();
        // SPUtil supplies the stored user id. A missing "id" extra puts a null value into the map,
        // which HashMap accepts.
        param.put("userId", SPUtil.getString("userId"));
        param.put("id", getIntent().getStringExtra("id"));
        HttpUtil.post(this, ServerAddress.DETAILEIGHT, param, new ResultCallback<UnitedFrontDetailEightResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailEightResponse unitedFrontDetailEightResponse) {
                // The dialog is hidden before the flag is checked, so it closes for both success
                // and failure replies.
                hideDialog();
                if (unitedFrontDetailEightResponse.isFlag()) {

                    mTvName.setText(unitedFrontDetailEightResponse.getData().getName());
                    mTvXb.setText(unitedFrontDetailEightResponse.getData().getSex());
                    mTvPhone.setText(unitedFrontDetailEightResponse.getData().getTel());
                    mTvID.setText(unitedFrontDetailEightResponse.getData().getIdNumber());
                    mTvMoney.setText(unitedFrontDetailEightResponse.getData().getReceiveMoney());

                    // Picasso loads getClaimSign() asynchronously, so the image can show up after
                    // the text fields are already filled.
                    Picasso.with(UnitedFrontDetailEightActivity.this).load(unitedFrontDetailEightResponse.getData().getClaimSign()).into(mIvView);

                } else {
                    SnackBarUtils.showSnackBar(mRoot, unitedFrontDetailEightResponse.getMsg());
                }

            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick(View v) {
        // Only iv_back is wired to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
