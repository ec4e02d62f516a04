/*
 * Holds one person's record as plain strings, covering personal, political, work and filing
 * details, with no behaviour beyond Lombok's generated methods.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with equal field values compare equal.
 */
@Data
public class UnitedFrontDetailSeven {
    private String name;//姓名
    private String id;
    private String comId;
    private String status;//情况状态，符合选拔类型的区分
    private String politicalArrangement;//政治安排
    private String tel;
    private String nation;//民族
    private String upUser;
    /**
     * Times and dates here are plain strings, so no format is checked.
     */
    private String upTime;
    private String gdsj;//归档时间
    private String ifGd;//是否归档
    private String gdbm;
    private String gdr;//归档人
    private String partisan;//党派
    private String education;//教学程度
    private String remark;//备注
    private String birthday;//生日
    private String sex;//性别
    private String cuser;
    private String ctime;
    private String remarks;
    private String orgCode;
    private String recommendCompany;//推荐单位
    private String workDuties;//工作职务
    private String recommendSign;
    private String technicalTitle;//业务职称
    private String abroadStudyArea;//出国学习背景-学习领域
    private String wgId;
    private String personId;

}
