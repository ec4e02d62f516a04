/*
 * A screen with a single test view. Tapping it starts the HMS ML Kit Chinese ID card capture, and
 * the results go to idCallback. The callback shows a Tips message on success, failure and
 * permission denial, and does nothing on cancel.
 */
package com.raltaro.wisdomcity.ui.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.raltaro.wisdomcity.R;
import com.raltaro.wisdomcity.base.BaseActivity;
import com.raltaro.wisdomcity.utils.Tips;

public class CompleteInfoActivity extends BaseActivity {

    @BindView(R.id.tvTest)
    TextView tvTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tvTest)
    public void onViewClicked() {
        // The capture config in startCaptureActivity is built from fixed values.
        startCaptureActivity(idCallback,true,false);
    }

    /**
     * Called by the capture plugin once capture finishes, fails, is cancelled or is denied.
     */
    private MLCnIcrCapture.CallBack idCallback = new MLCnIcrCapture.CallBack() {
        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardResult) {
            Tips.show("");
        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            Tips.show("");
        }

        @Override
        public void onDenied() {
            Tips.show("");
        }
    };

    private void startCaptureActivity(MLCnIcrCapture.CallBack idCardCallBack, boolean isFront, boolean isReturnCardImage) {
        // Front side, with setRemote(false) for on-device recognition.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory().setFront(true).setRemote(false).create();
        MLCnIcrCapture capture = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);
        // Opens the plugin's capture screen from this activity; the result arrives only through
        // the callback.
        capture.capture(idCardCallBack, CompleteInfoActivity.this);
    }
}
