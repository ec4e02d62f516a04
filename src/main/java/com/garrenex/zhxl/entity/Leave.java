/*
 * Serializable leave-request record whose fields are all strings, including day count, dates and
 * half-day markers; Lombok @Data generates accessors, equals, hashCode and toString, so these
 * fields hold no logic of their own.
 */
package com.garrenex.zhxl.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 请假实体类
 *
 */

@Data
public class Leave implements Serializable{
    private  String id ;      //id
    private  String  total ;   //请假天数
    private String   status;
    private  String  text;  //签字人
    private  String  companyId;
    private  String departId;
    private  String applyDate;  //申请日期
    private  String leaveCategory;
    private  String  leaveReason;
    private String leaveStartDate ;  //请假开始日期
    private  String leaveEndDate;  //请假结束日期
    private  String lineManager;
    private  String departManager;
    private String userId;
    private String companyManager;
    private   String reason;
    private  String leaveStartNoon;
    private String  leaveEndNoon;
    private  String statusName;

}
