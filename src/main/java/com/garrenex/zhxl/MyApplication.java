package com.garrenex.zhxl;

import android.app.Application;
import android.content.Context;

import com.garrenex.zhxl.db.DaoMaster;
import com.garrenex.zhxl.db.DaoSession;

/**
 * The app: keeps the application context and the greenDAO session over the local SQLite database
 * "zhxl.db" (dictionary, module clicks, books, steps).
 */
public class MyApplication extends Application {
    public static Context applicationContext;
    public static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "zhxl.db").getWritableDb()).newSession();
        // JD life services (cyvilio): the app's code and secret for the authority server come from settings
        com.cyvilio.oauth.Authorization.getInstance().init(this, System.getProperty("zhxl.jd.appCode", getPackageName()), System.getProperty("zhxl.jd.appSecret", ""));
    }
}
