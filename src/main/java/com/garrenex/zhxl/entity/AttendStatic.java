/*
 * Holds one user's attendance counts by category, each stored as a string rather than a number.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates the accessors.
 */
@Data
public class AttendStatic {
    private String countCd;
    /**
     * 正常
     */
    private String countCq;
    /**
     * 旷工
     */
    private String countKg;
    /**
     * 早退
     */
    private String countZt;
    private String countQk;
    /**
     * 未签
     */
    private String countWq;
    /**
     * 用户中文名
     */
    private String name;
}
