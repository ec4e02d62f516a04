/*
 * Collects text from eight input fields and posts it to the server. onClick sends the back button
 * to finish and the save view to save. save checks three required fields, shows a loading dialog,
 * builds the request map and sends it through HttpUtil.post. The callback hides the dialog, then
 * either reports success and closes the screen two seconds later or shows the server's message.
 */
package com.garrenex.zhxl.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.zhxl.R;
import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.garrenex.zhxl.utils.SnackBarUtils;

import java.util.HashMap;
import java.util.Map;

public class VenuesOfFormActivity extends BaseActivity {

    @BindView(R.id.et_csmc)
    EditText mEtCsmc;
    @BindView(R.id.et_csdz)
    EditText mEtCsdz;
    @BindView(R.id.et_jyxz)
    EditText mEtJyxz;
    @BindView(R.id.et_csfzr)
    EditText mEtCsfzr;
    @BindView(R.id.et_lxdh)
    EditText mEtLxdh;
    @BindView(R.id.et_qywz)
    EditText mEtQywz;
    @BindView(R.id.et_gnxzsydwmc)
    EditText mEtGnxzsydwmc;
    @BindView(R.id.et_bz)
    EditText mEtBz;
    @BindView(R.id.iv_save)
    ImageView mIvSave;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Created on the main thread during construction, so the delayed finish posted from the save
     * callback also runs on the main thread.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields, so no view field may be used before this call.
        ButterKnife.bind(this);
    }

    /**
     * tv_save has no field here and is only a click target. iv_save is bound as mIvSave but has no
     * click handler.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    private void save() {
        // The checks run in the order mEtQywz, mEtCsmc, mEtCsfzr and stop at the first empty one,
        // so one snackbar appears per tap. Text made only of spaces passes because it is not
        // trimmed.
        if (TextUtils.isEmpty(mEtQywz.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "区域位置不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtCsmc.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "场所名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(mEtCsfzr.getText().toString())) {
            SnackBarUtils.showSnackBar(ivBack, "场所负责人不能为空");
            return;
        }
        showDialog("正在加载");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUtil.getString("userId"));
        // Each value is the raw field text, so any optional field left blank is sent as an empty
        // string.
        map.put("areaLoc", mEtQywz.getText().toString());
        map.put("name", mEtCsmc.getText().toString());
        map.put("chargeman", mEtCsfzr.getText().toString());
        map.put("type", mEtJyxz.getText().toString());
        map.put("lxdh", mEtLxdh.getText().toString());
        map.put("gnxzdw", mEtGnxzsydwmc.getText().toString());
        map.put("remark", mEtBz.getText().toString());
        map.put("address", mEtCsdz.getText().toString());
        HttpUtil.post(this, ServerAddress.SAVE_SMALL_PLACE_INFO, map, new ResultCallback<BaseResponse>() {
            @Override
            public void onDataReceived(BaseResponse response) {
                hideDialog();
                // On failure the screen stays open with the input kept, so the user can correct it
                // and save again.
                if (response.isFlag()) {
                    SnackBarUtils.showSnackBar(ivBack, "保存成功");
                    // The two-second delay leaves the success snackbar visible before the activity
                    // closes.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    SnackBarUtils.showSnackBar(ivBack, response.getMsg());
                }

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain every @BindView and @OnClick id above, or binding throws.
        return R.layout.activity_form_of_venues;
    }
}
