/*
 * Holds one process-wide Huawei push API client. init builds it lazily with the push API and
 * registers callbacks that log connection changes. Once the client reports it is connected, a
 * background thread requests a push token. init only builds the client; nothing here connects it,
 * so the callbacks fire only after a caller connects the returned client.
 */
package com.garrenex.zhxl.utils;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;

/**
 * <p>Class: HuaweiPushUtil</p>
 * <p>Description: 华为Push使用工具类</p>
 */
public final class HuaweiPushUtil {
    private static final String TAG = "HuaweiPushUtil";
    /**
     * Created once by init and reused; the callbacks read it to report connection state and to
     * request the token.
     */
    private static HuaweiApiClient mClient;

    /**
     * Double-checked creation under the class lock: the first call builds the client, and later
     * calls return the same instance and ignore their context argument.
     */
    public static HuaweiApiClient init(Context context) {
        if (mClient == null) {
            synchronized (HuaweiPushUtil.class) {
                if (mClient == null) {
                    mClient = new HuaweiApiClient.Builder(context)
                            .addApi(HuaweiPush.PUSH_API)
                            .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                                @Override
                                public void onConnected() {
                                    Log.e(TAG, "HUAWEI onConnected, IsConnected: " + mClient.isConnected());
                                    // await() blocks until the token request completes, so it runs
                                    // on a new thread instead of the connection callback's thread;
                                    // the awaited TokenResult is not read here.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            PendingResult<TokenResult> result = HuaweiPush.HuaweiPushApi.getToken(mClient);
                                            result.await();
                                        }
                                    }).start();
                                }

                                @Override
                                public void onConnectionSuspended(int cause) {
                                    Log.e(TAG, "HUAWEI onConnectionSuspended, cause: " + cause + ", IsConnected: " + mClient.isConnected());
                                }
                            })
                            .addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                                @Override
                                public void onConnectionFailed(final ConnectionResult result) {
                                    // The failure is only logged; the client is neither retried
                                    // nor cleared, so init keeps returning the same instance.
                                    Log.e(TAG, "HUAWEI onConnectionFailed, ErrorCode: " + result.getErrorCode());
                                }
                            }).build();
                }

            }
        }

        return mClient;
    }
}
