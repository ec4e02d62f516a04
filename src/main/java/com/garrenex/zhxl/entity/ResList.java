/*
 * Holds one appointment record as plain strings: booking state and number, time slot, patient
 * contact details, hospital, department and doctor names with address and phone. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class ResList {
    private String id;
//预约状态
    private String state;
//    预约单号
    private String serviceNo;
//    classname时间段
    private String className;
    /**
     * Dates and times are kept as strings; nothing here parses them or checks that startTime comes
     * before endTime.
     */
    private String bookingDate;
    private String startTime;
    private String endTime;
    private String resNickname;
//    resMobileNo就诊人手机号
    private String resMobileNo;
    private String idNo;
    private String userId;
    private String hospId;
    private String departId;
    private String doctorId;
    private String idType;
    private String angNickname;
    private String angIdType;
    private String angNo;
    private String angMobileNo;

//    登录客户端类型
    private String clientType;
//    hospResTypeCode医院提供资源编码
    private String hospResTypeCode;
//    预约序号
    private String resNumber;
//    resClassId预约分时
    private String resClassId;
//    窗口号
    private String resWinId;
    private String resSlotId;
    private String resState;
    private String resTypeCode;
    private String resDate;
    private String type;
//    科室
    private String departName;
//    医院
    private String hospName;
//    医生
    private String doctorName;
//    地址
    private String address;
//    电话
    private String phoneNo;
   private String considered;
   private String content;
   private String evaLevel;

}
