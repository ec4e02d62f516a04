/*
 * Holds one community record entirely as String fields, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 社区表
 */
@Data
public class Community {

    private String id;
    private String title;
    private String content;
    private String newsState;
    /**
     * Dates are kept as plain Strings, so no parsing or format check happens on this object.
     */
    private String endDate;
    private String moduleId;
    private String introduction;
    private String titlePicUrl;
    private String createName;
    private String createBy;
    private String createDate;
    private String updateName;
    private String updateBy;
    private String sysOrgCode;
    private String bpmStatus;
}
