package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class HomeList {
    
    /**
     * Primitive int, so an unset icon reads as 0, never null, unlike the String fields.
     */
    private int icon;

    private String title; // 标题
    private String introduce; // 描述
    private String firstShow; //首页
    private String moduleName; // 二级目录名
    private String iconUrl; // icon url
    private String parentId; // 二级目录id
    private List<SecondModule> secondModule; // 二级目录集合
    private String moduleCode;
    private String id; //id

}
