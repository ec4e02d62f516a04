/*
 * Loads one small place's details and fills the detail screen with them. loadData reads the "id"
 * and "role" extras and posts the saved userId and the id to the small-place info endpoint. Its
 * callback copies each returned field into its text view. The remark, functional unit and area
 * location rows are shown only when role is "3". A response not flagged successful leaves the
 * fields as laid out and shows the server message.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.SmallPlaceInfoResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 小场所详情
 */
public class VenuesOfDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_csmc)
    TextView mTvCsmc;
    @BindView(R.id.tv_csdz)
    TextView mTvCsdz;
    @BindView(R.id.tv_jyxz)
    TextView mTvJyxz;
    @BindView(R.id.tv_csfzr)
    TextView mTvCsfzr;
    @BindView(R.id.tv_lxdh)
    TextView mTvLxdh;
    @BindView(R.id.tv_wgyxm)
    TextView mTvWgyxm;
    @BindView(R.id.tv_lxfs)
    TextView mTvLxfs;
    @BindView(R.id.tv_jdfgld)
    TextView mTvJdfgld;
    @BindView(R.id.tv_lxdh1)
    TextView mTvLxdh1;
    @BindView(R.id.tv_qywz)
    TextView mTvQywz;
    @BindView(R.id.tv_gnxzsydwmc)
    TextView mTvGnxzsydwmc;
    @BindView(R.id.tv_bz)
    TextView mTvBz;
    /**
     * Rows toggled together by role; each wraps one of the role-dependent text views.
     */
    @BindView(R.id.ll_gnxzsydwmc)
    LinearLayout mLlGnxzsydwmc;
    @BindView(R.id.ll_qywz)
    LinearLayout mLlQywz;
    @BindView(R.id.ll_bz)
    LinearLayout mLlBz;

    /**
     * Place id from the launch intent, sent as the id parameter.
     */
    private String id;
    /**
     * Role value from the launch intent; "3" reveals the three extra rows.
     */
    private String role;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_detail_of_venues;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding precedes loadData so the callback can write into the views.
        ButterKnife.bind(this);
        // The dialog stays up until the callback runs, which hides it on success and failure
        // alike.
        showDialog("正在加载");
        loadData();
    }

    @OnClick({R.id.iv_back})
    void onClick(View view) {
        // Only the back button is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadData() {
        id = getIntent().getStringExtra("id");
        role = getIntent().getStringExtra("role");

        Map<String, String> param = new HashMap<>();
        param.put("userId", SPUtil.getString("userId"));
        // Concatenating with an empty string turns a null id into the text "null" before it is
        // sent.
        param.put("id", id + "");
        HttpUtil.post(this, ServerAddress.SMALL_PLACE_INFO, param, new ResultCallback<SmallPlaceInfoResponse>() {

            @Override
            public void onDataReceived(SmallPlaceInfoResponse response) {
                hideDialog();
                // Visibility is set on every successful response: a role of "3" shows the rows and
                // any other value hides them.
                if (response.isFlag()) {
                    if (role.equals("3")) {
                        mLlBz.setVisibility(View.VISIBLE);
                        mLlGnxzsydwmc.setVisibility(View.VISIBLE);
                        mLlQywz.setVisibility(View.VISIBLE);
                    } else {
                        mLlBz.setVisibility(View.GONE);
                        mLlGnxzsydwmc.setVisibility(View.GONE);
                        mLlQywz.setVisibility(View.GONE);
                    }
                    // TextUtils.isEmpty covers both null and "", so a missing value shows as
                    // blank; without the check, null + "" would display the word "null". The same
                    // pattern repeats for every field below.
                    if (TextUtils.isEmpty(response.getData().getName())) {
                        mTvTitle.setText("");
                    } else {
                        // The place name fills both the title bar and the name field.
                        mTvTitle.setText(response.getData().getName() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getName())) {
                        mTvCsmc.setText("");
                    } else {
                        mTvCsmc.setText(response.getData().getName() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getAddress())) {
                        mTvCsdz.setText("");
                    } else {
                        mTvCsdz.setText(response.getData().getAddress() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getType())) {
                        mTvJyxz.setText("");
                    } else {
                        mTvJyxz.setText(response.getData().getType() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getChargeman())) {
                        mTvCsfzr.setText("");
                    } else {
                        mTvCsfzr.setText(response.getData().getChargeman() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getLxdh())) {
                        mTvLxdh.setText("");
                    } else {
                        mTvLxdh.setText(response.getData().getLxdh() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getWname())) {
                        mTvWgyxm.setText("");
                    } else {
                        mTvWgyxm.setText(response.getData().getWname() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getWphone())) {
                        mTvLxfs.setText("");
                    } else {
                        mTvLxfs.setText(response.getData().getWphone() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getJdCharge())) {
                        mTvJdfgld.setText("");
                    } else {
                        mTvJdfgld.setText(response.getData().getJdCharge() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getJdChargePhone())) {
                        mTvLxdh1.setText("");
                    } else {
                        mTvLxdh1.setText(response.getData().getJdChargePhone() + "");
                    }
                    // Area location, functional unit and remark are filled regardless of role;
                    // only their rows' visibility depends on it.
                    if (TextUtils.isEmpty(response.getData().getAreaLoc())) {
                        mTvQywz.setText("");
                    } else {
                        mTvQywz.setText(response.getData().getAreaLoc() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getGnxzdw())) {
                        mTvGnxzsydwmc.setText("");
                    } else {
                        mTvGnxzsydwmc.setText(response.getData().getGnxzdw() + "");
                    }
                    if (TextUtils.isEmpty(response.getData().getRemark())) {
                        mTvBz.setText("");
                    } else {
                        mTvBz.setText(response.getData().getRemark() + "");
                    }
                } else {
                    // The snackbar is anchored on the title view, and no field is changed on
                    // failure.
                    SnackBarUtils.showSnackBar(mTvTitle, response.getMsg());
                }
            }
        });
    }
}
