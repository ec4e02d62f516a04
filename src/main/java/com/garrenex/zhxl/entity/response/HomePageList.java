/*
 * Home page payload bundling an unread-message count, banners, weather and per-module lists;
 * Lombok @Data generates its accessors.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.Banners;
import com.garrenex.zhxl.entity.HomeList;
import com.garrenex.zhxl.entity.WeatherList;

import java.util.List;

import lombok.Data;

@Data
public class HomePageList {
    private int messageCount;//未读消息数量
    private List<Banners> bannersList;//轮播图数据
    private WeatherList weatherList;//天气数据
    private List<HomeList> moduleList;//各个模块数据
}
