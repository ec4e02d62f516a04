/*
 * Holds a region entry as eight strings; Lombok's @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

/**
 *
 * Region
 * 
 */
@Data
public class Region {

    private String code;
    private String text;
    private String pid;
    private String tableName;
    private String operType;
    private String modified;
    private String groupCode;
    private String id;
}
