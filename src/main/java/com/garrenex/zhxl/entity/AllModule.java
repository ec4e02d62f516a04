/*
 * Gathers many content groups into one Lombok-generated bean: module lists, domestic and
 * international headlines, banners, an unread count held as a String, weather, market prices and
 * shortcut items; itemList nests further AllModule instances.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class AllModule {

    /**
     * 政务模块
     */
    private List<AppOfenModule> govAllModule;
    /**
     * 应用模块
     */
    private List<AppOfenModule> appOfenModule;
    /**
     * 个人模块
     */
    private List<AppOfenModule> userOfenModule;
    /**
     * 便民服务
     */
    private List<AppOfenModule> citizenAllModule;
    /**
     * 政务通 推荐常用
     */
    private List<AppOfenModule> govOfenModule;
    /**
     * 国内头条
     */
    private List<Justice> gnToutiao;
    /**
     * 国际头条
     */
    private List<Justice> gjToutiao;
    /**
     * banner
     */
    private List<BannersList> bannersList;
    /**
     * 未读消息条数
     */
    private String messageCount;
    /**
     * 当日天气
     */
    private WeatherList weatherList;
    /**
     * 股市行情
     */
    private List<FinanceInfo> financeInfo;
    /**
     * 金价行情
     */
    private List<GoldInfo> goldInfo;
    /**
     * 柴油市价
     */
    private OilInfo oilInfo;
    /**
     * 快捷工作
     */
    private List<AllModule> itemList;
    /**
     * These upper-case fields also let an itemList entry carry flat values; Lombok names accessors
     * from them as written, e.g. getZD_ID.
     */
    private String ZD_ID;
    private String JB;
    private String SHOW_ON_NEWS;
    private String BIANMA;
    private String NAME;
    private String ORDY_BY;
    private String PARENT_ID;
    private String P_BM;

}
