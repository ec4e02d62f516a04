package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 头条信息实体类
 */
@Data
public class HeadlinesInfo {
    /**
     * 编号
     */
    private String id;
    /**
     * 内容
     */
    private String content;
    /**
     * 所属部门
     */
    private String sysOrgCode;
    /**
     * 流程状态
     */
    private String bpmStatus;
    /**
     * 标题
     */
    private String title;

    /**
     * 模块分类
     */
    private String moduleId;
    /**
     * 结束时间
     */
    private Object endDate;
    /**
     * 内容路径
     */
    private String contentUrl;
    /**
     * 状态上架或下架
     */
    private String newsState;
    /**
     * 缩略图
     */
    private Object titlePicUrl;
    /**
     * 简介
     */
    private String introduction;
    /**
     * 是否推荐
     */
    private String isRecommend;
    /**
     * 是否列入封头条
     */
    private String isHeadLines;
    /**
     * 所属公司
     */
    private String sysCompanyCode;
    /**
     * 修改人姓名
     */
    private String updateName;
    /**
     * 最新修改时间
     */
    private Object updateDate;
    /**
     * 创建人姓名
     */
    private String createName;
    /**
     * 创建时间
     */
    private long createDate;
    /**
     * 最新修改人id
     */
    private String updateBy;
    /**
     * 创建人id
     */
    private String createBy;
}
