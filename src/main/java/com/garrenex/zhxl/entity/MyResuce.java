/*
 * Flat record of twelve strings, with times and the emeJd/emeWd pair all kept as text; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class MyResuce {

    private String id;
    private String emeType;
    private String bjrName;
    private String callPhone;
    private String emeTime;
    private String emeJd;
    private String emeWd;
    private String emeAddress;
    private String revTime;
    private String jjrName;
    private String emeStatus;
    private String statusName;

}
