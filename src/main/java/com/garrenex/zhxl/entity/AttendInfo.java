/*
 * Holds one attendance sign record: its time, status, address and coordinates, all kept as
 * strings.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class AttendInfo {
    /**
     * 经度
     */
    private String jd;
    /**
     * 打卡顺序
     */
    private int order;
    /**
     * 签到时间
     */
    private String signTime;
    /**
     * 签到状态
     */
    private String signStatus;
    /**
     * 签到地址
     */
    private String loc;
    /**
     * 纬度
     */
    private String wd;
    /**
     * 签退
     */
    private String out;
}
