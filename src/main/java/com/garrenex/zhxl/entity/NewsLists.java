/*
 * Holds the same fields as NewList plus content; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * News实体类
 */
@Data
public class NewsLists {
    private String id;
    private String content;
    private String title;
    private String titlePicUrl;
    private String introduction;
    private String createDate;

}
