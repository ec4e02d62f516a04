package com.raltaro.wisdomcity;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garrenex.zhxl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 53;
  public static final String VERSION_NAME = "4.0.29";
  public static final String APP_WX_ID = "YOUR_WX_APP_ID";
  public static final int buildTime = 20210827;
  public static final int dssPlatform = 3;
  public static final String sdkPackage = "com.android.business.adapter.DataAdapteeImpl";
  public static final String SERVER_HOST = "https://app.example";
  public static final String SERVER_PROJECT = "xldn";
  public static final String SERVER_WSS = "wss://stream.example:5001/wss";
}
