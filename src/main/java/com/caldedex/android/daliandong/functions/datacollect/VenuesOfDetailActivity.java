/*
 * Shows one venue's details, fetched by the id and role passed in the launching intent. onCreate
 * binds the views, opens a loading dialog and starts two POST requests whose callbacks both hide
 * that dialog. loadData sends the venue id with the current user id, and on a successful reply
 * copies each returned field into its text view. It shows three extra rows only when the role is
 * "3". On a failed reply, either request shows the server's message in a snackbar.
 */
package com.caldedex.android.daliandong.functions.datacollect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldedex.android.daliandong.R;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.SmallPlaceInfoResponse;
import com.garrenex.zhxl.activity.BaseActivity;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SnackBarUtils;
import com.caldedex.android.daliandong.utils.UserCenter;

import java.util.HashMap;
import java.util.Map;

public class VenuesOfDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.ll_gnxzsydwmc)
    LinearLayout mLlGnxzsydwmc;
    @BindView(R.id.ll_qywz)
    LinearLayout mLlQywz;
    @BindView(R.id.ll_bz)
    LinearLayout mLlBz;
    @BindView(R.id.tv_qywz)
    TextView mTvQywz;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bz)
    TextView mTvBz;
    /**
     * Both values are read from intent extras in loadData; role is read again later inside that
     * request's callback.
     */
    private String venueId;
    private String role;
    @BindView(R.id.tv_gnxzsydwmc)
    TextView mTvGnxzsydwmc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before either request starts, because the callbacks write into these
        // fields.
        ButterKnife.bind(this);
        // Only one dialog is opened, but both request callbacks call hideDialog, so it closes on
        // whichever reply arrives first.
        showDialog("正在加载");
        loadData();
        loadJyxz();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tile_detail_of_venues;
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void loadJyxz() {
        Map<String, String> params = new HashMap<>();
        params.put("pcode", "");
        params.put("is_show_all", "Y");
        // The request sends an empty pcode with is_show_all "Y". Only a failed reply's message is
        // shown in a snackbar, and no item list is read from it.
        HttpUtil.post(this, ServerAddress.HOST + "xly/app/sysparam/getItemList.html", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse jyxzResponse) {
                // The dialog is hidden on every reply here, even if the detail request is still
                // pending.
                hideDialog();
                if (!jyxzResponse.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, jyxzResponse.getMsg());
                }
            }
        });
    }

    private void loadData() {
       venueId = getIntent().getStringExtra("id");
        role = getIntent().getStringExtra("role");
        Map map = new HashMap();
        // Without stored user info the id is sent empty.
        map.put("userId", UserCenter.get().getUserInfo() == null ? "" : UserCenter.get().getUserInfo().getId());
        // Appending "" turns a missing extra into the text "null" rather than an empty value.
        map.put("id", venueId + "");
        HttpUtil.post(this, ServerAddress.HOST + "dztzSmallPlaceController.do?getSmallPlaceInfo", map, new ResultCallback<SmallPlaceInfoResponse>() {
            @Override
            public void onDataReceived(SmallPlaceInfoResponse bzDataResponse) {
                // Hidden whether or not the reply succeeded, so a failure never leaves the dialog
                // open.
                hideDialog();
                if (bzDataResponse.isFlag()) {
                    // Role "3" shows the remark, unit-name and area-location rows, and any other
                    // role hides them. Their text views are still filled below either way, so
                    // switching visibility alone reveals current data.
                    if (role.equals("3")) {
                        mLlBz.setVisibility(View.VISIBLE);
                        mLlGnxzsydwmc.setVisibility(View.VISIBLE);
                        mLlQywz.setVisibility(View.VISIBLE);
                    }else {
                        mLlBz.setVisibility(View.GONE);
                        mLlGnxzsydwmc.setVisibility(View.GONE);
                        mLlQywz.setVisibility(View.GONE);
                    }
                    // Every field below follows one pattern: a null or empty value clears the
                    // view, and otherwise the value, with "" prepended, is set as text. For
                    // example, a name of "Park" sets both the title and the venue-name view to
                    // "Park", since both read getName.
                    if (TextUtils.isEmpty(bzDataResponse.getData().getName())) {
                        mTvTitle.setText("");
                    } else {
                        mTvTitle.setText("" + bzDataResponse.getData().getName());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getName())) {
                        mTvCsmc.setText("");
                    } else {
                        mTvCsmc.setText("" + bzDataResponse.getData().getName());
                    }
                    // The address, type, person in charge and phone fields come next, each into
                    // its own view.
                    if (TextUtils.isEmpty(bzDataResponse.getData().getAddress())) {
                        mTvCsdz.setText("");
                    } else {
                        mTvCsdz.setText("" + bzDataResponse.getData().getAddress());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getType())) {
                        mTvJyxz.setText("");
                    } else {
                        mTvJyxz.setText("" + bzDataResponse.getData().getType());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getChargeman())) {
                        mTvCsfzr.setText("");
                    } else {
                        mTvCsfzr.setText("" + bzDataResponse.getData().getChargeman());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getLxdh())) {
                        mTvLxdh.setText("");
                    } else {
                        mTvLxdh.setText("" + bzDataResponse.getData().getLxdh());
                    }
                    // The next four values fill the two contact names and their phone numbers.
                    if (TextUtils.isEmpty(bzDataResponse.getData().getWname())) {
                        mTvWgyxm.setText("");
                    } else {
                        mTvWgyxm.setText("" + bzDataResponse.getData().getWname());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getWphone())) {
                        mTvLxfs.setText("");
                    } else {
                        mTvLxfs.setText("" + bzDataResponse.getData().getWphone());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getJdCharge())) {
                        mTvJdfgld.setText("");
                    } else {
                        mTvJdfgld.setText("" + bzDataResponse.getData().getJdCharge());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getJdChargePhone())) {
                        mTvLxdh1.setText("");
                    } else {
                        mTvLxdh1.setText("" + bzDataResponse.getData().getJdChargePhone());
                    }
                    // Area location, unit name and remark fill the views inside the three rows
                    // whose visibility was set by role above.
                    if (TextUtils.isEmpty(bzDataResponse.getData().getAreaLoc())) {
                        mTvQywz.setText("");
                    } else {
                        mTvQywz.setText("" + bzDataResponse.getData().getAreaLoc());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getGnxzdw())) {
                        mTvGnxzsydwmc.setText("");
                    } else {
                        mTvGnxzsydwmc.setText("" + bzDataResponse.getData().getGnxzdw());
                    }
                    if (TextUtils.isEmpty(bzDataResponse.getData().getRemark())) {
                        mTvBz.setText("");
                    } else {
                        mTvBz.setText("" + bzDataResponse.getData().getRemark());
                    }
                } else {
                    // Anchored to the title view, so the message appears even though no fields
                    // were filled.
                    SnackBarUtils.showSnackBar(mTvTitle, bzDataResponse.getMsg());
                }
            }
        });
    }
}
