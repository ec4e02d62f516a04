/*
 * Shows one person's detail record on a scrolling screen. The title comes from the launching
 * intent's "name" extra, and the other fields come from a POST to ServerAddress.UNTIEDDETAIL.
 * onCreate binds the annotated views, then initView builds the request from the stored "userId"
 * and the intent's "id" extra. The callback either copies each data field into its TextView or
 * shows the server message in a snackbar. The back icon closes the screen.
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
import com.garrenex.zhxl.entity.response.UnitedFrontDetailOneResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.garrenex.zhxl.widget.CustomInsetsLinearLayout;
import com.garrenex.zhxl.widget.FixedScrollView;

import java.util.HashMap;
import java.util.Map;

public class UnitedFrontDetailOneActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate fills every field below. Each id must exist in
     * activity_details_one with a matching view type, or binding throws before initView runs.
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
    @BindView(R.id.tv_zzmm)
    TextView mTvZzmm;
    @BindView(R.id.tv_zc)
    TextView mTvZc;
    @BindView(R.id.tv_zzap)
    TextView mTvZzap;
    @BindView(R.id.tv_dwzw)
    TextView mTvDwzw;
    @BindView(R.id.tv_lxdq)
    TextView mTvLxdq;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_ssfw)
    TextView mTvSsfw;
    @BindView(R.id.tv_lb)
    TextView mTvLb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up through the window, so it must follow super.onCreate. initView
        // must follow bind because it writes straight into the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title is set at once from the intent, before any network reply. A missing "name"
        // extra passes null here.
        mTvTitle.setText(getIntent().getStringExtra("name"));
        Map<String, String> par = new HashMap<>();
        par.put("userId", SPUtil.getString("userId"));
        // If the intent carries no "id" extra, getStringExtra returns null and the HashMap stores
        // that null as the value.
        par.put("id", getIntent().getStringExtra("id"));

        HttpUtil.post(this, ServerAddress.UNTIEDDETAIL, par, new ResultCallback<UnitedFrontDetailOneResponse>() {
            @Override
            public void onDataReceived(UnitedFrontDetailOneResponse response) {
                // Called ahead of the flag check, so it runs for both success and failure replies.
                hideDialog();
                // On success each TextView gets one getter of response.getData(). mRoot and mFsv
                // are not touched here.
                if (response.isFlag()) {
                    mTvName.setText(response.getData().getName());
                    mTvXb.setText(response.getData().getSex());
                    mTvMz.setText(response.getData().getNation());
                    mTvCsny.setText(response.getData().getBirthday());

                    mTvXl.setText(response.getData().getEducation());
                    mTvZzmm.setText(response.getData().getPolitical());
                    mTvZc.setText(response.getData().getTitle());
                    mTvZzap.setText(response.getData().getPoliticalArrangement());
                    mTvDwzw.setText(response.getData().getWorkDuties());
                    mTvLxdq.setText(response.getData().getAbroadStudyArea());
                    mTvPhone.setText(response.getData().getTel());
                    mTvSsfw.setText(response.getData().getRangea());
                    mTvLb.setText(response.getData().getCategory());

                } else {
                    // On failure the server's message appears in a snackbar anchored to mRoot, and
                    // the detail TextViews keep whatever text the layout gave them.
                    SnackBarUtils.showSnackBar(mRoot, response.getMsg());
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

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details_one;
    }
}
