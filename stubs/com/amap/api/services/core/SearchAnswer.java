// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers). AMap's search servers
// cannot be reached from here and no local service answers these searches, so every search completes, on the main
// thread, with AMap's success code and an empty result.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

public final class SearchAnswer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SearchAnswer() {
    }

    public static void post(Runnable deliver) {
        MAIN.post(deliver);
    }
}
