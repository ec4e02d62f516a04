/*
 * Holds one picture record as ten string fields; Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class TakePic {
    private String id;
    private String className;
    private String content;
    private String pid;
    private String departName;
    private String title;
    private String picUrl;
    private String dataType;
    private String createDate;
    private String address;

}
