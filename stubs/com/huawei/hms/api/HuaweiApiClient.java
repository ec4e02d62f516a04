// Stand-in for Huawei HMS 2.x (com.huawei.hms; needs HMS Core on a Huawei device). HMS Core is not present here,
// so connect() never connects: the failed-listener hears SERVICE_MISSING on the main thread.
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HuaweiApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final List<OnConnectionFailedListener> failedListeners;

    private HuaweiApiClient(Builder b) {
        failedListeners = b.failedListeners;
    }

    public void connect(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnConnectionFailedListener l : failedListeners) l.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        });
    }

    public boolean isConnected() { return false; }

    public static class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        /**
         * The Api is ignored here; in HMS it names a service the client connects to.
         */
        public Builder addApi(Api api) { return this; }

        /**
         * Callbacks are stored but never called, whereas HMS calls onConnected after a successful
         * connect.
         */
        public Builder addConnectionCallbacks(ConnectionCallbacks callback) { callbacks.add(callback); return this; }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { failedListeners.add(listener); return this; }

        public HuaweiApiClient build() { return new HuaweiApiClient(this); }
    }
}
