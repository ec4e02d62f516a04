/*
 * Mutable data holder for one united-front person record with every field a String. Lombok
 * generates the no-argument constructor, getters, setters, and equals, hashCode and toString over
 * all fields.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description:统战对象信息实体类
 */
@Data
@NoArgsConstructor
public class UnitedFrontDetailThree {


    private String address;
    private String name;
    private String id;
    /**
     * Date and time values here and below, such as birthday, upTime and ctime, are plain Strings,
     * so no format is checked when they are set.
     */
    private String date;
    private String streetId;
    private String comId;
    private String status;
    private String writeStreetCommunity;
    private String tel;
    private String nation;
    private String upUser;
    private String upTime;
    private String gdsj;
    private String ifGd;
    private String gdbm;
    private String gdr;
    private String endownent;
    private String remark;
    private String birthday;
    private String sex;
    private String cuser;
    private String ctime;
    private String orgCode;
    private String degreeEducation;
    private String yearIncome;
    private String soilStatus;
    private String jobSituation;
    private String healthyStatus;
    private String housingStatus;
    private String marryStatus;
    private String lowInsurance;
    private String medicalInsurance;
    /**
     * Two instances compare equal only when this and every other field match.
     */
    private String personId;

}
