// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk; needs Xiaomi's push service and servers): registration is only
// logged, since no Xiaomi push service is reachable here.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "no Xiaomi push service: not registered (app id " + appId + ")");
    }

    public static void unregisterPush(Context context) {
        Log.i("MiPushClient", "no Xiaomi push service: nothing to unregister");
    }
}
