package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * @desc:活动记录 扶残记录列表
 */
@Data
public class FemeRecList {
    /**
     * 主键
     */
    private String id;
    /**
     * 活动日期
     */
    private String activeDate;
    /**
     * 活动地点
     */
    private String activeAddress;
    /**
     * 活动形式
     */
    private String activeForms;
    /**
     * 活动主题
     */
    private String activeTheme;
    /**
     * 专门委员会名称
     */
    private String committeeName;
    /**
     * 代表评价
     */
    private String isGood;
}
