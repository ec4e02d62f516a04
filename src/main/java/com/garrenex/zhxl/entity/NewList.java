/*
 * Holds one news entry; all fields are strings, so createDate is never parsed here.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 * News实体类
 */
@Data
public class NewList {
    private String id;
    private String title;
    private String titlePicUrl;
    private String introduction;
    private String createDate;
}
