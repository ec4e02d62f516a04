/*
 * Shows the details of one dispute record whose id and title arrive as intent extras. onCreate
 * binds the views, opens a loading dialog and posts the user id and record id to
 * ServerAddress.DISPUTE_DETAIL. The callback closes the dialog and either fills each text view
 * from the response data or shows the server message. The switch image shows whether the record is
 * marked as resolved.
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
import com.garrenex.zhxl.entity.response.BasicDisabledInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class JudicialDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dsr)
    TextView mTvDsr;
    @BindView(R.id.tv_jtzz)
    TextView mTvJtzz;
    @BindView(R.id.tv_lxdh)
    TextView mTvLxdh;
    @BindView(R.id.tv_jflx)
    TextView mTvJflx;
    @BindView(R.id.tv_zlx)
    TextView mTvZlx;
    @BindView(R.id.tv_jfnr)
    TextView mTvJfnr;
    @BindView(R.id.tv_hjwdzrbm)
    TextView mTvHjwdzrbm;
    @BindView(R.id.tv_hjwdzrrlxfs)
    TextView mTvHjwdzrrlxfs;
    @BindView(R.id.tv_hjsx)
    TextView mTvHjsx;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.tv_bz)
    TextView mTvBz;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Record id read from the "id" extra in loadData and sent as the "id" request parameter.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before loadData, because the title and the response callback write
        // straight into the bound views.
        ButterKnife.bind(this);
        // This is the loading dialog from BaseActivity. The response callback hides it before
        // checking the flag, so it closes on both success and failure.
        showDialog("正在加载");
        loadData();
    }

    /**
     * 获取数据，解析数据
     */
    private void loadData() {
        // The list screen puts the row's interestedParties value into this "title" extra.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        id = getIntent().getStringExtra("id");
        Map<String, String> params = new HashMap<>();
        // The userId saved in SPUtil goes with every request, next to the record id.
        params.put("userId", SPUtil.getString("userId"));
        params.put("id", "" + id);

        HttpUtil.post(this, ServerAddress.DISPUTE_DETAIL, params, new ResultCallback<BasicDisabledInfoResponse>() {
            @Override
            public void onDataReceived(BasicDisabledInfoResponse response) {
                // Dismiss first so the dialog never stays open, whatever the flag says.
                hideDialog();
                if (response.isFlag()) {
                    //1interestedParties
                    if (TextUtils.isEmpty(response.getData().getInterestedParties())) {
                        mTvDsr.setText("");
                    } else {
                        mTvDsr.setText("" + response.getData().getInterestedParties());
                    }
                    //2address
                    if (TextUtils.isEmpty(response.getData().getAddress())) {
                        mTvJtzz.setText("");
                    } else {
                        mTvJtzz.setText("" + response.getData().getAddress());
                    }
                    //3tel
                    if (TextUtils.isEmpty(response.getData().getTel())) {
                        mTvLxdh.setText("");
                    } else {
                        mTvLxdh.setText("" + response.getData().getTel());
                    }
                    //4contradictionType
                    if (TextUtils.isEmpty(response.getData().getContradictionType())) {
                        mTvJflx.setText("");
                    } else {
                        mTvJflx.setText("" + response.getData().getContradictionType());
                    }
                    //5subtype
                    if (TextUtils.isEmpty(response.getData().getSubtype())) {
                        mTvZlx.setText("");
                    } else {
                        mTvZlx.setText("" + response.getData().getSubtype());
                    }
                    //6contradictoryContent
                    if (TextUtils.isEmpty(response.getData().getContradictoryContent())) {
                        mTvJfnr.setText("");
                    } else {
                        mTvJfnr.setText("" + response.getData().getContradictoryContent());
                    }
                    //7dissolveDep
                    if (TextUtils.isEmpty(response.getData().getDissolveDep())) {
                        mTvHjwdzrbm.setText("");
                    } else {
                        mTvHjwdzrbm.setText("" + response.getData().getDissolveDep());
                    }

                    //8dissolvePersonTel
                    if (TextUtils.isEmpty(response.getData().getDissolvePersonTel())) {
                        mTvHjwdzrrlxfs.setText("");
                    } else {
                        mTvHjwdzrrlxfs.setText("" + response.getData().getDissolvePersonTel());
                    }
                    //9dissolveDeadline
                    if (TextUtils.isEmpty(response.getData().getDissolveDeadline())) {
                        mTvHjsx.setText("");
                    } else {
                        mTvHjsx.setText("" + response.getData().getDissolveDeadline());
                    }

                    //10remarks
                    if (TextUtils.isEmpty(response.getData().getRemarks())) {
                        mTvBz.setText("");
                    } else {
                        mTvBz.setText("" + response.getData().getRemarks());
                    }

                    //   ifDissolve
                    if (TextUtils.isEmpty(response.getData().getIfDissolve()) || response.getData().getIfDissolve().equals("否")) {
                        mIvSwitch.setImageResource(R.drawable.cb_normal_plan);
                    } else if (response.getData().getIfDissolve().equals("是")) {
                        mIvSwitch.setImageResource(R.drawable.cb_selected_plan);
                    }

                } else {
                    // The back button is only the anchor view for the snackbar that shows the
                    // server's failure message.
                    SnackBarUtils.showSnackBar(ivBack, response.getMsg());
                }
            }
        });
    }


    /**
     * Only the back button is handled here, and it closes the screen.
     */
    @OnClick({R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // BaseActivity inflates this layout. The ids bound above must exist in it, or binding
        // fails.
        return R.layout.activity_detaily_of_judicial;
    }
}
