package com.garrenex.zhxl.utils;

/**
 * <p>Class: LiveCallBack</p>
 * <p>Description: 直播状态返回数据</p>
 */
public interface LiveCallBack {

    /**
     * 直播回调
     */
    void onMessageCallback(int errorCode);
}
