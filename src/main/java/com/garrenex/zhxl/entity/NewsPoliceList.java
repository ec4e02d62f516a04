/*
 * Holds a titled, sourced item with a link and time; Lombok generates accessors and equality.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class NewsPoliceList {
    private String id;
    private String title;
    private String source;
    private String url;
    private String code;
    private String ptime;
}
