package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok names the boolean accessors isSelected() and setSelected(). The field starts false until
 * set.
 */
@Data
public class CitizenAllModule   {
    private String id;
    //模块编码
    private String moduleCode;
    //模块名称
    private String moduleName;
    //图标url
    private String iconUrl;
    //模块首页显示
    private String firstShow;
    //注册权限
    private String isReg;
    //实名权限   有实名权限，无实名权限
    private String isReal;
    //公民账号权限 有公民账号权限，无公民账号权限
    private String isCitizen;
    //机构账号权限 有机构账号权限，无机构账号权限
    private String isGov;
    //名智账号 有名智账号权限，无名智账号权限
    private String isOfCitizen;

    private boolean isSelected;
}
