/*
 * Lombok @Data bean for one suggestion entry, generating accessors, equals, hashCode and toString
 * over these string fields.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class SuggestInfo {
    private String itemType;
    private String createName;
    private String createBy;
    /**
     * Dates are plain strings, so no parsing or format check happens here.
     */
    private String createDate;
    private String updateName;
    private String updateBy;
    private String updateDate;
    private String sysOrgCode;
    private String sysCompanyCode;
    private String bpmStatus;
    private String departId;//部门id
    private String departName;//部门名称
    private String userId;//这个用户的id
    private String id;//id
    private String content;//内容
}
