/*
 * Bundles case-count totals, a feedback text and a list of per-grid rows into one object; counts
 * are Strings, so any arithmetic is left to callers.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode include the list, which compares its CommunityStreetList
 * elements through their own generated equals.
 */
@Data
public class CommunityOfficeHome {

    /**
     * 案件总数
     */
    private String total;

    /**
     * 带处理数
     */
    private String totalDy;

    /**
     * 超时数
     */
    private String totalCj;

    /**
     * 完结数
     */
    private String totalWg;

    /**
     * 已审核数
     */
    private String totalHs;

    /**
     * 重复数
     */
    private String totalRk;

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 网格列表
     */
    private List<CommunityStreetList> list;


}
