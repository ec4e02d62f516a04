/*
 * Holds one banner entry with its title, image, link, enable flag, order, and creation and update
 * audit fields.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class BannerInfo {
    private String id;
    private String title;
    private String img;
    private String url;
    private String isEnable;
    private String moduleId;
    private String updateBy;
    private String updateName;
    /**
     * Typed as Object, unlike the long createDate.
     */
    private Object updateDate;
    private long createDate;
    private String createBy;
    private String createName;
    private int bannersOrder;
}
