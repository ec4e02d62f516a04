package com.raltaro.wisdomcity;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.db.DaoSession;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The older version's application-wide objects, joined to the app's MyApplication: its database
 * session and the WeChat API registered under BuildConfig.APP_WX_ID.
 */
public class P2P {
    private static final P2P INSTANCE = new P2P();
    public static final IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.applicationContext, BuildConfig.APP_WX_ID, true);

    static {
        api.registerApp(BuildConfig.APP_WX_ID);
    }

    public static P2P getInstance() {
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return MyApplication.daoSession;
    }
}
