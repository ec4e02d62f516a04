/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.raltaro.wisdomcity;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.garrenex.zhxl.permission.JPUSH_MESSAGE";
  }
}
