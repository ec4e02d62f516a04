/*
 * Describes one user's attendance setup for a scheduled day: sign times, required location and
 * range, and the sign records made that day.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class AttendStatus {
    /**
     * time1 to time4 are four separate string fields rather than a list.
     */
    private String time4;
    private String time3;
    private String time2;
    /**
     * 打卡次数
     */
    private int daytimes;
    /**
     * 考勤经度
     */
    private String kqjd;
    /**
     * 考勤地点名称
     */
    private String kqdd;
    private String time1;
    /**
     * 用户中文名
     */
    private String name;
    /**
     * 排班类型
     */
    private String pblx;
    /**
     * Primitive int, so it reads 0 when unset.
     */
    private int kydk;
    /**
     * 考勤范围
     */
    private String kqfw;
    /**
     * 考勤纬度
     */
    private String kqwd;
    /**
     * 是否考勤
     */
    private String isKq;
    /**
     * 排班日期
     */
    private String pbdate;
    /**
     * 签到内容
     */
    private List<AttendInfo> listSign;
}
