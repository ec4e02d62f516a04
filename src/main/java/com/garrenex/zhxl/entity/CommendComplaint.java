package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. Dates are plain
 * strings, so no date format is checked here.
 */
@Data
public class CommendComplaint  {
    /**dataType*/
    private String dataType;
    /**标题*/
    private String title;
    /**认领用户*/
    private String userId;
    /**认领类别*/
    private String classId;
    /**电话*/
    private String mobileNo;
    /**创建人名称*/
    private String createName;
    /**创建人登录名称*/
    private String createBy;
    /**创建日期*/
    private String createDate;
    /**更新人名称*/
    private String updateName;
    /**更新人登录名称*/
    private String updateBy;
    /**更新日期*/
    private String updateDate;
    /**所属部门*/
    private String sysOrgCode;
    /**所属公司*/
    private String sysCompanyCode;
    /**bpm状态*/
    private String bpmStatus;
    /**姓名*/
    private String name;
    /**主键*/
    private String id;
    /**内容*/
    private String content;
    /**审批状态*/
    private String status;
}
