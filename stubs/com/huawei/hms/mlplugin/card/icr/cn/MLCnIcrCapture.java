// Stand-in for Huawei ML Kit's ID-card capture plugin (com.huawei.hms.mlplugin; native recognition). The
// recognition engine is not present here, so every capture fails (ENGINE_MISSING, no image) on the main thread.
package com.huawei.hms.mlplugin.card.icr.cn;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLCnIcrCapture {
    private static final int ENGINE_MISSING = -1;

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }

    MLCnIcrCapture() {
    }

    public void capture(final CallBack callBack, Context context) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onFailure(ENGINE_MISSING, null));
    }
}
