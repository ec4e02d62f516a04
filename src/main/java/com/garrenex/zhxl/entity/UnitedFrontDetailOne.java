/*
 * Holds one record as plain fields, all of them Strings, so no value, dates and flags included, is
 * parsed or checked here.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances are equal only when all fields match.
 */
@Data
public class UnitedFrontDetailOne {
    private String name;
    private String id;
    private String status;
    private String politicalArrangement;
    private String category;
    private String comId;
    private String remark;
    /**
     * Kept as text, so any date format passes through unchanged.
     */
    private String birthday;
    private String sex;
    private String cuser;
    private String ctime;
    private String title;
    private String orgCode;
    private String gdsj;
    private String gdr;
    private String upUser;
    private String ifGd;
    private String upTime;
    private String gdbm;
    private String tel;
    private String nation;
    private String workDuties;
    private String abroadStudyArea;
    private String recommendSign;
    private String recommendCompany;
    private String education;
    private String rangea;
    private String political;
    private String wgId;
    private String personId;

}
