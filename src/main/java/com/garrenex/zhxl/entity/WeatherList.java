package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * 天气数据
 */
@Data
public class WeatherList {
    private String uv_index;// 紫外线
    private String weather; // 天气
    private String temperature; // 温度
    private String wind; // 风速
    private String pm25; // pm2.5
    private String pic_url; // 天气图标
    private String quality; // 空气质量
    private String id;
    private String date;// 时间
    private String city; // 城市
    private String dressing_index; //穿衣指数
    private String dressing_advice; // 穿衣建议
    private String AQI; // 空气质量指数
    /**
     * PM25 is a separate field from pm25. Lombok generates getPM25 and getPm25, so both can
     * coexist.
     */
    private String PM25; // pm2.5


}
