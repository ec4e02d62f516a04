/*
 * Shows the details of one record picked in the community list. onCreate binds the views, shows a
 * loading dialog and calls loadData. loadData takes the title and id from the launching intent and
 * posts them with the stored user id. On success it fills five text views from the reply, writing
 * an empty string for any field that is null or empty. On failure the server's message appears in
 * a snackbar and the text views are not changed.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.PlayRegInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 基本信息
 */
public class EssentialInformationOfDetailyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_dbwyzhm)
    TextView mTvDbwyzhm;
    @BindView(R.id.tv_gzdwzw)
    TextView mTvGzdwjzw;
    @BindView(R.id.tv_lxdh)
    TextView mTvLxdh;
    @BindView(R.id.tv_sf)
    TextView mTvSf;
    /**
     * Record id taken from the "id" extra; set in loadData.
     */
    private String id;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_org_jbxx_zzb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The dialog is shown before loadData because the request callback hides it on both
        // outcomes.
        showDialog("正在加载");
        loadData();
    }

    /**
     * Only the back button is handled here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: // 返回键
                finish();
                break;
        }
    }

    private void loadData() {
        // The title is set before the request, so it shows while the data loads.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // A missing id extra is sent as the text "null" because of the concatenation.
        map.put("id", "" + id);
        HttpUtil.post(this, ServerAddress.GETNAMESDETAIL, map, new ResultCallback<PlayRegInfoResponse>() {
            @Override
            public void onDataReceived(PlayRegInfoResponse response) {
                hideDialog();
                if (response.isFlag()) {
                    // TextUtils.isEmpty treats null and "" alike, so either one clears the view
                    // instead of showing "null".
                    if (!TextUtils.isEmpty(response.getData().getCommitteeName())) {
                        mTvName.setText("" + response.getData().getCommitteeName());
                    } else {
                        mTvName.setText("");
                    }

                    if (!TextUtils.isEmpty(response.getData().getCommitteeNumber())) {
                        mTvDbwyzhm.setText("" + response.getData().getCommitteeNumber());
                    } else {
                        mTvDbwyzhm.setText("");
                    }

                    if (!TextUtils.isEmpty(response.getData().getCommitteeWorkDuties())) {
                        mTvGzdwjzw.setText("" + response.getData().getCommitteeWorkDuties());
                    } else {
                        mTvGzdwjzw.setText("");
                    }

                    if (!TextUtils.isEmpty(response.getData().getCommitteeTel())) {
                        mTvLxdh.setText("" + response.getData().getCommitteeTel());
                    } else {
                        mTvLxdh.setText("");
                    }

                    if (!TextUtils.isEmpty(response.getData().getSf())) {
                        mTvSf.setText("" + response.getData().getSf());
                    } else {
                        mTvSf.setText("");
                    }
                } else {
                    // The back button serves only as the anchor view for the snackbar.
                    SnackBarUtils.showSnackBar(ivBack, response.getMsg());
                }
            }
        });
    }
}
