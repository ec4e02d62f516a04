/*
 * Lombok @Data bean carrying four separate lists, each null until set through its generated
 * setter.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class SceneInfo {
    private List<NewsInfo> newsList;
    private List<Banners> bannersList;
    private List<StreetShowRoomsList> streetShowRoomsList;
    private List<HeadlinesInfo> headlinesList;
}
