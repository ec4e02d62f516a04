/*
 * Lombok @Data holder for a notice count string and banner, headline and news lists.
 */
package com.garrenex.zhxl.entity;

import java.util.List;

import lombok.Data;

@Data
public class ServerPageList {
    private String noticesCount;
    private List<BannersList> bannersList;
    private List<HeadLinesList> headlinesList;
    private List<NewsLists> newsList;
}
