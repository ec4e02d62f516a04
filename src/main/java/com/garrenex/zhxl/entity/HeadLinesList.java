/*
 * Holds one headline record as a flat set of text fields. Every field here is a String, dates
 * included, unlike HeadlinesInfo, which keeps end, update and creation times as Object or long and
 * adds a content path.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString and an equals/hashCode over all nineteen fields;
 * with no final fields the no-argument constructor stays usable.
 */
@Data
public class HeadLinesList {
    /**
     * 模块分类
     */
    private String moduleId;
    /**
     * 缩略图
     */
    private String titlePicUrl;
    /**
     * 状态上架或下架
     */
    private String newsState;
    /**
     * 标题
     */
    private String title;
    /**
     * 简介
     */
    private String introduction;
    /**
     * 最新修改人id
     */
    private String updateBy;
    /**
     * 最新修改时间
     */
    private String updateDate;
    /**
     * 所属部门
     */
    private String sysOrgCode;
    /**
     * 所属公司
     */
    private String sysCompanyCode;
    /**
     * 是否推荐
     */
    private String isRecommend;
    /**
     * 流程状态
     */
    private String bpmStatus;
    /**
     * 是否列入封头条
     */
    private String isHeadLines;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 创建人姓名
     */
    private String createName;
    /**
     * 创建人id
     */
    private String createBy;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 修改人姓名
     */
    private String updateName;
    /**
     * 编号
     */
    private String id;
    /**
     * 内容
     */
    private String content;
}
