package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class HospList {

    private String name; //——姓名
    private String id; //——ID
    private String age; //——年龄
    private String sex; //——性别
    private String birthday; //——生日
    private String title; //——头衔
    private String departId; //——科室ID
    private String duty; //——医生职责
    private String hospId; //——医院ID
    private String personCode; //——身份证号
    private String mobilePhone; //——手机号
    private String introduction; // 简介
    private String doctorState; // 医生状态
    private String isSpecialist; // 是否是专家
    private String headPicUrl; // 头像
}
