/*
 * Lombok @Data bean for one content item, with getters, setters, equals/hashCode and toString
 * generated for every field.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class Justice {
    private String content;
    private int icon;
    private String introduction;
    private String title;
    private String createDate;
    private String titlePicUrl;
    private String id;
    private String tdate;
    private String category;

    private String authName;
    private String linkurl;
    private String thunPicOne;
    private String thunPicTwo;
    private String thunPicThr;

    /**
     * Sets only content, icon, title and createDate, leaving the other fields null; with this
     * constructor declared, Lombok adds no no-arg constructor.
     */
    public Justice(String content, int icon, String title, String createDate) {
        this.content = content;
        this.icon = icon;
        this.title = title;
        this.createDate = createDate;
    }
}
